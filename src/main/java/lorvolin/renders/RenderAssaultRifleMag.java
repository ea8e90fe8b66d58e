/*
 * Item renderer named AssaultRifleMag followed by the tier, for example AssaultRifleMag2.
 */
package lorvolin.renders;

/** tier: 1 base magazine, 2 EXT, 3 EXT2. */
public class RenderAssaultRifleMag extends RenderItemBase {

    public RenderAssaultRifleMag(int tier) {
        super("AssaultRifleMag" + tier);
    }
}
