/*
 * Binds the generic machine block to GUI id 9 and the EntityTargetDispenser tile, under the name
 * "BlockTargetDispenser".
 */
package lorvolin.blocks;

import lorvolin.tileentity.EntityTargetDispenser;

import net.minecraft.block.material.Material;

/**
 * Target dispenser (GUI 9). Targets scored above or below it credit its tile entity.
 */
public class BlockTargetDispenser extends BlockMachine {

	public BlockTargetDispenser(Material material)
	{
		super(material, "BlockTargetDispenser", 9, EntityTargetDispenser.class);
	}
}
