// Stand-in for Minecraft 1.7.10 (host; not the real game): screen state (mc, size, buttons) and its life cycle hooks.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * No input handling here; the game's screens read mouse and keys and call func_146284_a on clicked
 * buttons.
 */
public class GuiScreen extends Gui {
    protected List field_146292_n = new ArrayList();
    public int field_146294_l, field_146295_m;
    protected Minecraft field_146297_k;
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int w, int h) {
        field_146297_k = mc; field_146289_q = mc.field_71466_p; field_146294_l = w; field_146295_m = h;
        field_146292_n.clear();
        func_73866_w_();
    }
    public void func_73866_w_() {}
    public void func_73863_a(int mx, int my, float partial) {
        for (Object b : field_146292_n) ((GuiButton) b).func_146112_a(field_146297_k, mx, my);
    }
    protected void func_146284_a(GuiButton b) {}
    public void func_73876_c() {}
    public void func_146281_b() {}
}
