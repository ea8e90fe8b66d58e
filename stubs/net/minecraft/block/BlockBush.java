// Stand-in for Minecraft 1.7.10 (host; not the real game): plants (no collision box).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockBush extends Block {
	protected BlockBush(Material material) { super(material); }
	public BlockBush() { this(Material.field_151585_k); }
	public boolean func_149662_c() { return false; }
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) { return null; }
}
