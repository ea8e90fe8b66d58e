/*
 * Sets height to 2, so centred views draw from y -1 instead of -0.5.
 */
package lorvolin.renders;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/** Item form of the two-high blocks (vending machine, gun safe). */
public class RenderTileEntityBlockExt extends RenderTileEntityBlock {

    public RenderTileEntityBlockExt(TileEntitySpecialRenderer render, TileEntity tile) {
        super(render, tile);
        height = 2D;
    }
}
