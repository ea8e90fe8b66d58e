/*
 * Item renderer that hands a fixed tile entity to a block renderer, so the item looks like the
 * placed block. The offset passed depends on the view and on height, which subclasses raise for
 * taller blocks.
 */
package lorvolin.renders;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;

/**
 * Item form of a tile entity block: draws its tile entity, which is in no world, through the
 * block's renderer.
 */
public class RenderTileEntityBlock implements IItemRenderer {

    private final TileEntitySpecialRenderer render;
    private final TileEntity tile;
    /** Height of the block in blocks. */
    protected double height = 1D;

    public RenderTileEntityBlock(TileEntitySpecialRenderer render, TileEntity tile) {
        this.render = render;
        this.tile = tile;
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return type != ItemRenderType.FIRST_PERSON_MAP;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        // The helper's extra handling is taken in every view.
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        // The entity and inventory views centre the model on the origin; held views draw it from
        // its corner.
        double c = type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY ? -0.5D : 0D;
        // Entity view with height 1 draws from (-0.5, -0.5, -0.5), so the unit cube is centred;
        // partial ticks are 0 as nothing animates.
        render.func_147500_a(tile, c, c * height, c, 0F);
    }
}
