/*
 * Block renderer that draws the MasterEffectWorkBench texture on a cube.
 */
package lorvolin.renders;

public class RenderMasterEffectWorkBench extends RenderTileBase {

    public RenderMasterEffectWorkBench() {
        super("MasterEffectWorkBench");
    }
}
