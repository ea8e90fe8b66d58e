/*
 * Lays out all 27 safe slots as a 9 by 3 grid of filtered slots above the player rows.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityGunSafe;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

/**
 * The 27 page slots as three rows below the page buttons, then the player's inventory.
 */
public class ContainerGunSafe extends ContainerMachine
{
	public ContainerGunSafe(InventoryPlayer inventoryPlayer, EntityGunSafe tile)
	{
		super(inventoryPlayer, tile, grid(tile));
	}

	private static Slot[] grid(EntityGunSafe tile)
	{
		Slot[] slots = new Slot[27];
		// Column is i % 9 and row is i / 9: slot 10 lands at x 26, y 44, and the last row at y 62
		// sits above the player rows that start at 84.
		for(int i = 0; i < 27; i++)
			slots[i] = new SlotFiltered(tile, i, 8 + (i % 9) * 18, 26 + (i / 9) * 18);
		return slots;
	}
}
