// Stand-in for Minecraft 1.7.10 (host; not the real game): chat message with a style and appended text.
package net.minecraft.util;

public abstract class ChatComponentStyle implements IChatComponent {
    private ChatStyle style = new ChatStyle();
    private String appended = "";

    public IChatComponent func_150255_a(ChatStyle s) { style = s; return this; }
    public ChatStyle func_150256_b() { return style; }
    public IChatComponent func_150258_a(String text) { appended += text; return this; }
    public String func_150260_c() { return func_150261_e() + appended; }
    public abstract String func_150261_e();
}
