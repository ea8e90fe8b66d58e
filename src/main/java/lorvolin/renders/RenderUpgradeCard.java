/*
 * Item renderer whose texture is "UpgradeCard_" followed by the card name.
 */
package lorvolin.renders;

public class RenderUpgradeCard extends RenderItemBase {

    public RenderUpgradeCard(String card) {
        super("UpgradeCard_" + card);
    }
}
