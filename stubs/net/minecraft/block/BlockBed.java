// Stand-in for Minecraft 1.7.10 (host; not the real game): a bed; right-clicked, the server's player sleeps in it.
package net.minecraft.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockBed extends BlockDirectional {
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Sleeps at once, unlike the game, which also checks occupancy and dimension.
		if (!world.field_72995_K) player.func_71018_a(x, y, z);
		return true;
	}
}
