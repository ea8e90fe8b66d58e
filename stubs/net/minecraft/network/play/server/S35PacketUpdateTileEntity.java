// Stand-in for Minecraft 1.7.10 (host; not the real game): a tile entity's description packet (keeps its NBT).
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
    private final NBTTagCompound field_148860_e;

    /**
     * Unlike Minecraft, the coordinates and action are dropped; only the tag is kept.
     */
    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound nbt) { field_148860_e = nbt; }
    public NBTTagCompound func_148857_g() { return field_148860_e; }
}
