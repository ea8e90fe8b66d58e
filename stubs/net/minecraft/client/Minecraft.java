// Stand-in for Minecraft 1.7.10 (host; not the real game): the client singleton (player, world, screen, font, textures).
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    private static Minecraft instance;
    public EntityClientPlayerMP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    public GameSettings field_71474_y = new GameSettings();
    public int field_71443_c = 854, field_71440_d = 480;

    public Minecraft() { instance = this; }

    public static Minecraft func_71410_x() { return instance; }
    public TextureManager func_110434_K() { return field_71446_o; }

    /**
     * Null stays null here; the game swaps in the main menu or death screen and moves mouse focus.
     */
    public void func_147108_a(GuiScreen s) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = s;
        if (s != null) {
            ScaledResolution r = new ScaledResolution(this, field_71443_c, field_71440_d);
            s.func_146280_a(this, r.func_78326_a(), r.func_78328_b());
        }
    }
}
