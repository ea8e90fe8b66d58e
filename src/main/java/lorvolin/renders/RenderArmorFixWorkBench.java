/*
 * Tile renderer set up by RenderTileBase with the name ArmorFixWorkBench.
 */
package lorvolin.renders;

public class RenderArmorFixWorkBench extends RenderTileBase {

    public RenderArmorFixWorkBench() {
        super("ArmorFixWorkBench");
    }
}
