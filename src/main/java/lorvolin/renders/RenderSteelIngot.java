/*
 * Item renderer that draws the SteelIngot texture on a square.
 */
package lorvolin.renders;

public class RenderSteelIngot extends RenderItemBase {

    public RenderSteelIngot() {
        super("SteelIngot");
    }
}
