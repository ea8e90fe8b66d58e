/*
 * Registers both ingots under ore dictionary names; the HandlerItems fields are read at call time,
 * so they must already be set.
 */
package lorvolin.handler;

import net.minecraftforge.oredict.OreDictionary;

/**
 * The mod's ingots under the common ore dictionary names, so recipes of other mods take them.
 */
public class HandlerOreDict
{
	public static void addToOreDict()
	{
		OreDictionary.registerOre("ingotSteel", HandlerItems.itemSteelIngot);
		OreDictionary.registerOre("ingotCarbonSteel", HandlerItems.itemCarbonSteelIngot);
	}
}
