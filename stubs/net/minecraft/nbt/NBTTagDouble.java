// Stand-in for Minecraft 1.7.10 (host; not the real game): double tag.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
	public NBTTagDouble(double data) { super(6, data); }
}
