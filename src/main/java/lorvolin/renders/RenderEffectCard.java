/*
 * Item renderer whose name joins EffectCard_ with the card passed in.
 */
package lorvolin.renders;

public class RenderEffectCard extends RenderItemBase {

    public RenderEffectCard(String card) {
        super("EffectCard_" + card);
    }
}
