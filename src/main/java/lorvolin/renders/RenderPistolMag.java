/*
 * Item renderer whose texture is PistolMag plus tier, e.g. PistolMag2.
 */
package lorvolin.renders;

/** tier: 1 base magazine, 2 EXT, 3 EXT2. */
public class RenderPistolMag extends RenderItemBase {

    public RenderPistolMag(int tier) {
        super("PistolMag" + tier);
    }
}
