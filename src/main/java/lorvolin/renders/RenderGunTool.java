/*
 * Item renderer that draws the GunTool texture on a square.
 */
package lorvolin.renders;

public class RenderGunTool extends RenderItemBase {

    public RenderGunTool() {
        super("GunTool");
    }
}
