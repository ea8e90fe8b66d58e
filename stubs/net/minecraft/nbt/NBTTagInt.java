// Stand-in for Minecraft 1.7.10 (host; not the real game): int tag.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {
	public NBTTagInt(int data) { super(3, data); }
}
