// Stand-in for Minecraft 1.7.10 (host; not the real game): renderer; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEnderman extends RenderLiving {
    public RenderEnderman() { super(null, 0.5F); }
    /**
     * Returns null; the game returns the enderman texture.
     */
    protected ResourceLocation func_110775_a(Entity e) { return null; }
}
