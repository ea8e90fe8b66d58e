// Stand-in for Minecraft 1.7.10 (host; not the real game): translation; no language table, keys come back unchanged.
package net.minecraft.util;

public class StatCollector {
    public static String func_74838_a(String key) { return key; }
    public static String func_74837_a(String key, Object... args) { return String.format(func_74838_a(key), args); }
}
