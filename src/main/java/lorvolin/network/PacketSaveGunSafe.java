package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGunSafe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * Client to server on closing a gun safe: stores the page on screen in the sender's stats and
 * empties the tile, as the GUI did on the client.
 */
public class PacketSaveGunSafe implements IMessage {

	private int x, y, z;

	public PacketSaveGunSafe() {
	}

	public PacketSaveGunSafe(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	/** Copies the tile's 27 slots into the stats under its current page, then clears them. */
	static void save(EntityGunSafe safe, ExtendedPlayerStats stats) {
		int page = safe.getCurrPage();
		for (int i = 0; i < 27; i++) {
			stats.inv[i + 27 * (page - 1)] = safe.getInventoryStack()[i];
			safe.func_70299_a(i, null);
		}
	}

	public static class Handler implements IMessageHandler<PacketSaveGunSafe, IMessage> {
		@Override
		public IMessage onMessage(PacketSaveGunSafe m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityGunSafe) {
				EntityPlayer player = Lorvolin.proxy.getPlayerEntity(ctx);
				save((EntityGunSafe) te, ExtendedPlayerStats.get(player));
				ExtendedPlayerStats.saveProxyData(player);
				te.func_70296_d();
			}
			return null;
		}
	}
}
