// Stand-in for Minecraft 1.7.10 (host; not the real game): string tag (null is refused).
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	final String data;

	public NBTTagString(String data) {
		if (data == null) throw new IllegalArgumentException("Empty string not allowed");
		this.data = data;
	}

	public byte func_74732_a() { return 8; }
	public NBTBase func_74737_b() { return new NBTTagString(data); }
	public String func_150285_a_() { return data; }
	Object value() { return data; }
}
