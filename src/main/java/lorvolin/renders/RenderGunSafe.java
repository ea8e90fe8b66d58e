/*
 * Block renderer that draws the GunSafe texture on a cube.
 */
package lorvolin.renders;

public class RenderGunSafe extends RenderTileBase {

    public RenderGunSafe() {
        super("GunSafe");
    }
}
