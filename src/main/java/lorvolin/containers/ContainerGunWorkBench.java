/*
 * Three filtered gun bench slots in one column at x 8, with y 20, 40 and 60.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityGunWorkBench;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Slots 0 gun, 1 upgrade, 2 tool, then the player's inventory.
 */
public class ContainerGunWorkBench extends ContainerMachine
{
	public ContainerGunWorkBench(InventoryPlayer inventoryPlayer, EntityGunWorkBench tile)
	{
		super(inventoryPlayer, tile, slots(tile, 8, 20, 8, 40, 8, 60));
	}
}
