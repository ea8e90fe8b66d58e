// Stand-in for Minecraft 1.7.10 (host; not the real game): a chat message.
package net.minecraft.util;

public interface IChatComponent {
    ChatStyle func_150256_b();
    IChatComponent func_150258_a(String text);
    String func_150260_c();
}
