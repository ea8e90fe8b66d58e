/*
 * Shares the tile position prefix and a server handler among the tile messages. A subclass writes
 * its own fields after calling the base toBytes and fromBytes. Its Handler passes the tile class
 * it expects and implements handle for the work.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * The block position x, y, z that leads a message on the wire; a message writes and reads its own
 * fields after it. Not a message itself: each subclass names IMessage.
 */
abstract class PacketTile {

	int x, y, z;

	/**
	 * Backs the subclasses' no-argument constructors, which the network layer uses before
	 * fromBytes fills the fields.
	 */
	PacketTile() {
	}

	PacketTile(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	/**
	 * Server handler of a message for a tile of type T: when the tile at x, y, z in the sender's
	 * world is one, handles it there and marks it changed, also when the request is refused, so the
	 * client tile the GUI changed gets the server's state.
	 */
	abstract static class Handler<M extends PacketTile & IMessage, T> implements IMessageHandler<M, IMessage> {

		private final Class<T> type;

		Handler(Class<T> type) {
			this.type = type;
		}

		abstract void handle(M m, EntityPlayer player, T tile);

		@Override
		public IMessage onMessage(M m, MessageContext ctx) {
			EntityPlayer player = Lorvolin.proxy.getPlayerEntity(ctx);
			TileEntity te = player.field_70170_p.func_147438_o(m.x, m.y, m.z);
			// isInstance is false for null, so a missing tile or a tile of another type is
			// ignored. The tile is marked changed after handle, so the edited state is the one
			// saved.
			if (type.isInstance(te)) {
				handle(m, player, type.cast(te));
				te.func_70296_d();
			}
			return null;
		}
	}
}
