// Stand-in for FML 7.10 (host; not the real FML): key bindings and tile entity renderers are kept.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> tileRenderers = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

    public static void registerKeyBinding(KeyBinding k) { keyBindings.add(k); }
    /**
     * Only recorded; FML also adds it to the tile entity renderer dispatcher.
     */
    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> c, TileEntitySpecialRenderer r) { tileRenderers.put(c, r); }
}
