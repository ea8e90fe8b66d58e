// Stand-in for Forge 10.13 (host; not the real Forge): the HUD overlay event (posted by a run; nothing is drawn).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { ALL, TEXT }

    public final ElementType type;

    private RenderGameOverlayEvent(ElementType type) { this.type = type; }

    public static class Post extends RenderGameOverlayEvent {
        /**
         * parent is ignored here; Forge copies its screen data.
         */
        public Post(RenderGameOverlayEvent parent, ElementType type) { super(type); }
    }
}
