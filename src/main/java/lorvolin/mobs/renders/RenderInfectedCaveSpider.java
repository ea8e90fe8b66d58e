/*
 * Draws with the vanilla cave spider renderer and its model, and swaps only the texture.
 */
package lorvolin.mobs.renders;

import net.minecraft.client.renderer.entity.RenderCaveSpider;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderInfectedCaveSpider extends RenderCaveSpider {

    private static final ResourceLocation texture = new ResourceLocation("sampledev_lorvolin:textures/entity/InfectedCaveSpider.png");

    /**
     * Ignores the entity and returns the one shared texture for every cave spider drawn.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
