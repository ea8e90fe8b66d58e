/*
 * An empty hook: addSmeltings registers nothing, so calling it has no effect.
 */
package lorvolin.handler;

/**
 * No furnace recipes: the mod has no ore, and both of its ingots are made in the steel foundry
 * (iron ingot to steel, steel to carbon steel), which would be bypassed by smelting them.
 */
public class HandlerSmelting
{
	public static void addSmeltings()
	{
	}
}
