// Stand-in for Minecraft 1.7.10 (host; not the real game): keyed tags; missing or mistyped keys read 0 / false / "" / empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	private Map<String, NBTBase> field_74784_a = new HashMap<String, NBTBase>();

	public byte func_74732_a() { return 10; }
	Object value() { return field_74784_a; }
	public Set<String> func_150296_c() { return field_74784_a.keySet(); }
	public void func_74782_a(String key, NBTBase tag) { field_74784_a.put(key, tag); }
	public void func_74774_a(String key, byte v) { func_74782_a(key, new NBTTagByte(v)); }
	public void func_74777_a(String key, short v) { func_74782_a(key, new NBTTagShort(v)); }
	public void func_74768_a(String key, int v) { func_74782_a(key, new NBTTagInt(v)); }
	public void func_74772_a(String key, long v) { func_74782_a(key, new NBTTagLong(v)); }
	public void func_74776_a(String key, float v) { func_74782_a(key, new NBTTagFloat(v)); }
	public void func_74780_a(String key, double v) { func_74782_a(key, new NBTTagDouble(v)); }
	public void func_74778_a(String key, String v) { func_74782_a(key, new NBTTagString(v)); }
	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
	public NBTBase func_74781_a(String key) { return field_74784_a.get(key); }
	public boolean func_74764_b(String key) { return field_74784_a.containsKey(key); }
	public void func_82580_o(String key) { field_74784_a.remove(key); }

	public byte func_150299_b(String key) {
		NBTBase t = field_74784_a.get(key);
		return t == null ? 0 : t.func_74732_a();
	}

	/** Type 99 matches any numeric tag. */
	public boolean func_150297_b(String key, int type) {
		byte id = func_150299_b(key);
		return id == type || type == 99 && id >= 1 && id <= 6;
	}

	private <T extends NBTBase> T tag(String key, Class<T> type, T absent) {
		NBTBase t = field_74784_a.get(key);
		return type.isInstance(t) ? type.cast(t) : absent;
	}

	/**
	 * A float or double tag read as a whole number is cut toward zero here (-2.7 gives -2), unlike
	 * Minecraft, which floors it (-3).
	 */
	private Number num(String key) { return tag(key, NBTPrimitive.class, new NBTTagByte((byte) 0)).data; }
	public byte func_74771_c(String key) { return num(key).byteValue(); }
	public short func_74765_d(String key) { return num(key).shortValue(); }
	public int func_74762_e(String key) { return num(key).intValue(); }
	public long func_74763_f(String key) { return num(key).longValue(); }
	public float func_74760_g(String key) { return num(key).floatValue(); }
	public double func_74769_h(String key) { return num(key).doubleValue(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public String func_74779_i(String key) { return tag(key, NBTTagString.class, new NBTTagString("")).data; }
	public NBTTagCompound func_74775_l(String key) { return tag(key, NBTTagCompound.class, new NBTTagCompound()); }

	/** A list of another element type than asked reads as a new empty list. */
	public NBTTagList func_150295_c(String key, int type) {
		NBTTagList l = tag(key, NBTTagList.class, new NBTTagList());
		return l.func_74745_c() > 0 && l.func_150303_d() != type ? new NBTTagList() : l;
	}

	public NBTBase func_74737_b() {
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : field_74784_a.entrySet()) c.func_74782_a(e.getKey(), e.getValue().func_74737_b());
		return c;
	}
}
