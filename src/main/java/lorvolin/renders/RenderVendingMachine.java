/*
 * Block renderer that draws the VendingMachine texture on a cube.
 */
package lorvolin.renders;

public class RenderVendingMachine extends RenderTileBase {

    public RenderVendingMachine() {
        super("VendingMachine");
    }
}
