/*
 * Block renderer that draws the SteelFoundry texture on a cube.
 */
package lorvolin.renders;

public class RenderSteelFoundry extends RenderTileBase {

    public RenderSteelFoundry() {
        super("SteelFoundry");
    }
}
