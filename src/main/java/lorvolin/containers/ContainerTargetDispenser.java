/*
 * Passes no slots, so tileslots is 0; shift-click always takes the player-to-tile branch, finds no
 * slot and returns null.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityTargetDispenser;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * No tile slots; the player's inventory only.
 */
public class ContainerTargetDispenser extends ContainerMachine
{
	public ContainerTargetDispenser(InventoryPlayer inventoryPlayer, EntityTargetDispenser tile)
	{
		super(inventoryPlayer, tile);
	}
}
