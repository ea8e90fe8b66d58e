// Stand-in for Minecraft 1.7.10 (host; not the real game): the GUI scale the game picks on auto (largest with at least 320x240 left).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private int w, h;

    /**
     * Always auto scale; the game caps the factor by the GUI scale setting.
     */
    public ScaledResolution(Minecraft mc, int width, int height) {
        int f = 1;
        while (width / (f + 1) >= 320 && height / (f + 1) >= 240) f++;
        w = (width + f - 1) / f;
        h = (height + f - 1) / f;
    }
    public int func_78326_a() { return w; }
    public int func_78328_b() { return h; }
}
