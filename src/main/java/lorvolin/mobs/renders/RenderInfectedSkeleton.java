/*
 * Draws with the vanilla skeleton renderer and its model, and swaps only the texture.
 */
package lorvolin.mobs.renders;

import net.minecraft.client.renderer.entity.RenderSkeleton;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderInfectedSkeleton extends RenderSkeleton {

    private static final ResourceLocation texture = new ResourceLocation("sampledev_lorvolin:textures/entity/InfectedSkeleton.png");

    /**
     * Ignores the entity and returns the one shared texture for every skeleton drawn.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
