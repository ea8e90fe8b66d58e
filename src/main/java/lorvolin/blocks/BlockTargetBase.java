/*
 * Target block whose tile entity is an EntityTargetPlain built with the block's type string; the
 * same string also forms the block name, so "plain" gives "BlockTarget_plain".
 */
package lorvolin.blocks;

import lorvolin.Lorvolin;
import lorvolin.tileentity.EntityTargetPlain;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Practice target; bullets hitting it are scored on the dispenser next to it. The type string
 * ("plain" or "siloet") goes unchanged to its EntityTargetPlain.
 */
public class BlockTargetBase extends BlockContainer {

	private final String type;

	public BlockTargetBase(Material material, String type)
	{
		super(material);
		func_149663_c("BlockTarget_" + type);
		func_149658_d("sampledev_lorvolin:blank");
		func_149647_a(Lorvolin.coreTab);
		func_149711_c(1.0F);
		this.type = type;
	}

	public int func_149645_b() { return -1; }
	public boolean func_149662_c() { return false; }
	/**
	 * Builds a new EntityTargetPlain on every call, carrying the type; meta plays no part.
	 */
	public TileEntity func_149915_a(World world, int meta) { return new EntityTargetPlain(type); }
}
