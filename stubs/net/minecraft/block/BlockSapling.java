// Stand-in for Minecraft 1.7.10 (host; not the real game): sapling; growing sets a log trunk with a leaf crown.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class BlockSapling extends BlockBush {
	/** Trunk of 4 to 6 logs from the sapling up, leaves on the free places of the 3x3 above it. */
	public void func_149878_d(World world, int x, int y, int z, Random random) {
		// A fixed log pillar and leaf layer; the game runs a tree generator instead.
		int h = 4 + random.nextInt(3);
		for (int i = 0; i < h; i++) world.func_147449_b(x, y + i, z, Blocks.field_150364_r);
		for (int i = -1; i <= 1; i++)
			for (int k = -1; k <= 1; k++)
				if (world.func_147437_c(x + i, y + h, z + k)) world.func_147449_b(x + i, y + h, z + k, Blocks.field_150362_t);
	}
}
