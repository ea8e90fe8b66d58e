/*
 * Gives the effect inspector one filtered slot at (20, 30), above the shared player rows.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityEffectInspector;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Slot 0 effect card, then the player's inventory.
 */
public class ContainerEffectInspector extends ContainerMachine
{
	public ContainerEffectInspector(InventoryPlayer inventoryPlayer, EntityEffectInspector tile)
	{
		super(inventoryPlayer, tile, slots(tile, 20, 30));
	}
}
