/*
 * Draws with the vanilla enderman renderer and its model, and swaps only the texture.
 */
package lorvolin.mobs.renders;

import net.minecraft.client.renderer.entity.RenderEnderman;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderInfectedEnderman extends RenderEnderman {

    private static final ResourceLocation texture = new ResourceLocation("sampledev_lorvolin:textures/entity/InfectedEnderman.png");

    /**
     * Ignores the entity and returns the one shared texture for every enderman drawn.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
