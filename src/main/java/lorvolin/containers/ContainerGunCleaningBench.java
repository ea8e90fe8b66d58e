/*
 * Gives the cleaning bench one filtered slot at (80, 35), followed by the shared player rows.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityGunCleaningBench;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Slot 0 gun, then the player's inventory.
 */
public class ContainerGunCleaningBench extends ContainerMachine
{
	public ContainerGunCleaningBench(InventoryPlayer inventoryPlayer, EntityGunCleaningBench tile)
	{
		super(inventoryPlayer, tile, slots(tile, 80, 35));
	}
}
