/*
 * Base container shared by every machine screen. Subclasses pass in their tile slots, and the
 * constructor appends the player's 36 slots after them. Shift-click uses tileslots as the boundary
 * between the two groups, so tile slots always take container indices 0 to tileslots - 1.
 */
package lorvolin.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container in the style of ContainerVendingMachine: the tile's slots first, then the player's main
 * rows and hotbar. Shift-click moves a tile slot into the player's inventory, and a player slot
 * into the tile slots that accept it (read-only and output slots accept nothing).
 */
public class ContainerMachine extends Container
{
	protected IInventory tileEntity;
	/**
	 * Number of tile slots, which is also the container index of the first player slot.
	 */
	protected int tileslots;

	public ContainerMachine(InventoryPlayer inventoryPlayer, IInventory tile, Slot... slots)
	{
		tileEntity = tile;
		tileslots = slots.length;
		for(Slot slot : slots)
			this.func_75146_a(slot);
		// Player inventory indices 9 to 35 are the three main rows, 18 pixels apart from y 84; the
		// hotbar, indices 0 to 8, follows at y 142.
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
		for(int i = 0; i < 9; i++)
			this.func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
	}

	/**
	 * Filtered tile slots 0, 1, ... at the given x, y pairs.
	 */
	protected static Slot[] slots(IInventory tile, int... xy)
	{
		// A trailing odd value is dropped: five numbers make two slots, and none make an empty
		// array.
		Slot[] slots = new Slot[xy.length / 2];
		for(int i = 0; i < slots.length; i++)
			slots[i] = new SlotFiltered(tile, i, xy[2 * i], xy[2 * i + 1]);
		return slots;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return tileEntity.func_70300_a(player);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slot)
	{
		ItemStack stack = null;
		Slot slotObject = (Slot) this.field_75151_b.get(slot);
		if(slotObject != null && slotObject.func_75216_d())
		{
			ItemStack stackInSlot = slotObject.func_75211_c();
			stack = stackInSlot.func_77946_l();
			if(slot < tileslots)
			{
				// The range tileslots to tileslots + 36 is exactly the player slots added by the
				// constructor; if nothing fits, null is returned and nothing moves.
				if(!this.func_75135_a(stackInSlot, tileslots, tileslots + 36, true))
					return null;
			}
			else
			{
				// Merging into one tile slot at a time lets each slot's own acceptance test
				// decide, and the loop stops as soon as the stack is used up.
				for(int i = 0; i < tileslots && stackInSlot.field_77994_a > 0; i++)
					if(((Slot) this.field_75151_b.get(i)).func_75214_a(stackInSlot))
						this.func_75135_a(stackInSlot, i, i + 1, false);
			}
			if(stackInSlot.field_77994_a == 0)
				slotObject.func_75215_d(null);
			else
				slotObject.func_75218_e();
			// Worked case: if 20 of 64 items fit, 44 stay in the slot, unlike the 64 in the copy,
			// so the copy is returned; if none fit, the counts match and the result is null.
			if(stackInSlot.field_77994_a == stack.field_77994_a)
				return null;
			slotObject.func_82870_a(player, stackInSlot);
		}
		return stack;
	}
}
