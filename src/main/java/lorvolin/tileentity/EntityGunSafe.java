/*
 * Safe block whose 27 slots are the page being viewed. It tracks the page number and the facing,
 * saves both with the slots, and gives the page's stacks to the GUI through getInventoryStack.
 */
package lorvolin.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Holds the 27 slots of the page on screen; the pages themselves live in the player's
 * ExtendedPlayerStats.inv. Pages run 1 to 3 and wrap both ways, as the GUI expects.
 */
public class EntityGunSafe extends EntityMachine
{
	private int currpage = 1;
	private int blockdirection = 0;

	public EntityGunSafe()
	{
		super(27);
	}

	public int getCurrPage() { return currpage; }
	/**
	 * Wraps forward: 3 goes to 1.
	 */
	public void incrCurrPage() { currpage = currpage >= 3 ? 1 : currpage + 1; }
	/**
	 * Wraps back: 1 goes to 3.
	 */
	public void decrCurrPage() { currpage = currpage <= 1 ? 3 : currpage - 1; }
	/**
	 * The array itself, so writes into it change the slots without marking the entity changed.
	 */
	public ItemStack[] getInventoryStack() { return inv; }

	public void setBlockdirection(int direction)
	{
		blockdirection = direction;
		// Marked changed so the facing is saved and sent to the client.
		func_70296_d();
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("currpage", currpage);
		tag.func_74768_a("blockdirection", blockdirection);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		currpage = tag.func_74762_e("currpage");
		blockdirection = tag.func_74762_e("blockdirection");
	}
}
