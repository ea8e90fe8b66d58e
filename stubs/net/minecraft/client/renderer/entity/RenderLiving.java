// Stand-in for Minecraft 1.7.10 (host; not the real game): renderer; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RenderLiving extends RendererLivingEntity {
    public RenderLiving(ModelBase model, float shadow) { super(model, shadow); }
}
