// Stand-in for Minecraft 1.7.10 (host; not the real game): the chat colours the mod uses, with their section-sign codes.
package net.minecraft.util;

public enum EnumChatFormatting {
    GREEN('a'), RED('c'), YELLOW('e');

    private final char code;

    EnumChatFormatting(char code) { this.code = code; }
    public String toString() { return "\u00a7" + code; }
}
