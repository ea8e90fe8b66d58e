/*
 * Block renderer that draws the EffectInspector texture on a cube.
 */
package lorvolin.renders;

public class RenderEffectInspector extends RenderTileBase {

    public RenderEffectInspector() {
        super("EffectInspector");
    }
}
