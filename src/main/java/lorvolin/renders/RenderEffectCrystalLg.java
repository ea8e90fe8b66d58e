/*
 * Item renderer whose name joins EffectCrystalLg_ with the colour passed in.
 */
package lorvolin.renders;

public class RenderEffectCrystalLg extends RenderItemBase {

    public RenderEffectCrystalLg(String colour) {
        super("EffectCrystalLg_" + colour);
    }
}
