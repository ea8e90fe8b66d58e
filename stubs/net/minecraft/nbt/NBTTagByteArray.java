// Stand-in for Minecraft 1.7.10 (host; not the real game): byte[] tag.
package net.minecraft.nbt;

public class NBTTagByteArray extends NBTBase {
	final byte[] data;

	public NBTTagByteArray(byte[] data) { this.data = data; }
	public byte func_74732_a() { return 7; }
	public NBTBase func_74737_b() { return new NBTTagByteArray(data.clone()); }
	Object value() { return data; }
}
