/*
 * Base of the machines: a fixed-size array of stacks behind IInventory, saved under keys "slot"
 * plus the index and synced through EntitySynced. Subclasses choose the size in the constructor
 * and override the slot filter, dropsSlot and the tick.
 */
package lorvolin.tileentity;

import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Synced tile entity with a plain slot inventory. func_94041_b is the slot filter the containers
 * use for clicks and shift-clicks; dropsSlot tells which slots' stacks drop when the block breaks.
 */
public class EntityMachine extends EntitySynced implements IInventory
{
	/**
	 * Length is fixed at construction; null is an empty slot.
	 */
	protected ItemStack[] inv;

	public EntityMachine(int size)
	{
		inv = new ItemStack[size];
	}

	protected static boolean isSteelArmor(Item item)
	{
		return item instanceof ItemArmorSteel || item instanceof ItemArmorAdvancedSteel;
	}

	public int func_70302_i_() { return inv.length; }
	public ItemStack func_70301_a(int slot) { return inv[slot]; }
	public void func_70299_a(int slot, ItemStack stack) { inv[slot] = stack; }
	/**
	 * Gives back nothing when the inventory closes, so stacks stay in the machine.
	 */
	public ItemStack func_70304_b(int slot) { return null; }
	/**
	 * The inventory name is the subclass's simple name.
	 */
	public String func_145825_b() { return getClass().getSimpleName(); }
	public boolean func_145818_k_() { return false; }
	public int func_70297_j_() { return 64; }
	public void func_70295_k_() {}
	public void func_70305_f() {}
	public boolean func_94041_b(int slot, ItemStack stack) { return true; }
	public boolean dropsSlot(int slot) { return true; }

	/**
	 * Example: 10 items and amount 3 return 3 and leave 7; amount 10 or more empties the slot and
	 * returns the whole stack. The entity is not marked changed here.
	 */
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = inv[slot];
		if(stack == null || stack.field_77994_a <= amount)
		{
			inv[slot] = null;
			return stack;
		}
		return stack.func_77979_a(amount);
	}

	public boolean func_70300_a(EntityPlayer player)
	{
		// The tile must still be at its position, and 64 is a squared distance, so the player must
		// be within 8 blocks of the block's centre.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		// Empty slots write no key.
		for(int i = 0; i < inv.length; i++)
			if(inv[i] != null)
				tag.func_74782_a("slot" + i, inv[i].func_77955_b(new NBTTagCompound()));
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		for(int i = 0; i < inv.length; i++)
			inv[i] = tag.func_74764_b("slot" + i) ? ItemStack.func_77949_a(tag.func_74775_l("slot" + i)) : null;
	}
}
