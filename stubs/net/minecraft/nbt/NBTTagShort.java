// Stand-in for Minecraft 1.7.10 (host; not the real game): short tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
	public NBTTagShort(short data) { super(2, data); }
}
