/*
 * Draws the zombie lord as a biped with one fixed skin, since the texture lookup returns the same
 * resource for any entity passed in.
 */
package lorvolin.mobs.renders;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderZombieLord extends RenderBiped {

    /**
     * Built once and shared by every renderer instance, because the path never changes.
     */
    private static final ResourceLocation texture = new ResourceLocation("sampledev_lorvolin:textures/entity/ZombieLord.png");

    public RenderZombieLord(ModelBiped model, float shadow) {
        super(model, shadow);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
