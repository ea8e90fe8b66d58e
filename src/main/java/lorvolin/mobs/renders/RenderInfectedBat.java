/*
 * Draws with the vanilla bat renderer and its model, and swaps only the texture.
 */
package lorvolin.mobs.renders;

import net.minecraft.client.renderer.entity.RenderBat;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderInfectedBat extends RenderBat {

    private static final ResourceLocation texture = new ResourceLocation("sampledev_lorvolin:textures/entity/InfectedBat.png");

    /**
     * Ignores the entity and returns the one shared texture for every bat drawn.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
