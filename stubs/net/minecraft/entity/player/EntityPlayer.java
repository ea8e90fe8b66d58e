// Stand-in for Minecraft 1.7.10 (host; not the real game): a player: profile, inventory, equipment, food level, the item in use, containers, chat and stat records (AchievementEvent first), FML openGui, Forge armor pass.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AchievementEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import standin.Link;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz, field_71070_bA;
    private final GameProfile field_146106_i;
    private final FoodStats field_71100_bB = new FoodStats();
    private ItemStack field_71074_e;
    private int field_71072_f;
    // stand-in records: chat received, stats given (summed)
    public final List<IChatComponent> chat = new ArrayList<IChatComponent>();
    public final Map<StatBase, Integer> stats = new LinkedHashMap<StatBase, Integer>();

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        field_146106_i = profile;
        field_71070_bA = field_71069_bz = new ContainerPlayer(field_71071_by, !world.field_72995_K, this);
    }

    public GameProfile func_146103_bH() { return field_146106_i; }
    public float func_70047_e() { return 1.62F; }
    public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }
    public ItemStack func_82169_q(int slot) { return field_71071_by.field_70460_b[slot]; }
    public ItemStack func_71124_b(int slot) { return slot == 0 ? func_71045_bC() : field_71071_by.field_70460_b[slot - 1]; }

    public void func_145747_a(IChatComponent message) { chat.add(message); }

    public FoodStats func_71024_bL() { return field_71100_bB; }
    /**
     * The game also refuses when the player's capabilities disable damage; that check is absent
     * here.
     */
    public boolean func_71043_e(boolean always) { return always || field_71100_bB.func_75121_c(); }
    public boolean func_71039_bw() { return field_71074_e != null; }

    public void func_71008_a(ItemStack stack, int duration) {
        field_71074_e = stack;
        field_71072_f = duration;
    }

    // the item's use finished (server): the stack it answers takes its slot, and none is in use
    protected void func_71036_o() {
        ItemStack s = field_71074_e.func_77973_b().func_77654_b(field_71074_e, field_70170_p, this);
        field_71071_by.field_70462_a[field_71071_by.field_70461_c] = s == null || s.field_77994_a <= 0 ? null : s;
        field_71074_e = null;
    }

    public enum EnumStatus { OK }

    // posts Forge's PlayerSleepInBedEvent; no sleeping state is kept
    public EnumStatus func_71018_a(int x, int y, int z) {
        MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(this));
        return EnumStatus.OK;
    }

    public void func_71064_a(StatBase stat, int amount) {
        if (stat instanceof Achievement && MinecraftForge.EVENT_BUS.post(new AchievementEvent(this, (Achievement) stat))) return;
        stats.merge(stat, amount, Integer::sum);
    }

    protected float func_70655_b(DamageSource source, float amount) { return ISpecialArmor.ArmorProperties.ApplyArmor(this, field_71071_by.field_70460_b, source, amount); }

    // Forge AttackEntityEvent first, then the held item's Forge hook; the hit does 1 (no weapon attributes here), then the item's hitEntity
    public void func_71059_n(Entity target) {
        ItemStack s = func_71045_bC();
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)) || s != null && s.func_77973_b().onLeftClickEntity(s, this, target)) return;
        // The game also adds enchantment damage, critical hits and knockback, and skips targets
        // that cannot be attacked with an item.
        if (!target.func_70097_a(DamageSource.func_76365_a(this), 1) || s == null || !(target instanceof EntityLivingBase)) return;
        s.func_77973_b().func_77644_a(s, (EntityLivingBase) target, this);
        // Cleared directly here; the game's destroy-item path also posts Forge's
        // PlayerDestroyItemEvent.
        if (s.field_77994_a <= 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
    }

    // FML: on the server the mod's handler gives the container; the integrated client then shows its screen
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler h = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (world.field_72995_K || h == null || !(this instanceof EntityPlayerMP)) return;
        Container c = (Container) h.getServerGuiElement(id, this, world, x, y, z);
        if (c == null) return;
        // No window id is assigned and the previous container is not closed here, unlike FML.
        field_71070_bA = c;
        c.func_75132_a((EntityPlayerMP) this);
        if (this == Link.serverPlayer && Link.openScreen != null) Link.openScreen.accept(h.getClientGuiElement(id, Link.clientPlayer, Link.clientWorld, x, y, z));
    }

    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    // the item in use counts down its use time (it stops when another stack is held), then the parent tick, then the inventory tick
    public void func_70071_h_() {
        if (field_71074_e != null && field_71074_e != func_71045_bC()) field_71074_e = null;
        else if (field_71074_e != null && --field_71072_f == 0 && !field_70170_p.field_72995_K) func_71036_o();
        // The game's player tick also updates food stats on the server; that step is absent here.
        super.func_70071_h_();
        field_71071_by.func_70429_k();
    }
}
