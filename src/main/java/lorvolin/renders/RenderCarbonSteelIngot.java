/*
 * Item renderer set up by RenderItemBase with the name CarbonSteelIngot.
 */
package lorvolin.renders;

public class RenderCarbonSteelIngot extends RenderItemBase {

    public RenderCarbonSteelIngot() {
        super("CarbonSteelIngot");
    }
}
