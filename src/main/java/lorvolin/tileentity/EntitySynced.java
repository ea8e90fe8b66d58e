/*
 * Base of the synced tile entities: markDirty on the server marks the block for update, the update
 * packet carries all the NBT that func_145841_b writes, and the client copy reads it back with
 * func_145839_a. Subclasses only need to save and load their fields for them to reach the client.
 */
package lorvolin.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Tile entity whose client copy follows the server one: marking it changed on the server marks the
 * block for update, which hands the description packet (the whole NBT) to the client copy.
 */
public class EntitySynced extends TileEntity
{
	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		// Only the server sends updates; without the world check a freshly built entity would fail
		// here.
		if(field_145850_b != null && !field_145850_b.field_72995_K)
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		func_145841_b(tag);
		// Carries the whole saved state, including every inventory slot.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		// Loads over the client copy's fields; values not in the tag follow the load code's
		// defaults.
		func_145839_a(pkt.func_148857_g());
	}
}
