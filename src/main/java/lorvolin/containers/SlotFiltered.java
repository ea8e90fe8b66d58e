/*
 * Slot that passes its acceptance test on to the inventory's func_94041_b, keyed by the slot's own
 * index.
 */
package lorvolin.containers;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Tile slot that accepts what the tile's func_94041_b accepts for it.
 */
public class SlotFiltered extends Slot
{
	private final int index;

	public SlotFiltered(IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
		// Kept so that the filter asks the inventory about this exact index.
		this.index = index;
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return field_75224_c.func_94041_b(index, stack);
	}
}
