/*
 * Stacks three filtered bench slots in one column at x 8, with y 8, 26 and 44, 18 pixels apart.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityArmorWorkbench;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Slots 0 armor, 1 tool, 2 upgrade, then the player's inventory.
 */
public class ContainerArmorWorkbench extends ContainerMachine
{
	public ContainerArmorWorkbench(InventoryPlayer inventoryPlayer, EntityArmorWorkbench tile)
	{
		super(inventoryPlayer, tile, slots(tile, 8, 8, 8, 26, 8, 44));
	}
}
