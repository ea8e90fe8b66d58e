// Stand-in for Minecraft 1.7.10 (host; not the real game): liquid (not opaque).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLiquid extends Block {
	public BlockLiquid(Material material) { super(material); }
	public boolean func_149662_c() { return false; }
}
