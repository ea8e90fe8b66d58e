/*
 * Item renderer that draws the RifleBullet texture on a square.
 */
package lorvolin.renders;

public class RenderRifleBullet extends RenderItemBase {

    public RenderRifleBullet() {
        super("RifleBullet");
    }
}
