// Stand-in for Minecraft 1.7.10 (host; not the real game): colour, underline and click action of a chat line.
package net.minecraft.util;

import net.minecraft.event.ClickEvent;

public class ChatStyle {
    private EnumChatFormatting color;
    private boolean underlined;
    private ClickEvent click;

    public ChatStyle func_150238_a(EnumChatFormatting c) { color = c; return this; }
    /**
     * Unlike Minecraft, null here means not underlined rather than taking the parent style's
     * setting.
     */
    public ChatStyle func_150228_d(Boolean u) { underlined = Boolean.TRUE.equals(u); return this; }
    public ChatStyle func_150241_a(ClickEvent e) { click = e; return this; }
    public EnumChatFormatting func_150215_a() { return color; }
    public boolean func_150234_e() { return underlined; }
    public ClickEvent func_150235_h() { return click; }
}
