/*
 * Block renderer that draws the GunWorkBench texture on a cube.
 */
package lorvolin.renders;

public class RenderGunWorkBench extends RenderTileBase {

    public RenderGunWorkBench() {
        super("GunWorkBench");
    }
}
