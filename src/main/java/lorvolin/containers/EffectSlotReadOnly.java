/*
 * Slot whose two overrides both return false: one for putting a stack in and one for the player
 * taking from it.
 */
package lorvolin.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Display-only slot: nothing can be put in or taken out.
 */
public class EffectSlotReadOnly extends Slot
{
	public EffectSlotReadOnly(IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}

	/**
	 * Also makes ContainerMachine's shift-click skip this slot when moving items out of the
	 * player's inventory.
	 */
	@Override
	public boolean func_75214_a(ItemStack stack) { return false; }

	@Override
	public boolean func_82869_a(EntityPlayer player) { return false; }
}
