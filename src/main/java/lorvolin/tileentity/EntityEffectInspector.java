/*
 * One-slot inspector that keeps an AP counter beside the card; the counter is changed through the
 * accessors and saved with the inventory in the NBT.
 */
package lorvolin.tileentity;

import lorvolin.items.ItemEffectBase;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Slot 0 holds the effect card; apamount is the AP the player is about to buy for it.
 */
public class EntityEffectInspector extends EntityMachine
{
	private int apamount = 0;

	public EntityEffectInspector()
	{
		super(1);
	}

	public int getApAmount() { return apamount; }
	public void resetApAmount() { apamount = 0; }
	public void incrApAmount(int amount) { apamount += amount; }
	/**
	 * The counter adds and subtracts without limits, so it can pass below zero.
	 */
	public void decrApAmount(int amount) { apamount -= amount; }

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// Any effect card is accepted, whatever the slot number.
		return stack.func_77973_b() instanceof ItemEffectBase;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		// Saved with the inventory, so the count survives a reload and is sent to the client.
		tag.func_74768_a("apamount", apamount);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		apamount = tag.func_74762_e("apamount");
	}
}
