// Stand-in for Minecraft 1.7.10 (host; not the real game): class tree only (replaceable like vine).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTallGrass extends BlockBush implements IGrowable {
	public BlockTallGrass() { super(Material.field_151582_l); }
}
