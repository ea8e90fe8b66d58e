/*
 * Renders a biped model chosen by the caller with one fixed texture, using the generic biped
 * renderer rather than the vanilla zombie one.
 */
package lorvolin.mobs.renders;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderInfectedZombie extends RenderBiped {

    private static final ResourceLocation texture = new ResourceLocation("sampledev_lorvolin:textures/entity/InfectedZombie.png");

    public RenderInfectedZombie(ModelBiped model, float shadow) {
        super(model, shadow);
    }

    /**
     * Ignores the entity and returns the one static texture every time, so every infected zombie
     * looks alike.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
