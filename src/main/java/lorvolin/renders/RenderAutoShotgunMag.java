/*
 * Item renderer named AutoShotgunMag plus the tier, so tier 3 gives AutoShotgunMag3.
 */
package lorvolin.renders;

/** tier: 1 base magazine, 2 EXT, 3 EXT2. */
public class RenderAutoShotgunMag extends RenderItemBase {

    public RenderAutoShotgunMag(int tier) {
        super("AutoShotgunMag" + tier);
    }
}
