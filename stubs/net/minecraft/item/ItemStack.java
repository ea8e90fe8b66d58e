// Stand-in for Minecraft 1.7.10 (host; not the real game): item, size, damage and tag, with copy, compare, damage and NBT form.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public int field_77994_a;
	private Item field_151002_e;
	private int field_77991_e;
	private NBTTagCompound field_77990_d;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int size) { this(item, size, 0); }

	public ItemStack(Item item, int size, int damage) {
		field_151002_e = item;
		field_77994_a = size;
		func_77964_b(damage);
	}

	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int size) { this(block, size, 0); }
	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
	public Item func_77973_b() { return field_151002_e; }
	public int func_77960_j() { return field_77991_e; }
	public void func_77964_b(int damage) { field_77991_e = Math.max(0, damage); }
	public int func_77958_k() { return field_151002_e.getMaxDamage(this); }
	public boolean func_77984_f() { return field_151002_e.func_77645_m(); }

	/** Past the max damage the stack loses one item (never below 0) and its damage restarts at 0. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		// The entity is ignored here, unlike Minecraft: a creative player's item still wears,
		// Unbreaking never saves a point, and breaking shows no effect and counts no stat.
		if (!func_77984_f()) return;
		field_77991_e += amount;
		if (field_77991_e > func_77958_k()) {
			field_77994_a = Math.max(0, field_77994_a - 1);
			field_77991_e = 0;
		}
	}

	public int func_77976_d() { return field_151002_e.getItemStackLimit(this); }
	public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || field_77991_e == 0); }
	public boolean func_77942_o() { return field_77990_d != null; }
	public NBTTagCompound func_77978_p() { return field_77990_d; }
	public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }

	public ItemStack func_77946_l() {
		ItemStack s = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		if (field_77990_d != null) s.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return s;
	}

	public ItemStack func_77979_a(int n) {
		ItemStack s = func_77946_l();
		s.field_77994_a = n;
		field_77994_a -= n;
		return s;
	}

	public boolean func_77969_a(ItemStack other) { return other != null && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e; }

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a == null || b == null) return a == b;
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a == null || b == null) return a == b;
		return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) field_77991_e);
		if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d.func_74737_b());
		return nbt;
	}

	/** Null when the id names no registered item. */
	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		Item item = Item.func_150899_d(nbt.func_74765_d("id"));
		if (item == null) return null;
		ItemStack s = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10)) s.field_77990_d = nbt.func_74775_l("tag");
		return s;
	}
}
