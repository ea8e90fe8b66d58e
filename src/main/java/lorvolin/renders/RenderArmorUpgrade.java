/*
 * Item renderer whose name joins ArmorUpgrade_ with the card passed in.
 */
package lorvolin.renders;

public class RenderArmorUpgrade extends RenderItemBase {

    public RenderArmorUpgrade(String card) {
        super("ArmorUpgrade_" + card);
    }
}
