// Stand-in for Minecraft 1.7.10 (host; not the real game): no textures; binding does nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /**
     * Does nothing here; the game binds the texture for drawing.
     */
    public void func_110577_a(ResourceLocation r) { }
}
