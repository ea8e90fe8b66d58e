/*
 * Block renderer that draws the TeleportConfigurator texture on a cube.
 */
package lorvolin.renders;

public class RenderTeleportConfigurator extends RenderTileBase {

    public RenderTeleportConfigurator() {
        super("TeleportConfigurator");
    }
}
