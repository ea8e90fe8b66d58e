// Stand-in for Minecraft 1.7.10 (host; not the real game): list tag of one element type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private List<NBTBase> field_74747_a = new ArrayList<NBTBase>();
	private byte field_74746_b;

	public byte func_74732_a() { return 9; }
	public int func_74745_c() { return field_74747_a.size(); }
	public int func_150303_d() { return field_74746_b; }
	Object value() { return field_74747_a; }

	/** A tag of another type than the first one is ignored. */
	public void func_74742_a(NBTBase tag) {
		// Unlike Minecraft, a mismatched tag is dropped without a printed warning.
		if (field_74746_b == 0) field_74746_b = tag.func_74732_a();
		if (field_74746_b == tag.func_74732_a()) field_74747_a.add(tag);
	}

	public NBTBase func_74744_a(int i) { return field_74747_a.remove(i); }
	public NBTTagCompound func_150305_b(int i) { return i >= 0 && i < field_74747_a.size() && field_74746_b == 10 ? (NBTTagCompound) field_74747_a.get(i) : new NBTTagCompound(); }

	public NBTBase func_74737_b() {
		NBTTagList l = new NBTTagList();
		for (NBTBase t : field_74747_a) l.func_74742_a(t.func_74737_b());
		return l;
	}
}
