// Stand-in for Minecraft 1.7.10 (host; not the real game): renderer; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderChicken extends RenderLiving {
    public RenderChicken(ModelBase model, float shadow) { super(model, shadow); }
    /**
     * Returns null; the game returns the chicken texture.
     */
    protected ResourceLocation func_110775_a(Entity e) { return null; }
}
