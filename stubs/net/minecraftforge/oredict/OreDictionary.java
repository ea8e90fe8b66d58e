// Stand-in for Forge 10.13 (host; not the real mod loader): ore names with their item stacks.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final List<String> names = new ArrayList<String>();
	private static final List<ArrayList<ItemStack>> ores = new ArrayList<ArrayList<ItemStack>>();

	public static int getOreID(String name)
	{
		if (!names.contains(name))
		{
			names.add(name);
			ores.add(new ArrayList<ItemStack>());
		}
		return names.indexOf(name);
	}

	public static ArrayList<ItemStack> getOres(String name)
	{
		return ores.get(getOreID(name));
	}

	public static void registerOre(String name, Item ore)
	{
		registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, ItemStack ore)
	{
		// Posts no OreRegisterEvent, unlike Forge, which posts one per registration.
		getOres(name).add(ore.func_77946_l());
	}

	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		if (target == null || input == null) return target == input;
		return target.func_77973_b() == input.func_77973_b() && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
	}
}
