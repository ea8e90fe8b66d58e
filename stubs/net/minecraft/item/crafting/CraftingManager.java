// Stand-in for Minecraft 1.7.10 (host; not the real game): the crafting recipe list (empty of vanilla recipes).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
	private static final CraftingManager field_77598_a = new CraftingManager();
	private final List field_77597_b = new ArrayList();

	public static CraftingManager func_77594_a() { return field_77598_a; }
	public List func_77592_b() { return field_77597_b; }

	/** An Item stands for damage 0, a Block for any damage, an ItemStack for itself. */
	private static ItemStack stackOf(Object o) {
		if (o instanceof Item) return new ItemStack((Item) o);
		if (o instanceof Block) return new ItemStack((Block) o, 1, 32767);
		return ((ItemStack) o).func_77946_l();
	}

	/** Pattern rows (or one String[]), then char / Item, Block or ItemStack pairs; other chars are empty. */
	public ShapedRecipes func_92103_a(ItemStack output, Object... args) {
		int i = 0;
		while (args[i] instanceof String) i++;
		String[] rows = i > 0 ? Arrays.copyOf(args, i, String[].class) : (String[]) args[i++];
		String pattern = String.join("", rows);
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < args.length; i += 2) keys.put((Character) args[i], stackOf(args[i + 1]));
		ItemStack[] items = new ItemStack[pattern.length()];
		for (int k = 0; k < items.length; k++) items[k] = keys.get(pattern.charAt(k));
		ShapedRecipes r = new ShapedRecipes(rows[0].length(), rows.length, items, output);
		field_77597_b.add(r);
		return r;
	}

	/** The result of the first recipe matching the grid, or null. */
	public ItemStack func_82787_a(InventoryCrafting grid, World world) {
		// Unlike Minecraft, two worn items of one kind are never combined into a repaired item;
		// only listed recipes can match.
		for (Object o : field_77597_b) if (((IRecipe) o).func_77569_a(grid, world)) return ((IRecipe) o).func_77572_b(grid);
		return null;
	}
}
