package lorvolin.renders;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Tile entity renderer that binds the block's model texture. It reads nothing from the tile
 * entity, so the world-less item form draws the same way.
 */
public abstract class RenderTileBase extends TileEntitySpecialRenderer {

    private final ResourceLocation texture;

    protected RenderTileBase(String name) {
        texture = new ResourceLocation("sampledev_lorvolin:textures/models/" + name + ".png");
    }

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        func_147499_a(texture);
    }
}
