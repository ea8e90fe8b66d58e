// Stand-in for Minecraft 1.7.10 (host; not the real game): drawing does nothing.
package net.minecraft.client.gui;

public class Gui {
    /**
     * Empty, unlike the game, which draws this textured rectangle.
     */
    public void func_73729_b(int x, int y, int u, int v, int w, int h) {}
}
