// Stand-in for FML (host; not the real mod loader): the two sides.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER;

	/**
	 * FML's also has isServer.
	 */
	public boolean isClient()
	{
		return this == CLIENT;
	}
}
