/*
 * Base of the block renderers: each subclass names one texture, and every draw binds it and emits
 * a unit cube at the given offset. All six faces carry the whole texture, each face's four corners
 * being mapped to the texture's four corners.
 */
package lorvolin.renders;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Tile entity renderer that draws the block's model texture on each face of a unit cube. It reads
 * nothing from the tile entity, so the world-less item form draws the same way.
 */
public abstract class RenderTileBase extends TileEntitySpecialRenderer {

    private final ResourceLocation texture;
    /** The cube's corners 0-7 (x 4, y 2, z 1) in fours, one face each, counter-clockwise seen from outside. */
    private static final int[] FACES = {0, 4, 5, 1, 2, 3, 7, 6, 0, 2, 6, 4, 1, 5, 7, 3, 0, 1, 3, 2, 4, 6, 7, 5};

    protected RenderTileBase(String name) {
        texture = new ResourceLocation("sampledev_lorvolin:textures/models/" + name + ".png");
    }

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        func_147499_a(texture);
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        for (int i = 0; i < FACES.length; i++) {
            int c = FACES[i], k = i % 4;
            // Corner bits give the offsets: c 6 is x 1, y 1, z 0. The k-th vertex of a face gets
            // (u, v) of (0,0), (1,0), (1,1), (0,1); e.g. i 6 is c 7, k 2, the far top corner with
            // uv (1,1).
            t.func_78374_a(x + (c >> 2 & 1), y + (c >> 1 & 1), z + (c & 1), k == 1 || k == 2 ? 1D : 0D, k >= 2 ? 1D : 0D);
        }
        t.func_78381_a();
    }
}
