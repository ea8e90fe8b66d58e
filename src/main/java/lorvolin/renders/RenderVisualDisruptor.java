/*
 * Item renderer that draws the VisualDisruptor texture on a square.
 */
package lorvolin.renders;

public class RenderVisualDisruptor extends RenderItemBase {

    public RenderVisualDisruptor() {
        super("VisualDisruptor");
    }
}
