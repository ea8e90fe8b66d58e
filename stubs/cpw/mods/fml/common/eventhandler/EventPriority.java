// Stand-in for FML (host; not the real mod loader): listener order, first to last.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
	/**
	 * FML also has HIGH and LOW.
	 */
	HIGHEST, NORMAL, LOWEST
}
