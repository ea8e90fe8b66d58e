// Stand-in for Minecraft 1.7.10 (host; not the real game): redstone ore; a click lights it.
package net.minecraft.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class BlockRedstoneOre extends Block {
	private final boolean lit;

	public BlockRedstoneOre(boolean lit) { this.lit = lit; }
	/**
	 * Only a click lights it; the game also lights on activation and walking.
	 */
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) { if (!lit) world.func_147449_b(x, y, z, Blocks.field_150439_ay); }
}
