// Stand-in for FML (host; not the real mod loader): preInit event; the loader hands in the config dir.
package cpw.mods.fml.common.event;

import java.io.File;

/**
 * FML's also offers getSuggestedConfigurationFile.
 */
public class FMLPreInitializationEvent
{
	private final File configDir;

	public FMLPreInitializationEvent(File configDir)
	{
		this.configDir = configDir;
	}

	public File getModConfigurationDirectory()
	{
		return configDir;
	}
}
