// Stand-in for Minecraft 1.7.10 (host; not the real game): nothing drawn; every string drawn is kept in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public static class Text {
        public final String s; public final int x, y;
        Text(String s, int x, int y) { this.s = s; this.x = x; this.y = y; }
    }
    public final List<Text> drawn = new ArrayList<Text>();
    public int field_78288_b = 9;

    public int func_78276_b(String s, int x, int y, int color) { drawn.add(new Text(s, x, y)); return x + func_78256_a(s); }
    public int func_78261_a(String s, int x, int y, int color) { return func_78276_b(s, x, y, color); }
    /**
     * Every character counts 6 wide; the game sums per-glyph widths from its font.
     */
    public int func_78256_a(String s) { return s == null ? 0 : 6 * s.length(); }
}
