// Stand-in for Minecraft 1.7.10 (host; not the real game): byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
	public NBTTagByte(byte data) { super(1, data); }
}
