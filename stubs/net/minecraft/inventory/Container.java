// Stand-in for Minecraft 1.7.10 (host; not the real game): slots, listeners, merge and plain click handling (pickup, place, swap, shift-click).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List field_75153_a = new ArrayList();
	public List field_75151_b = new ArrayList();
	protected List field_75149_d = new ArrayList();

	public abstract boolean func_75145_c(EntityPlayer player);

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	public Slot func_75139_a(int index) { return (Slot) field_75151_b.get(index); }
	/**
	 * Returns null here; the game's base method returns the stack in that slot.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }
	public void func_75130_a(IInventory inventory) { func_75142_b(); }

	public List func_75138_a() {
		List l = new ArrayList();
		for (Object o : field_75151_b) l.add(((Slot) o).func_75211_c());
		return l;
	}

	public void func_75132_a(ICrafting listener) {
		if (field_75149_d.contains(listener)) throw new IllegalArgumentException("Listener already listening");
		field_75149_d.add(listener);
		listener.func_71110_a(this, func_75138_a());
		func_75142_b();
	}

	/** Sends every slot whose stack differs from the last one sent to each listener. */
	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack now = func_75139_a(i).func_75211_c();
			if (!ItemStack.func_77989_b((ItemStack) field_75153_a.get(i), now)) {
				ItemStack sent = now == null ? null : now.func_77946_l();
				field_75153_a.set(i, sent);
				for (Object c : field_75149_d) ((ICrafting) c).func_71111_a(this, i, sent);
			}
		}
	}

	/** A held stack is dropped into the world. */
	public void func_75134_a(EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		if (inv.func_70445_o() != null) {
			player.func_70099_a(inv.func_70445_o(), 0.0F);
			inv.func_70437_b(null);
		}
	}

	private static boolean same(ItemStack a, ItemStack b) { return a.func_77969_a(b) && ItemStack.func_77970_a(a, b); }

	/** Mode 0 = click (button 0 whole stack, 1 one item / half), 1 = shift-click; other modes and outside clicks do nothing. */
	public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player) {
		if (index < 0 || mode > 1) return null;
		Slot slot = func_75139_a(index);
		if (mode == 1) {
			if (!slot.func_82869_a(player)) return null;
			ItemStack moved = func_82846_b(player, index);
			if (moved != null && slot.func_75211_c() != null && slot.func_75211_c().func_77973_b() == moved.func_77973_b()) func_75144_a(index, button, 1, player);
			return moved;
		}
		InventoryPlayer inv = player.field_71071_by;
		ItemStack held = inv.func_70445_o(), in = slot.func_75211_c(), result = in == null ? null : in.func_77946_l();
		int limit = held == null ? 0 : Math.min(slot.func_75219_a(), held.func_77976_d());
		if (in == null) {
			if (held != null && slot.func_75214_a(held)) {
				slot.func_75215_d(held.func_77979_a(Math.min(button == 0 ? held.field_77994_a : 1, limit)));
				if (held.field_77994_a == 0) inv.func_70437_b(null);
			}
		} else if (slot.func_82869_a(player)) {
			if (held == null) {
				inv.func_70437_b(slot.func_75209_a(button == 0 ? in.field_77994_a : (in.field_77994_a + 1) / 2));
				if (in.field_77994_a == 0) slot.func_75215_d(null);
				slot.func_82870_a(player, inv.func_70445_o());
			} else if (slot.func_75214_a(held)) {
				if (same(in, held)) {
					int n = Math.min(button == 0 ? held.field_77994_a : 1, limit - in.field_77994_a);
					if (n > 0) {
						held.field_77994_a -= n;
						in.field_77994_a += n;
						if (held.field_77994_a == 0) inv.func_70437_b(null);
					}
				} else if (held.field_77994_a <= slot.func_75219_a()) {
					slot.func_75215_d(held);
					inv.func_70437_b(in);
				}
			} else if (same(in, held) && held.field_77994_a + in.field_77994_a <= held.func_77976_d()) {
				held.field_77994_a += in.field_77994_a;
				slot.func_75209_a(in.field_77994_a);
				if (in.field_77994_a == 0) slot.func_75215_d(null);
				slot.func_82870_a(player, held);
			}
		}
		slot.func_75218_e();
		return result;
	}

	/** Merges into equal stacks of the slot range first, then into the first empty slot; reverse walks the range from its end. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = stack.func_77985_e() ? 0 : 1; pass < 2 && stack.field_77994_a > 0; pass++) {
			for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && i >= start && i < end; i += reverse ? -1 : 1) {
				Slot slot = func_75139_a(i);
				ItemStack in = slot.func_75211_c();
				if (pass == 0 && in != null && same(in, stack)) {
					int n = Math.min(stack.field_77994_a, stack.func_77976_d() - in.field_77994_a);
					if (n > 0) {
						stack.field_77994_a -= n;
						in.field_77994_a += n;
						slot.func_75218_e();
						moved = true;
					}
				} else if (pass == 1 && in == null) {
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
				}
			}
		}
		return moved;
	}
}
