/*
 * One-slot machine whose only logic is the slot filter for the gold it takes.
 */
package lorvolin.tileentity;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Slot 0 takes gold nuggets, ingots or gold blocks; PacketGoldConverter turns them into credits.
 */
public class EntityGoldConverter extends EntityMachine
{
	public EntityGoldConverter()
	{
		super(1);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		Item item = stack.func_77973_b();
		// Items are compared by identity; the block is compared through its item form, as a stack
		// of gold blocks holds that item.
		return item == Items.field_151074_bl || item == Items.field_151043_k || item == Item.func_150898_a(Blocks.field_150340_R);
	}
}
