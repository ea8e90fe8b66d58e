/*
 * Block renderer that draws the TargetDispenser texture on a cube.
 */
package lorvolin.renders;

public class RenderTargetDispenser extends RenderTileBase {

    public RenderTargetDispenser() {
        super("TargetDispenser");
    }
}
