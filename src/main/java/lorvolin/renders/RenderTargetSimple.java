/*
 * Block renderer that draws the TargetSimple texture on a cube.
 */
package lorvolin.renders;

public class RenderTargetSimple extends RenderTileBase {

    public RenderTargetSimple() {
        super("TargetSimple");
    }
}
