// Stand-in for Minecraft 1.7.10 (host; not the real game): TNT; priming with bit 1 set explodes it at once on the server (strength 4, as the primed entity would).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class BlockTNT extends Block {
	public BlockTNT() { super(Material.field_151590_u); }
	/**
	 * Explodes at once; the game spawns a primed TNT entity with a fuse.
	 */
	public void func_150114_a(World world, int x, int y, int z, int meta, EntityLivingBase igniter) { if (!world.field_72995_K && (meta & 1) == 1) world.func_72876_a(igniter, x + 0.5D, y + 0.5D, z + 0.5D, 4.0F, true); }
}
