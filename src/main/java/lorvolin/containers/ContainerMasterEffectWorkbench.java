/*
 * Builds the master workbench's twelve tile slots: three filtered input slots, an output-only slot
 * for extracted cards, and eight display slots that show the item's effects.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityMasterEffectWorkBench;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

/**
 * Slots 0 item, 1 effect card, 2 tool, 3 extracted card (output only), 4-11 the item's effect
 * slots 1-8 (read-only, two rows under the extract buttons), then the player's inventory.
 */
public class ContainerMasterEffectWorkbench extends ContainerMachine
{
	public ContainerMasterEffectWorkbench(InventoryPlayer inventoryPlayer, EntityMasterEffectWorkBench tile)
	{
		super(inventoryPlayer, tile, layout(tile));
	}

	private static Slot[] layout(EntityMasterEffectWorkBench tile)
	{
		Slot[] slots = new Slot[12];
		slots[0] = new SlotFiltered(tile, 0, 20, 11);
		slots[1] = new SlotFiltered(tile, 1, 56, 11);
		slots[2] = new SlotFiltered(tile, 2, 38, 36);
		slots[3] = new EffectReturnSlotOutput(tile, 3, 74, 62);
		// Four slots to a row: k 5 becomes tile index 9 at x 118, y 41.
		for(int k = 0; k < 8; k++)
			slots[4 + k] = new EffectSlotReadOnly(tile, 4 + k, 100 + (k % 4) * 18, 23 + (k / 4) * 18);
		return slots;
	}
}
