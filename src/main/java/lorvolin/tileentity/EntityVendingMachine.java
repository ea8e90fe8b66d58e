/*
 * Builds a 21-slot machine that refuses every item put in by the slot check and lets only slots 18
 * to 20 be dropped, so catalogue stacks never leave as real items.
 */
package lorvolin.tileentity;

import net.minecraft.item.ItemStack;

/**
 * Slots 0-17 show the current catalogue page (filled by the client GUI), 18-20 receive purchases
 * (filled by PacketVendingMachine). No slot accepts items from the player.
 */
public class EntityVendingMachine extends EntityMachine
{
	public EntityVendingMachine()
	{
		super(21);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return false;
	}

	/** The offers in slots 0-17 only show the catalogue. */
	@Override
	public boolean dropsSlot(int slot)
	{
		return slot >= 18;
	}
}
