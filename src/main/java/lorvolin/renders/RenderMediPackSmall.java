/*
 * Item renderer that draws the MediPackSmall texture on a square.
 */
package lorvolin.renders;

public class RenderMediPackSmall extends RenderItemBase {

    public RenderMediPackSmall() {
        super("MediPackSmall");
    }
}
