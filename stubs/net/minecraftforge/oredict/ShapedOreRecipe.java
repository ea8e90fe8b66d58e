// Stand-in for Forge 10.13 (host; not the real mod loader): shaped recipe whose ingredients may be ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe
{
	private final ItemStack output;
	private final Object[] input; // row by row: null, ItemStack or a list of ItemStacks
	private final int width, height;
	private boolean mirrored = true;

	public ShapedOreRecipe(Block result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(Item result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();
		int i = 0;
		if (recipe[i] instanceof Boolean) mirrored = (Boolean) recipe[i++];
		List<String> rows = new ArrayList<String>();
		if (recipe[i] instanceof String[]) rows = Arrays.asList((String[]) recipe[i++]);
		else while (recipe[i] instanceof String) rows.add((String) recipe[i++]);
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; i + 1 < recipe.length; i += 2) keys.put((Character) recipe[i], ingredient(recipe[i + 1]));
		height = rows.size();
		width = rows.get(0).length();
		input = new Object[width * height];
		for (int j = 0; j < input.length; j++) input[j] = keys.get(rows.get(j / width).charAt(j % width));
	}

	static Object ingredient(Object o)
	{
		if (o instanceof String) return OreDictionary.getOres((String) o);
		if (o instanceof Item) return new ItemStack((Item) o);
		if (o instanceof Block) return new ItemStack((Block) o, 1, OreDictionary.WILDCARD_VALUE);
		return ((ItemStack) o).func_77946_l();
	}

	@SuppressWarnings("unchecked")
	static boolean matches(Object want, ItemStack have)
	{
		if (!(want instanceof List)) return OreDictionary.itemMatches((ItemStack) want, have, false);
		for (ItemStack s : (List<ItemStack>) want) if (have != null && OreDictionary.itemMatches(s, have, false)) return true;
		return false;
	}

	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		int size = (int) Math.sqrt(inv.func_70302_i_());
		for (int x = 0; x <= size - width; x++)
			for (int y = 0; y <= size - height; y++)
				if (matchAt(inv, size, x, y, false) || mirrored && matchAt(inv, size, x, y, true)) return true;
		return false;
	}

	private boolean matchAt(InventoryCrafting inv, int size, int sx, int sy, boolean mirror)
	{
		for (int x = 0; x < size; x++)
			for (int y = 0; y < size; y++)
			{
				int rx = x - sx, ry = y - sy;
				Object want = rx >= 0 && ry >= 0 && rx < width && ry < height ? input[(mirror ? width - 1 - rx : rx) + ry * width] : null;
				if (!matches(want, inv.func_70301_a(x + y * size))) return false;
			}
		return true;
	}

	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return output.func_77946_l();
	}

	public int func_77570_a()
	{
		return input.length;
	}

	public ItemStack func_77571_b()
	{
		return output;
	}
}
