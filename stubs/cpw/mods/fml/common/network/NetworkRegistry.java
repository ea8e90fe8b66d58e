// Stand-in for FML (host; not the real mod loader): GUI handlers per mod and message channels.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry
{
	INSTANCE;

	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put(mod, handler);
	}

	// stand-in lookup for EntityPlayer.openGui: the handler registered for this mod object (null if none)
	public IGuiHandler getGuiHandler(Object mod)
	{
		return guiHandlers.get(mod);
	}

	public SimpleNetworkWrapper newSimpleChannel(String channelName)
	{
		// The name is ignored; FML rejects a channel name already in use.
		return new SimpleNetworkWrapper(channelName);
	}

	public static class TargetPoint
	{
		public final double x, y, z, range;
		public final int dimension;

		public TargetPoint(int dimension, double x, double y, double z, double range)
		{
			this.dimension = dimension;
			this.x = x;
			this.y = y;
			this.z = z;
			this.range = range;
		}
	}
}
