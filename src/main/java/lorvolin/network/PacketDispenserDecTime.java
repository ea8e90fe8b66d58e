package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.tileentity.EntityTargetDispenser;

import net.minecraft.tileentity.TileEntity;

/**
 * Client to server: the dispenser GUI's timer "-", repeated on the server tile.
 */
public class PacketDispenserDecTime implements IMessage {

	private int x, y, z;

	public PacketDispenserDecTime() {
	}

	public PacketDispenserDecTime(int x, int y, int z) {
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

	public static class Handler implements IMessageHandler<PacketDispenserDecTime, IMessage> {
		@Override
		public IMessage onMessage(PacketDispenserDecTime m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityTargetDispenser) {
				EntityTargetDispenser d = (EntityTargetDispenser) te;
				d.DecrTimer();
				te.func_70296_d();
			}
			return null;
		}
	}
}
