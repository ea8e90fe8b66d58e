// Stand-in for Minecraft 1.7.10 (host; not the real game): the empty block (no shape, replaceable).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block {
	public BlockAir() { super(Material.field_151579_a); }
	public int func_149645_b() { return -1; }
	public boolean func_149662_c() { return false; }
}
