package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGunSafe;

import net.minecraft.tileentity.TileEntity;

/**
 * Client to server on opening a gun safe: fills the server tile with the sender's page on screen
 * from the server copy of the stats, as the GUI did with the client copy.
 */
public class PacketLoadGunSafe implements IMessage {

	private int x, y, z;

	public PacketLoadGunSafe() {
	}

	public PacketLoadGunSafe(int x, int y, int z) {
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

	/** Puts page (1 to 3) of the stored safe items into the tile's 27 slots. */
	static void load(EntityGunSafe safe, ExtendedPlayerStats stats, int page) {
		for (int i = 0; i < 27; i++) {
			safe.func_70299_a(i, stats.inv[i + 27 * (page - 1)]);
		}
	}

	public static class Handler implements IMessageHandler<PacketLoadGunSafe, IMessage> {
		@Override
		public IMessage onMessage(PacketLoadGunSafe m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityGunSafe) {
				EntityGunSafe safe = (EntityGunSafe) te;
				load(safe, ExtendedPlayerStats.get(Lorvolin.proxy.getPlayerEntity(ctx)), safe.getCurrPage());
				te.func_70296_d();
			}
			return null;
		}
	}
}
