// Stand-in for Minecraft 1.7.10 (host; not the real game): long tag.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive {
	public NBTTagLong(long data) { super(4, data); }
}
