/*
 * Gives the gold converter one filtered slot at (80, 30), above the shared player rows.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityGoldConverter;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Slot 0 gold, then the player's inventory.
 */
public class ContainerGoldConverter extends ContainerMachine
{
	public ContainerGoldConverter(InventoryPlayer inventoryPlayer, EntityGoldConverter tile)
	{
		super(inventoryPlayer, tile, slots(tile, 80, 30));
	}
}
