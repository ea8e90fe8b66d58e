/*
 * Tile renderer set up by RenderTileBase with the name ArmorWorkbench.
 */
package lorvolin.renders;

public class RenderArmorWorkbench extends RenderTileBase {

    public RenderArmorWorkbench() {
        super("ArmorWorkbench");
    }
}
