/*
 * Machine block for GUI id 3 that takes up two cells. Adding it places the spacer block above,
 * placing it needs both cells and solid ground, and harvesting it removes the spacer again.
 */
package lorvolin.blocks;

import lorvolin.handler.HandlerBlocks;
import lorvolin.tileentity.EntityVendingMachine;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Two-high weapon vending machine: this block holds the EntityVendingMachine and a
 * BlockVendingWeaponSpacer sits directly above it.
 */
public class BlockVendingWeapon extends BlockMachine {

	public BlockVendingWeapon(Material material)
	{
		super(material, "BlockVendingWeapon", 3, EntityVendingMachine.class);
		func_149711_c(50.0F);
		func_149752_b(4500.0F);
		this.setHarvestLevel("pickaxe", 3);
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		super.func_149726_b(world, x, y, z);
		// Runs after the superclass setup and overwrites whatever is in the cell above.
		world.func_147449_b(x, y + 1, z, HandlerBlocks.vendingmachineweaponspacer);
	}

	// needs solid ground below and room for the spacer above
	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		// The first test keeps the spacer inside the world: with a height of 256 the machine can
		// go no higher than y 254, which puts the spacer at 255.
		return y < world.func_72800_K() - 1 && World.func_147466_a(world, x, y - 1, z) && super.func_149742_c(world, x, y, z) && super.func_149742_c(world, x, y + 1, z);
	}

	public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player)
	{
		// Only a spacer is removed, so any other block that took its place is left alone.
		if(world.func_147439_a(x, y + 1, z) instanceof BlockVendingWeaponSpacer)
			world.func_147468_f(x, y + 1, z);
	}
}
