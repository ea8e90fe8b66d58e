/*
 * Carries one line of text from the server to a client and posts it to the receiving player's
 * chat.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;

import net.minecraft.util.ChatComponentText;

/**
 * Server to one player: a status line such as "Equipped Revolver" or the XP and GP of a kill,
 * shown as a chat line on the client; a chat line keeps its own time, so the duration is not sent.
 */
public class PacketStatusMessage implements IMessage {

	private String text;

	public PacketStatusMessage() {
	}

	public PacketStatusMessage(int duration, String text) {
		this.text = text;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// Written as a length-prefixed UTF-8 string, which readUTF8String in fromBytes reverses.
		ByteBufUtils.writeUTF8String(buf, text);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		text = ByteBufUtils.readUTF8String(buf);
	}

	public static class Handler implements IMessageHandler<PacketStatusMessage, IMessage> {
		@Override
		public IMessage onMessage(PacketStatusMessage m, MessageContext ctx) {
			// The player comes from the proxy for this context, and the text goes out as a plain
			// chat component with no formatting.
			Lorvolin.proxy.getPlayerEntity(ctx).func_145747_a(new ChatComponentText(m.text));
			return null;
		}
	}
}
