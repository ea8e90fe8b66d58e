// Stand-in for Minecraft 1.7.10 (host; not the real game): a w x h pattern anywhere in a 3x3 grid, also mirrored; damage 32767 matches any.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {
	public final int field_77576_b, field_77577_c;
	private final ItemStack[] field_77574_d;
	private final ItemStack field_77575_e;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
		field_77576_b = width;
		field_77577_c = height;
		field_77574_d = items;
		field_77575_e = output;
	}

	static boolean fits(ItemStack want, ItemStack have) {
		if (want == null || have == null) return want == have;
		return want.func_77973_b() == have.func_77973_b() && (want.func_77960_j() == 32767 || want.func_77960_j() == have.func_77960_j());
	}

	public boolean func_77569_a(InventoryCrafting grid, World world) {
		for (int dx = 0; dx <= 3 - field_77576_b; dx++)
			for (int dy = 0; dy <= 3 - field_77577_c; dy++)
				if (matchAt(grid, dx, dy, false) || matchAt(grid, dx, dy, true)) return true;
		return false;
	}

	private boolean matchAt(InventoryCrafting grid, int dx, int dy, boolean mirror) {
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 3; y++) {
				int a = x - dx, b = y - dy;
				ItemStack want = a >= 0 && b >= 0 && a < field_77576_b && b < field_77577_c ? field_77574_d[(mirror ? field_77576_b - 1 - a : a) + b * field_77576_b] : null;
				if (!fits(want, grid.func_70463_b(x, y))) return false;
			}
		return true;
	}

	/**
	 * The grid argument is ignored and a plain copy of the output is returned, so this stub can
	 * never carry NBT from the ingredients into the result; in Minecraft 1.7.10 this class copies
	 * NBT from the inputs when that option is set on the recipe.
	 */
	public ItemStack func_77572_b(InventoryCrafting grid) { return field_77575_e.func_77946_l(); }
}
