/*
 * Item renderer that draws the MediPackLarge texture on a square.
 */
package lorvolin.renders;

public class RenderMediPackLarge extends RenderItemBase {

    public RenderMediPackLarge() {
        super("MediPackLarge");
    }
}
