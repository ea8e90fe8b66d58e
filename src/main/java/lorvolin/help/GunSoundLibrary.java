/*
 * Builds a sound name from the gun and the action, and looks up a volume by the action alone.
 */
package lorvolin.help;

import java.util.Arrays;
import java.util.List;

/**
 * Sound names and volumes of the guns. Every gun has its own sound per action, named
 * "sampledev_lorvolin:<gun name in lower case>_<action>", e.g. "sampledev_lorvolin:revolver_fired".
 */
public class GunSoundLibrary
{
	private static final List<String> ACTIONS = Arrays.asList("dry", "fired", "casing", "equipped", "silenced", "reload");
	/**
	 * Matched to ACTIONS by position: "fired" is index 1, so its volume is 1.0.
	 */
	private static final float[] VOLUMES = {0.6F, 1.0F, 0.5F, 0.8F, 0.4F, 0.8F};

	public String getGunSoundName(String gunname, String action)
	{
		return "sampledev_lorvolin:" + gunname.toLowerCase() + "_" + action;
	}

	public float getGunSoundVol(String gunname, String action)
	{
		// gunname plays no part here; an action missing from ACTIONS gives index -1 and throws
		// ArrayIndexOutOfBoundsException.
		return VOLUMES[ACTIONS.indexOf(action)];
	}
}
