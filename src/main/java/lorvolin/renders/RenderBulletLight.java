/*
 * Tile renderer set up by RenderTileBase with the name BulletLight.
 */
package lorvolin.renders;

public class RenderBulletLight extends RenderTileBase {

    public RenderBulletLight() {
        super("BulletLight");
    }
}
