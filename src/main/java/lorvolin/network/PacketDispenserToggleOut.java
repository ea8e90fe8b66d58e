package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.tileentity.EntityTargetDispenser;

import net.minecraft.tileentity.TileEntity;

/**
 * Client to server: flips the dispenser side (1 up, 2 down) as the GUI did.
 */
public class PacketDispenserToggleOut implements IMessage {

	private int x, y, z;

	public PacketDispenserToggleOut() {
	}

	public PacketDispenserToggleOut(int x, int y, int z) {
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

	public static class Handler implements IMessageHandler<PacketDispenserToggleOut, IMessage> {
		@Override
		public IMessage onMessage(PacketDispenserToggleOut m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityTargetDispenser) {
				EntityTargetDispenser d = (EntityTargetDispenser) te;
				d.setDispenserSide(d.getDispenserSide() == 1 ? 2 : 1);
				te.func_70296_d();
			}
			return null;
		}
	}
}
