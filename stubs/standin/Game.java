// Stand-in for the integrated game (host; not the real game): ticks the worlds and plays the one player's actions, the client side first, then the server side.
package standin;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Game {
    public final boolean client;
    public final World serverWorld, clientWorld;
    public final EntityPlayerMP serverPlayer;
    public final EntityPlayer clientPlayer;

    Game(boolean client, World serverWorld, World clientWorld, EntityPlayerMP serverPlayer, EntityPlayer clientPlayer) {
        this.client = client; this.serverWorld = serverWorld; this.clientWorld = clientWorld;
        this.serverPlayer = serverPlayer; this.clientPlayer = clientPlayer;
    }

    private static void fml(Event e) { FMLCommonHandler.instance().bus().post(e); }

    private int delay;

    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            fml(new TickEvent.ServerTickEvent(Phase.START));
            serverWorld.tickStandIn();
            fml(new TickEvent.PlayerTickEvent(Phase.START, serverPlayer));
            fml(new TickEvent.PlayerTickEvent(Phase.END, serverPlayer));
            fml(new TickEvent.ServerTickEvent(Phase.END));
            sync();
            if (!client) continue;
            fml(new TickEvent.ClientTickEvent(Phase.START));
            // while the use key is held and no item is in use (food being eaten), the right click repeats every 4 ticks
            if (delay > 0) delay--;
            if (delay == 0 && Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d() && !clientPlayer.func_71039_bw()) useItem();
            clientWorld.tickStandIn();
            fml(new TickEvent.PlayerTickEvent(Phase.START, clientPlayer));
            fml(new TickEvent.PlayerTickEvent(Phase.END, clientPlayer));
            fml(new TickEvent.ClientTickEvent(Phase.END));
            if (screen() != null) screen().func_73876_c();
        }
    }

    // what the server sends the client after a tick: the player's food level, inventory and the slots of its open container
    private void sync() {
        if (!client) return;
        clientPlayer.func_71024_bL().func_75114_a(serverPlayer.func_71024_bL().func_75116_a());
        InventoryPlayer s = serverPlayer.field_71071_by, c = clientPlayer.field_71071_by;
        c.field_70461_c = s.field_70461_c;
        copy(s.field_70462_a, c.field_70462_a);
        copy(s.field_70460_b, c.field_70460_b);
        List a = serverPlayer.field_71070_bA.field_75151_b;
        Container b = clientPlayer.field_71070_bA;
        if (b.field_75151_b.size() != a.size()) return;
        for (int i = 0; i < a.size(); i++) {
            ItemStack x = b.func_75139_a(i).func_75211_c(), y = serverPlayer.field_71070_bA.func_75139_a(i).func_75211_c();
            if (!ItemStack.func_77989_b(x, y)) b.func_75139_a(i).func_75215_d(y == null ? null : y.func_77946_l());
        }
    }

    private static void copy(ItemStack[] from, ItemStack[] to) {
        for (int i = 0; i < from.length; i++) if (!ItemStack.func_77989_b(from[i], to[i])) to[i] = from[i] == null ? null : from[i].func_77946_l();
    }

    public void select(int hotbarSlot) {
        if (client) clientPlayer.field_71071_by.field_70461_c = hotbarSlot;
        serverPlayer.field_71071_by.field_70461_c = hotbarSlot;
    }

    public void give(ItemStack stack) {
        serverPlayer.field_71071_by.func_70441_a(stack);
        sync();
    }

    public void useItemOn(int x, int y, int z, int side) {
        if (client) useOn(clientPlayer, clientWorld, x, y, z, side);
        useOn(serverPlayer, serverWorld, x, y, z, side);
    }

    private static void useOn(EntityPlayer p, World w, int x, int y, int z, int side) {
        // The block is always tried first, hit at its face centre, and no PlayerInteractEvent is
        // posted. In Minecraft with Forge, a sneaking player holding an item skips the block
        // unless the item allows it, and the real hit point is passed.
        if (w.func_147439_a(x, y, z).func_149727_a(w, x, y, z, p, side, 0.5F, 0.5F, 0.5F)) return;
        ItemStack s = p.func_71045_bC();
        if (s == null) return;
        s.func_77973_b().func_77648_a(s, p, w, x, y, z, side, 0.5F, 0.5F, 0.5F);
        if (s.field_77994_a <= 0) p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = null;
    }

    // the use (right mouse) key is held from the click until releaseUse()
    public void useItem() {
        delay = 4;
        if (client) { useKey(true); use(clientPlayer, clientWorld); }
        use(serverPlayer, serverWorld);
    }

    private static void use(EntityPlayer p, World w) {
        ItemStack s = p.func_71045_bC();
        if (s == null) return;
        ItemStack r = s.func_77973_b().func_77659_a(s, w, p);
        if (r != null && r.field_77994_a <= 0) r = null;
        p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = r;
    }

    public void releaseUse() {
        if (client) useKey(false);
    }

    private static void useKey(boolean down) { KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151463_i(), down); }

    public void pressKey(KeyBinding kb) {
        KeyBinding.func_74510_a(kb.func_151463_i(), true);
        KeyBinding.func_74507_a(kb.func_151463_i());
        fml(new InputEvent.KeyInputEvent());
        KeyBinding.func_74510_a(kb.func_151463_i(), false);
    }

    // each side attacks what it has: the client only entities of its own world (players are the only ones mirrored)
    public void attack(Entity target) {
        if (client && target.field_70170_p == clientWorld) clientPlayer.func_71059_n(target);
        if (target.field_70170_p == serverWorld) serverPlayer.func_71059_n(target);
    }

    public void breakBlock(int x, int y, int z) {
        if (client) harvest(clientPlayer, clientWorld, x, y, z);
        harvest(serverPlayer, serverWorld, x, y, z);
    }

    // onBlockHarvested, the block removed, then its harvest drop (dropBlockAsItem, server only)
    private static void harvest(EntityPlayer p, World w, int x, int y, int z) {
        Block b = w.func_147439_a(x, y, z);
        int meta = w.func_72805_g(x, y, z);
        // No BreakEvent, tool wear or canHarvestBlock check happens here, and drops come straight
        // from dropBlockAsItem at fortune 0. Minecraft drops through harvestBlock, which also
        // handles silk touch, fortune and exhaustion.
        b.func_149681_a(w, x, y, z, meta, p);
        w.func_147468_f(x, y, z);
        b.func_149697_b(w, x, y, z, meta, 0);
    }

    public GuiScreen screen() { return client ? Minecraft.func_71410_x().field_71462_r : null; }

    // a click on the open screen's button with this id, when it is visible and enabled
    public void clickButton(int id) {
        GuiScreen s = screen();
        try {
            Field f = GuiScreen.class.getDeclaredField("field_146292_n");
            Method m = GuiScreen.class.getDeclaredMethod("func_146284_a", GuiButton.class);
            f.setAccessible(true);
            m.setAccessible(true);
            for (Object o : (List) f.get(s)) {
                GuiButton b = (GuiButton) o;
                // actionPerformed is called directly here, with no press sound. Minecraft's
                // mouseClicked plays the button's sound first, and only on a left click.
                if (b.field_146127_k == id && b.field_146124_l && b.field_146125_m) { m.invoke(s, b); return; }
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
