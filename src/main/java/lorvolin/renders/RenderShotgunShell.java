/*
 * Item renderer that draws the ShotgunShell texture on a square.
 */
package lorvolin.renders;

public class RenderShotgunShell extends RenderItemBase {

    public RenderShotgunShell() {
        super("ShotgunShell");
    }
}
