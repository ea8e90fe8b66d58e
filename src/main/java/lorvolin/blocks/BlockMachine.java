/*
 * Generic machine block set up by a GUI id and a tile entity class. func_149915_a builds a fresh
 * tile from the class by reflection, and right-click hands the id to player.openGui. When the
 * block breaks, it reads the tile's slots before calling the superclass, so the items can still be
 * spawned.
 */
package lorvolin.blocks;

import lorvolin.Lorvolin;
import lorvolin.tileentity.EntityMachine;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Machine block drawn by its tile entity's renderer: it creates its tile entity and opens its
 * GUI id when right-clicked. Broken, it drops what its tile entity's own slots hold.
 */
public class BlockMachine extends BlockContainer {

	private final int guiid;
	/**
	 * Must be a TileEntity subclass with a public no-argument constructor, and an EntityMachine
	 * for the break drops to work; HandlerBlocks passes classes such as EntityGunWorkBench.class.
	 */
	private final Class tile;

	public BlockMachine(Material material, String name, int guiid, Class tile)
	{
		super(material);
		func_149663_c(name);
		func_149658_d("sampledev_lorvolin:blank");
		func_149647_a(Lorvolin.coreTab);
		func_149711_c(5.0F);
		func_149752_b(10.0F);
		this.guiid = guiid;
		this.tile = tile;
	}

	public int func_149645_b() { return -1; }
	public boolean func_149662_c() { return false; }

	public TileEntity func_149915_a(World world, int meta)
	{
		try
		{
			// A class without an accessible no-argument constructor fails here and surfaces as a
			// RuntimeException wrapping the cause.
			return (TileEntity) tile.newInstance();
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Returns true on every click, on both sides, whatever the player holds.
		player.openGui(Lorvolin.instance, guiid, world, x, y, z);
		return true;
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// The cast throws if the tile at these coordinates is not an EntityMachine; a null tile
		// just skips the drops.
		EntityMachine machine = (EntityMachine) world.func_147438_o(x, y, z);
		// Each non-empty slot that the tile agrees to drop through dropsSlot spawns one item
		// entity at the block centre, 0.5 in from the corner on each axis.
		if(machine != null)
			for(int i = 0; i < machine.func_70302_i_(); i++)
				if(machine.func_70301_a(i) != null && machine.dropsSlot(i))
					world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, machine.func_70301_a(i)));
		// Comes last because BlockContainer's own handling removes the tile entity, after which
		// the slots could no longer be read.
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
