// Stand-in for Minecraft 1.7.10 (host; not the real game): button; activating sets metadata bit 8 (pressed; no release tick in the stand-in).
package net.minecraft.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockButton extends Block {
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Stays pressed; the game also schedules a release tick and notifies neighbours.
		world.func_72921_c(x, y, z, world.func_72805_g(x, y, z) | 8, 3);
		return true;
	}
}
