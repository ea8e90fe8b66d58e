// Stand-in for Minecraft 1.7.10 (host; not the real game): key state and queued presses, looked up by key code as the game does.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
    private static final Map<Integer, KeyBinding> hash = new HashMap<Integer, KeyBinding>();
    private final int code;
    private int presses;
    private boolean down;

    public KeyBinding(String description, int keyCode, String category) {
        code = keyCode;
        hash.put(keyCode, this);
    }
    /**
     * Key code 0 is looked up like any other here; the game skips it.
     */
    public static void func_74507_a(int keyCode) { KeyBinding k = hash.get(keyCode); if (k != null) k.presses++; }
    public static void func_74510_a(int keyCode, boolean down) { KeyBinding k = hash.get(keyCode); if (k != null) k.down = down; }
    public boolean func_151468_f() { if (presses == 0) return false; presses--; return true; }
    public boolean func_151470_d() { return down; }
    public int func_151463_i() { return code; }
}
