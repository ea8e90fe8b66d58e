/*
 * Binds the armor repair bench's single filtered slot at (8, 30). On close, it zeroes the queued
 * repair and GP numbers unless the bench is running.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityArmorFixWorkBench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * Slot 0 armor, then the player's inventory.
 */
public class ContainerArmorFixWorkBench extends ContainerMachine
{
	public ContainerArmorFixWorkBench(InventoryPlayer inventoryPlayer, EntityArmorFixWorkBench tile)
	{
		super(inventoryPlayer, tile, slots(tile, 8, 30));
	}

	/**
	 * Closing while idle discards the queued repair here too, as the GUI does on the client.
	 */
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		EntityArmorFixWorkBench tile = (EntityArmorFixWorkBench) tileEntity;
		// An active bench keeps its numbers, so a repair already under way is not cancelled by
		// closing the screen.
		if(!tile.getIsActive())
		{
			tile.setRepairNum(0);
			tile.setGPNum(0);
			tile.func_70296_d();
		}
	}
}
