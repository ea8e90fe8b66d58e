// Stand-in for Forge 10.13 (host; not the real mod loader): shapeless recipe whose ingredients may be ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe
{
	private final ItemStack output;
	private final List<Object> input = new ArrayList<Object>();

	public ShapelessOreRecipe(Block result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(Item result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();
		for (Object o : recipe) input.add(ShapedOreRecipe.ingredient(o));
	}

	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		List<Object> left = new ArrayList<Object>(input);
		for (int i = 0; i < inv.func_70302_i_(); i++)
		{
			ItemStack s = inv.func_70301_a(i);
			if (s == null) continue;
			int j = 0;
			while (j < left.size() && !ShapedOreRecipe.matches(left.get(j), s)) j++;
			if (j == left.size()) return false;
			left.remove(j);
		}
		return left.isEmpty();
	}

	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return output.func_77946_l();
	}

	public int func_77570_a()
	{
		return input.size();
	}

	public ItemStack func_77571_b()
	{
		return output;
	}
}
