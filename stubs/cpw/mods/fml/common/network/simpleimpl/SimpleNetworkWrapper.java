// Stand-in for FML (host; not the real mod loader): delivers messages at once: toBytes, a fresh instance, fromBytes, the other side's handler.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import standin.Link;

public class SimpleNetworkWrapper
{
	// stand-in counts of registered messages (all channels), read by standin.Loader
	public static int clientMessages, serverMessages;
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> toClient = new HashMap<Class<?>, IMessageHandler<IMessage, ?>>(), toServer = new HashMap<Class<?>, IMessageHandler<IMessage, ?>>();

	/**
	 * The channel name is ignored.
	 */
	public SimpleNetworkWrapper(String channelName)
	{
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		try
		{
			(side == Side.CLIENT ? toClient : toServer).put(requestMessageType, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		if (side == Side.CLIENT) clientMessages++;
		else serverMessages++;
	}

	public void sendToServer(IMessage message)
	{
		if (Link.serverPlayer != null) deliver(message, Side.SERVER);
	}

	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		if (player == Link.serverPlayer) toClient(message);
	}

	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
	{
		EntityPlayerMP p = Link.serverPlayer;
		if (p == null || p.field_71093_bK != point.dimension) return;
		double dx = p.field_70165_t - point.x, dy = p.field_70163_u - point.y, dz = p.field_70161_v - point.z;
		if (dx * dx + dy * dy + dz * dz < point.range * point.range) toClient(message);
	}

	// only the integrated game's own player receives client-bound messages
	private void toClient(IMessage message)
	{
		if (Link.clientPlayer != null && Link.serverPlayer != null) deliver(message, Side.CLIENT);
	}

	/**
	 * Handled at once on the calling thread; FML sends the bytes over the network and runs
	 * handlers on a netty thread.
	 */
	private void deliver(IMessage message, Side side)
	{
		IMessageHandler<IMessage, ?> handler = (side == Side.CLIENT ? toClient : toServer).get(message.getClass());
		if (handler == null)
		{
			if (!toClient.containsKey(message.getClass()) && !toServer.containsKey(message.getClass())) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
			return;
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received;
		try
		{
			received = message.getClass().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		received.fromBytes(buf);
		IMessage reply = handler.onMessage(received, new MessageContext(side, side == Side.SERVER ? Link.serverPlayer.field_71135_a : null));
		if (reply != null && side == Side.SERVER) toClient(reply);
		else if (reply != null) deliver(reply, Side.SERVER);
	}
}
