// Stand-in for Minecraft 1.7.10 (host; not the real game): class tree only.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockGrass extends Block {
	public BlockGrass() { super(Material.field_151577_b); }
}
