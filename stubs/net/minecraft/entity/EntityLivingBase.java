// Stand-in for Minecraft 1.7.10 (host; not the real game): health (plain max health), damage with Forge's hurt/death events, landing after a fall, potion effects keyed by id, equipment.
package net.minecraft.entity;

import java.util.HashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    // stand-in for the max health attribute; mobs set it in their constructor: func_70606_j(maxHealth = h)
    protected float maxHealth = 20;
    private float health = maxHealth;
    protected final HashMap<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();

    public EntityLivingBase(World world) { super(world); }

    public abstract ItemStack func_71124_b(int slot);

    public float func_110143_aJ() { return health; }
    public void func_70606_j(float h) { health = Math.max(0, Math.min(h, func_110138_aP())); }
    public float func_110138_aP() { return maxHealth; }
    public void func_70691_i(float amount) { if (health > 0) func_70606_j(health + amount); }
    public boolean func_70089_S() { return !field_70128_L && health > 0; }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Forge's LivingAttackEvent is not posted here, and there are no hurt-immunity ticks after
        // a hit, so every accepted hit deals its damage.
        if (field_70170_p.field_72995_K || health <= 0 || source.func_76347_k() && func_82165_m(Potion.field_76426_n.field_76415_H)) return false;
        func_70665_d(source, amount);
        if (health <= 0) func_70645_a(source);
        return true;
    }

    // LivingHurtEvent listeners may change the amount or cancel; then the armor pass
    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent e = new LivingHurtEvent(this, source, amount);
        if (!MinecraftForge.EVENT_BUS.post(e) && e.ammount > 0) func_70606_j(health - func_70655_b(source, e.ammount));
    }

    /**
     * Armor lowers nothing here; the game reduces damage by the armor value and wears the armor.
     */
    protected float func_70655_b(DamageSource source, float amount) { return amount; }

    public void func_70645_a(DamageSource source) {
        // Removed at once with no drops here; the game plays a death animation first and posts
        // Forge's drop events.
        if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this))) func_70106_y();
    }

    public void func_70690_d(PotionEffect e) {
        PotionEffect old = field_70713_bf.get(e.func_76456_a());
        if (old == null) field_70713_bf.put(e.func_76456_a(), e);
        else old.func_76452_a(e);
    }

    public boolean func_82165_m(int id) { return field_70713_bf.containsKey(id); }
    public void func_82170_o(int id) { field_70713_bf.remove(id); }
    public PotionEffect func_70660_b(Potion p) { return field_70713_bf.get(p.field_76415_H); }

    // Forge LivingFallEvent first; each block beyond 3 hurts 1
    protected void func_70069_a(float distance) {
        LivingFallEvent e = new LivingFallEvent(this, distance);
        if (!MinecraftForge.EVENT_BUS.post(e) && e.distance > 3) func_70097_a(DamageSource.field_76379_h, (float) Math.ceil(e.distance - 3));
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // a falling entity (fall distance above 0) lands on the block under its feet
        if (field_70143_R > 0 && !field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u) - 1, MathHelper.func_76128_c(field_70161_v))) {
            func_70069_a(field_70143_R);
            field_70143_R = 0;
        }
        field_70713_bf.values().removeIf(e -> !e.func_76455_a(this));
        if (health <= 0) func_70106_y();
    }
}
