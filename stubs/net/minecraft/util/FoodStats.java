// Stand-in for Minecraft 1.7.10 (host; not the real game): the player's food level (full at 20); no saturation, exhaustion or starving.
package net.minecraft.util;

public class FoodStats {
    private int field_75127_a = 20;

    public void func_75122_a(int food, float saturation) { field_75127_a = Math.min(field_75127_a + food, 20); }
    public int func_75116_a() { return field_75127_a; }
    public void func_75114_a(int food) { field_75127_a = food; }
    public boolean func_75121_c() { return field_75127_a < 20; }
}
