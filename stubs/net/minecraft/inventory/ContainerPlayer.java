// Stand-in for Minecraft 1.7.10 (host; not the real game): the player's own container: armor (slots 0-3, helmet first), main (4-30), hotbar (31-39); no crafting grid.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
	public ContainerPlayer(InventoryPlayer inventory, boolean local, EntityPlayer player) {
		// These accept any item and any stack size; the game's armor slots hold one fitting piece.
		for (int i = 0; i < 4; i++) func_75146_a(new Slot(inventory, inventory.func_70302_i_() - 1 - i, 8, 8 + i * 18));
		for (int i = 0; i < 27; i++) func_75146_a(new Slot(inventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
		for (int i = 0; i < 9; i++) func_75146_a(new Slot(inventory, i, 8 + i * 18, 142));
	}

	public boolean func_75145_c(EntityPlayer player) { return true; }
}
