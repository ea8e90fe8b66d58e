/*
 * Uses vanilla pig rendering with a texture of the mod's own; the caller supplies the body model,
 * the saddle model and the shadow size.
 */
package lorvolin.mobs.renders;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderPig;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderInfectedPig extends RenderPig {

    private static final ResourceLocation texture = new ResourceLocation("sampledev_lorvolin:textures/entity/InfectedPig.png");

    public RenderInfectedPig(ModelBase model, ModelBase saddle, float shadow) {
        super(model, saddle, shadow);
    }

    /**
     * Ignores the entity and returns the one static texture every time, so all infected pigs look
     * alike.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
