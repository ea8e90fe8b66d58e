// Stand-in for Minecraft 1.7.10 (host; not the real game): class tree only (replaceable like vine).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDeadBush extends BlockBush {
	public BlockDeadBush() { super(Material.field_151582_l); }
}
