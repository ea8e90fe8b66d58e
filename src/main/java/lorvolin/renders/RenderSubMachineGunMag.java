/*
 * Item renderer whose texture is SubMachineGunMag plus tier, e.g. SubMachineGunMag3.
 */
package lorvolin.renders;

/** tier: 1 base magazine, 2 EXT, 3 EXT2. */
public class RenderSubMachineGunMag extends RenderItemBase {

    public RenderSubMachineGunMag(int tier) {
        super("SubMachineGunMag" + tier);
    }
}
