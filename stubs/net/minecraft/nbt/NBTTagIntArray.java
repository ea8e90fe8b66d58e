// Stand-in for Minecraft 1.7.10 (host; not the real game): int[] tag.
package net.minecraft.nbt;

public class NBTTagIntArray extends NBTBase {
	final int[] data;

	public NBTTagIntArray(int[] data) { this.data = data; }
	public byte func_74732_a() { return 11; }
	public NBTBase func_74737_b() { return new NBTTagIntArray(data.clone()); }
	Object value() { return data; }
}
