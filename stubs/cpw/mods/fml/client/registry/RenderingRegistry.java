// Stand-in for FML 7.10 (host; not the real FML): entity renderers are kept per entity class.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    public static final Map<Class<? extends Entity>, Render> entityRenderers = new HashMap<Class<? extends Entity>, Render>();

    /**
     * Only recorded; FML later copies these into the RenderManager.
     */
    public static void registerEntityRenderingHandler(Class<? extends Entity> c, Render r) { entityRenderers.put(c, r); }
}
