/*
 * Draws with the vanilla blaze renderer and its model, and swaps only the texture.
 */
package lorvolin.mobs.renders;

import net.minecraft.client.renderer.entity.RenderBlaze;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderInfectedBlaze extends RenderBlaze {

    private static final ResourceLocation texture = new ResourceLocation("sampledev_lorvolin:textures/entity/InfectedBlaze.png");

    /**
     * Ignores the entity and returns the one shared texture for every blaze drawn.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
