// Stand-in for Minecraft 1.7.10 (host; not the real game): a listener to a container's slot changes.
package net.minecraft.inventory;

import java.util.List;
import net.minecraft.item.ItemStack;

/**
 * The game's interface also has a progress-bar update method.
 */
public interface ICrafting {
	void func_71110_a(Container container, List stacks);
	void func_71111_a(Container container, int slot, ItemStack stack);
}
