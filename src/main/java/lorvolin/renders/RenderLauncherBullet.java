/*
 * Item renderer that draws the LauncherBullet texture on a square.
 */
package lorvolin.renders;

public class RenderLauncherBullet extends RenderItemBase {

    public RenderLauncherBullet() {
        super("LauncherBullet");
    }
}
