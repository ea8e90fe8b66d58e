/*
 * Uses vanilla cow rendering with a texture of the mod's own; the caller supplies the model and
 * the shadow size.
 */
package lorvolin.mobs.renders;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderCow;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderInfectedCow extends RenderCow {

    private static final ResourceLocation texture = new ResourceLocation("sampledev_lorvolin:textures/entity/InfectedCow.png");

    public RenderInfectedCow(ModelBase model, float shadow) {
        super(model, shadow);
    }

    /**
     * Ignores the entity and returns the one static texture every time, so all infected cows look
     * alike.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
