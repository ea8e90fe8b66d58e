/*
 * Item renderer that draws the SwordBasic texture on a square.
 */
package lorvolin.renders;

public class RenderSwordBasic extends RenderItemBase {

    public RenderSwordBasic() {
        super("SwordBasic");
    }
}
