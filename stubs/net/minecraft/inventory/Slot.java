// Stand-in for Minecraft 1.7.10 (host; not the real game): one slot of an inventory, shown in a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	private final int field_75225_a;
	public final IInventory field_75224_c;

	/**
	 * Drops x and y; the game's Slot keeps them as its screen position, along with a slotNumber.
	 */
	public Slot(IInventory inventory, int index, int x, int y) {
		field_75224_c = inventory;
		field_75225_a = index;
	}

	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(field_75225_a); }
	public boolean func_75216_d() { return func_75211_c() != null; }
	public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(field_75225_a, stack); func_75218_e(); }
	public void func_75218_e() { field_75224_c.func_70296_d(); }
	public ItemStack func_75209_a(int amount) { return field_75224_c.func_70298_a(field_75225_a, amount); }
	public int func_75219_a() { return field_75224_c.func_70297_j_(); }
	public boolean func_75214_a(ItemStack stack) { return true; }
	public boolean func_82869_a(EntityPlayer player) { return true; }
	public void func_82870_a(EntityPlayer player, ItemStack stack) { func_75218_e(); }
}
