// Stand-in for Minecraft 1.7.10 (host; not the real game): a crafting recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's interface, no size or output getter is declared.
 */
public interface IRecipe {
	boolean func_77569_a(InventoryCrafting grid, World world);
	ItemStack func_77572_b(InventoryCrafting grid);
}
