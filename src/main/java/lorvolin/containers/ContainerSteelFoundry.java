/*
 * Places the input and coal slots one above the other at x 56 (y 17 and 53) and the output at
 * (116, 35); all three are filtered by the foundry.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntitySteelFoundry;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Slots 0 input, 1 coal, 2 output, then the player's inventory.
 */
public class ContainerSteelFoundry extends ContainerMachine
{
	public ContainerSteelFoundry(InventoryPlayer inventoryPlayer, EntitySteelFoundry tile)
	{
		super(inventoryPlayer, tile, slots(tile, 56, 17, 56, 53, 116, 35));
	}
}
