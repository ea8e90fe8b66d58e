// Stand-in for Minecraft 1.7.10 (host; not the real game): float tag.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
	public NBTTagFloat(float data) { super(5, data); }
}
