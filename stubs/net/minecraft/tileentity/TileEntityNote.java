// Stand-in for Minecraft 1.7.10 (host; not the real game): note block tile; triggering plays its note when the block above is air.
package net.minecraft.tileentity;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class TileEntityNote extends TileEntity {
	public byte field_145879_a;

	public void func_145878_a(World world, int x, int y, int z) {
		// Unlike Minecraft, the instrument is always harp whatever lies beneath, and no block
		// event or note particle is sent.
		if (world.func_147439_a(x, y + 1, z).func_149688_o() == Material.field_151579_a)
			world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "note.harp", 3.0F, (float) Math.pow(2.0D, (field_145879_a - 12) / 12.0D));
	}
}
