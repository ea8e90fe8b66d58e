/*
 * Item renderer that draws the MRE texture on a square.
 */
package lorvolin.renders;

public class RenderMRE extends RenderItemBase {

    public RenderMRE() {
        super("MRE");
    }
}
