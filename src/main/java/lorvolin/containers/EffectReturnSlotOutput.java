/*
 * Slot whose acceptance test always returns false; the inventory, index and screen position go
 * unchanged to Slot.
 */
package lorvolin.containers;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Output slot: items can be taken out but not put in.
 */
public class EffectReturnSlotOutput extends Slot
{
	public EffectReturnSlotOutput(IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}

	/**
	 * ContainerMachine's shift-click asks this test before merging, so it never moves items into
	 * this slot either.
	 */
	@Override
	public boolean func_75214_a(ItemStack stack) { return false; }
}
