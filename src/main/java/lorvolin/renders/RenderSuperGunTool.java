/*
 * Item renderer that draws the SuperGunTool texture on a square.
 */
package lorvolin.renders;

public class RenderSuperGunTool extends RenderItemBase {

    public RenderSuperGunTool() {
        super("SuperGunTool");
    }
}
