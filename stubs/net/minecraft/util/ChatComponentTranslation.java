// Stand-in for Minecraft 1.7.10 (host; not the real game): a translated chat text (see StatCollector).
package net.minecraft.util;

public class ChatComponentTranslation extends ChatComponentStyle {
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) { this.key = key; this.args = args; }
    public String func_150261_e() { return StatCollector.func_74837_a(key, args); }
}
