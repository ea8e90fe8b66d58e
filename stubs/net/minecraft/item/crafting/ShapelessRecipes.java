// Stand-in for Minecraft 1.7.10 (host; not the real game): the listed stacks in any places of the grid, nothing else.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe {
	private final ItemStack field_77580_a;
	public final List field_77579_b;

	public ShapelessRecipes(ItemStack output, List items) {
		field_77580_a = output;
		field_77579_b = items;
	}

	public boolean func_77569_a(InventoryCrafting grid, World world) {
		List left = new ArrayList(field_77579_b);
		for (int i = 0; i < grid.func_70302_i_(); i++) {
			ItemStack have = grid.func_70301_a(i);
			if (have == null) continue;
			int k = 0;
			while (k < left.size() && !ShapedRecipes.fits((ItemStack) left.get(k), have)) k++;
			if (k == left.size()) return false;
			left.remove(k);
		}
		return left.isEmpty();
	}

	public ItemStack func_77572_b(InventoryCrafting grid) { return field_77580_a.func_77946_l(); }
	public int func_77570_a() { return field_77579_b.size(); }
	public ItemStack func_77571_b() { return field_77580_a; }
}
