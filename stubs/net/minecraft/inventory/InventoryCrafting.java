// Stand-in for Minecraft 1.7.10 (host; not the real game): a crafting grid; every change tells its container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
	private final ItemStack[] field_70466_a;
	private final int field_70464_b;
	private final Container field_70465_c;

	public InventoryCrafting(Container container, int width, int height) {
		field_70466_a = new ItemStack[width * height];
		field_70464_b = width;
		field_70465_c = container;
	}

	public int func_70302_i_() { return field_70466_a.length; }
	public ItemStack func_70301_a(int slot) { return slot < field_70466_a.length ? field_70466_a[slot] : null; }
	/** Column x, row y; null outside the grid. */
	public ItemStack func_70463_b(int x, int y) { return x >= 0 && x < field_70464_b ? func_70301_a(x + y * field_70464_b) : null; }
	public void func_70299_a(int slot, ItemStack stack) { field_70466_a[slot] = stack; field_70465_c.func_75130_a(this); }
	public String func_145825_b() { return "container.crafting"; }
	public boolean func_145818_k_() { return false; }
	public int func_70297_j_() { return 64; }
	public void func_70296_d() { }
	public boolean func_70300_a(EntityPlayer player) { return true; }
	public void func_70295_k_() { }
	public void func_70305_f() { }
	public boolean func_94041_b(int slot, ItemStack stack) { return true; }

	public ItemStack func_70304_b(int slot) {
		ItemStack s = field_70466_a[slot];
		field_70466_a[slot] = null;
		return s;
	}

	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack s = field_70466_a[slot];
		if (s == null) return null;
		ItemStack taken = s.func_77979_a(Math.min(amount, s.field_77994_a));
		func_70299_a(slot, s.field_77994_a == 0 ? null : s);
		return taken;
	}
}
