/*
 * Block renderer that draws the GoldConverter texture on a cube.
 */
package lorvolin.renders;

public class RenderGoldConverter extends RenderTileBase {

    public RenderGoldConverter() {
        super("GoldConverter");
    }
}
