/*
 * Item renderer whose texture is "EffectCrystalSm_" followed by the colour given.
 */
package lorvolin.renders;

public class RenderEffectCrystalSm extends RenderItemBase {

    public RenderEffectCrystalSm(String colour) {
        super("EffectCrystalSm_" + colour);
    }
}
