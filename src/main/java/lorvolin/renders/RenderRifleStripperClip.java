/*
 * Item renderer that draws the RifleStripperClip texture on a square.
 */
package lorvolin.renders;

public class RenderRifleStripperClip extends RenderItemBase {

    public RenderRifleStripperClip() {
        super("RifleStripperClip");
    }
}
