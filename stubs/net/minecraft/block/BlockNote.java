// Stand-in for Minecraft 1.7.10 (host; not the real game): note block with its TileEntityNote.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityNote;
import net.minecraft.world.World;

public class BlockNote extends BlockContainer {
	public TileEntity func_149915_a(World world, int meta) { return new TileEntityNote(); }
}
