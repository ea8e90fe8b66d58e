// Stand-in for Minecraft 1.7.10 (host; not the real game): class tree only.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockReed extends Block {
	public BlockReed() { super(Material.field_151585_k); }
}
