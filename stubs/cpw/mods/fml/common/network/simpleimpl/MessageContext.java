// Stand-in for FML (host; not the real mod loader): the side a message arrived on and, on the server, the sender's handler.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.network.NetHandlerPlayServer;

/**
 * FML's also offers netHandler and getClientHandler.
 */
public class MessageContext
{
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(Side side, NetHandlerPlayServer serverHandler)
	{
		this.side = side;
		this.serverHandler = serverHandler;
	}

	public NetHandlerPlayServer getServerHandler()
	{
		return serverHandler;
	}
}
