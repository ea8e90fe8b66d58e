// Stand-in for Minecraft 1.7.10 (host; not the real game): class tree only; no tile entity.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockCommandBlock extends BlockContainer {
	/**
	 * Returns null, unlike the game, which makes a command block tile entity.
	 */
	public TileEntity func_149915_a(World world, int meta) { return null; }
}
