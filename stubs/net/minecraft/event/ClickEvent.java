// Stand-in for Minecraft 1.7.10 (host; not the real game): what clicking a chat line does.
package net.minecraft.event;

public class ClickEvent {
    private final ClickEvent.Action action;
    private final String value;

    public ClickEvent(ClickEvent.Action action, String value) { this.action = action; this.value = value; }
    public ClickEvent.Action func_150669_a() { return action; }
    public String func_150668_b() { return value; }

    /**
     * Only OPEN_URL here; the game has more actions.
     */
    public static enum Action { OPEN_URL }
}
