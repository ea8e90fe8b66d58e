// Stand-in for Minecraft 1.7.10 (host; not the real game): container screen; opening sets the client player's container, closing closes it.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    protected int field_146999_f = 176, field_147000_g = 166;

    public GuiContainer(Container c) { field_147002_h = c; }

    /**
     * Leaves the panel's left and top offsets unset; the game centres the panel here.
     */
    public void func_73866_w_() {
        super.func_73866_w_();
        field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
    }
    public void func_73863_a(int mx, int my, float partial) {
        func_146976_a(partial, mx, my);
        super.func_73863_a(mx, my, partial);
        func_146979_b(mx, my);
    }
    protected abstract void func_146976_a(float partial, int mx, int my);
    protected void func_146979_b(int mx, int my) {}
    public void func_146281_b() {
        if (field_146297_k.field_71439_g != null) field_147002_h.func_75134_a(field_146297_k.field_71439_g);
    }
}
