/*
 * Item renderer that draws the PistolBullet texture on a square.
 */
package lorvolin.renders;

public class RenderPistolBullet extends RenderItemBase {

    public RenderPistolBullet() {
        super("PistolBullet");
    }
}
