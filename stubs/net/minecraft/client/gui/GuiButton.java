// Stand-in for Minecraft 1.7.10 (host; not the real game): id, label, enabled/visible; drawing only hands the label to the font.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k, field_146128_h, field_146129_i, field_146120_f, field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true, field_146125_m = true;

    public GuiButton(int id, int x, int y, int w, int h, String text) {
        field_146127_k = id; field_146128_h = x; field_146129_i = y; field_146120_f = w; field_146121_g = h; field_146126_j = text;
    }
    public void func_146112_a(Minecraft mc, int mx, int my) {
        if (field_146125_m) {
            FontRenderer f = mc.field_71466_p;
            // No hover colour here; the game tints hovered labels and draws the button texture.
            f.func_78261_a(field_146126_j, field_146128_h + (field_146120_f - f.func_78256_a(field_146126_j)) / 2, field_146129_i + (field_146121_g - 8) / 2, field_146124_l ? 14737632 : 10526880);
        }
    }
}
