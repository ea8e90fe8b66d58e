/*
 * Item renderer that draws the SwordAdvanced texture on a square.
 */
package lorvolin.renders;

public class RenderSwordAdvanced extends RenderItemBase {

    public RenderSwordAdvanced() {
        super("SwordAdvanced");
    }
}
