/*
 * Item renderer whose texture is "EffectCrystalMd_" followed by the colour given.
 */
package lorvolin.renders;

public class RenderEffectCrystalMd extends RenderItemBase {

    public RenderEffectCrystalMd(String colour) {
        super("EffectCrystalMd_" + colour);
    }
}
