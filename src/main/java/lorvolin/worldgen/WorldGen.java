/*
 * Offers a generator loading hook with an empty body, so calling it registers nothing and changes
 * no world.
 */
package lorvolin.worldgen;

/**
 * Nothing of the mod is generated in the world: it has no ore or structure block, and everything
 * it offers comes from vanilla materials (recipes, the steel foundry), the vending machine and
 * drops. So no world generator is registered.
 */
public class WorldGen
{
	public static void loadgenerators()
	{
	}
}
