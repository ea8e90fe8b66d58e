/*
 * Block renderer that draws the GunCleaningBench texture on a cube.
 */
package lorvolin.renders;

public class RenderGunCleaningBench extends RenderTileBase {

    public RenderGunCleaningBench() {
        super("GunCleaningBench");
    }
}
