/*
 * Carries a block position and a distance. On the client, the handler ignores the position and
 * shows the distance to the receiving player as chat text. The distance is written after the
 * coordinates and read back in the same order.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;

import net.minecraft.util.ChatComponentText;

/**
 * Server to the shooter after a scored hit on a practice target at x, y, z (already removed by the
 * server): tells the player the distance in whole blocks as a chat line.
 */
public class PacketDestroyTarget extends PacketTile implements IMessage {

	private int distance;

	public PacketDestroyTarget() {
	}

	public PacketDestroyTarget(int x, int y, int z, int distance) {
		super(x, y, z);
		this.distance = distance;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		super.toBytes(buf);
		buf.writeInt(distance);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		distance = buf.readInt();
	}

	public static class Handler implements IMessageHandler<PacketDestroyTarget, IMessage> {
		@Override
		public IMessage onMessage(PacketDestroyTarget m, MessageContext ctx) {
			// The text is built on the receiving client, so distance 42 shows as "Target hit at 42
			// blocks".
			Lorvolin.proxy.getPlayerEntity(ctx).func_145747_a(new ChatComponentText("Target hit at " + m.distance + " blocks"));
			return null;
		}
	}
}
