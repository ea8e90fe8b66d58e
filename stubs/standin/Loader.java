// Stand-in for FML's loader (host; not the real FML): plays FML's part: creates the mod, fills its instance and proxy, fires its life cycle events, then starts the world(s) with one player.
package standin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;

public class Loader {
    public static void main(String[] args) {
        try {
            start(args.length > 0 ? args[0] : "lorvolin.Lorvolin", args.length < 2 || !args[1].equals("server"), new File("run"));
            System.out.println("items: " + GameRegistry.items.size());
            System.out.println("blocks: " + GameRegistry.blocks.size());
            System.out.println("tile entities: " + GameRegistry.tileEntities.size());
            System.out.println("entities: " + EntityRegistry.modEntities.size());
            System.out.println("recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
            System.out.println("network messages to the server: " + SimpleNetworkWrapper.serverMessages);
            System.out.println("network messages to the client: " + SimpleNetworkWrapper.clientMessages);
            System.out.println("key bindings: " + ClientRegistry.keyBindings.size());
            System.out.println("tile entity renderers: " + ClientRegistry.tileRenderers.size());
            System.out.println("item renderers: " + MinecraftForgeClient.itemRenderers.size());
            System.out.println("entity renderers: " + RenderingRegistry.entityRenderers.size());
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
        System.exit(0); // the mod's own threads (version check) must not keep the game open
    }

    public static Game start(String modClass, boolean client, File runDir) throws Exception {
        final Minecraft mc = client ? new Minecraft() : null;
        Class<?> c = Class.forName(modClass);
        Object mod = c.newInstance();
        for (Field f : c.getDeclaredFields()) {
            SidedProxy p = f.getAnnotation(SidedProxy.class);
            f.setAccessible(true);
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(mod, mod);
            if (p != null) f.set(mod, Class.forName(client ? p.clientSide() : p.serverSide()).newInstance());
        }
        File config = new File(runDir, "config");
        config.mkdirs();
        // Only pre-init, init and post-init events reach the mod here, unlike FML, which also
        // fires later events such as FMLServerStartingEvent.
        for (Object e : new Object[] {new FMLPreInitializationEvent(config), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
            for (Method m : c.getDeclaredMethods())
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) {
                    m.setAccessible(true);
                    try {
                        m.invoke(mod, e);
                    } catch (InvocationTargetException x) {
                        // A handler's exception is rethrown unwrapped, whereas FML wraps it and
                        // reports a crash.
                        throw x.getCause() instanceof Exception ? (Exception) x.getCause() : x;
                    }
                }

        World sw = new World(false), cw = client ? new WorldClient() : null;
        Link.serverWorld = sw;
        Link.clientWorld = cw;
        // The world is only a flat square of one block type under the spawn, not generated terrain
        // as in the real game.
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++) sw.func_147449_b(x, 63, z, Blocks.field_150346_d); // ground under the spawn
        EntityPlayerMP sp = new EntityPlayerMP(sw, "Player");
        sp.func_70012_b(0.5, 64, 0.5, 0, 0);
        Link.serverPlayer = sp;
        EntityClientPlayerMP cp = null;
        if (client) {
            cp = new EntityClientPlayerMP(cw, sp.func_146103_bH());
            cp.func_70012_b(0.5, 64, 0.5, 0, 0);
            mc.field_71441_e = (WorldClient) cw;
            mc.field_71439_g = cp;
            Link.clientPlayer = cp;
            Link.openScreen = s -> mc.func_147108_a((GuiScreen) s);
        }
        sw.func_72838_d(sp);
        if (client) cw.func_72838_d(cp);
        Game g = new Game(client, sw, cw, sp, cp);
        g.tick(3);
        return g;
    }
}
