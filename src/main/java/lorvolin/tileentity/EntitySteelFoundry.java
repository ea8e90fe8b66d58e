/*
 * Server-side smelter run by its tick: a run starts when the input, coal and output slots all
 * allow one, counts timercount down, then moves one input and one coal into one output item. Every
 * working tick is synced to the client, and the state is saved in the NBT.
 */
package lorvolin.tileentity;

import lorvolin.handler.HandlerItems;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Slot 0 input, 1 coal, 2 output. An iron ingot becomes a steel ingot and a steel ingot a carbon
 * steel ingot, one coal each, over getDefaultTimer() ticks counted down in timercount.
 */
public class EntitySteelFoundry extends EntityMachine
{
	public boolean isactive = false;
	private int timercount = 0;

	public EntitySteelFoundry()
	{
		super(3);
	}

	public int getDefaultTimer() { return 200; }
	public int getTimerCount() { return timercount; }

	private static Item getResult(ItemStack stack)
	{
		Item item = stack == null ? null : stack.func_77973_b();
		// Iron ingot gives steel, steel gives carbon steel, and anything else, or an empty slot,
		// gives null.
		return item == null ? null : item == Items.field_151042_j ? HandlerItems.itemSteelIngot : item == HandlerItems.itemSteelIngot ? HandlerItems.itemCarbonSteelIngot : null;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// Slot 2 takes nothing through the filter, as slot 2 fails both tests.
		return slot == 0 ? getResult(stack) != null : slot == 1 && stack.func_77973_b() == Items.field_151044_h;
	}

	@Override
	public void func_145845_h()
	{
		if(field_145850_b.field_72995_K)
			return;
		Item result = getResult(inv[0]);
		ItemStack out = inv[2];
		// Stops when the input has no result, there is no coal, or the output holds another item
		// or a full stack.
		if(result == null || inv[1] == null || out != null && (out.func_77973_b() != result || out.field_77994_a >= out.func_77976_d()))
		{
			if(isactive)
			{
				isactive = false;
				timercount = 0;
				func_70296_d();
			}
			return;
		}
		// The starting tick only sets the timer: the first ingot comes 200 ticks after it, on the
		// 201st tick, and each later one 200 ticks after the one before.
		if(!isactive)
		{
			isactive = true;
			timercount = getDefaultTimer();
		}
		else if(--timercount <= 0)
		{
			// Removes one input and one coal, emptying a slot that held only one.
			func_70298_a(0, 1);
			func_70298_a(1, 1);
			if(out == null)
				inv[2] = new ItemStack(result);
			else
				out.field_77994_a++;
			// The next run starts at once; the next tick stops it if the slots no longer allow one.
			timercount = getDefaultTimer();
		}
		func_70296_d();
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74757_a("isactive", isactive);
		tag.func_74768_a("timercount", timercount);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		isactive = tag.func_74767_n("isactive");
		timercount = tag.func_74762_e("timercount");
	}
}
