// Stand-in for Minecraft 1.7.10 (host; not the real game): plants (not opaque).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBush extends Block {
	protected BlockBush(Material material) { super(material); }
	public BlockBush() { this(Material.field_151585_k); }
	public boolean func_149662_c() { return false; }
}
