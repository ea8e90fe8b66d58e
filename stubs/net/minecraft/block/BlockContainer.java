// Stand-in for Minecraft 1.7.10 (host; not the real game): block holding a tile entity; breaking it removes the tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
	protected BlockContainer(Material material) { super(material); }
	/** Stand-in for the vanilla containers of this package: rock. */
	BlockContainer() { }

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		super.func_149749_a(world, x, y, z, block, meta);
		world.func_147475_p(x, y, z);
	}
}
