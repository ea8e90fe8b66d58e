// Stand-in for Minecraft 1.7.10 (host; not the real game): the item form of a block; placing it sets the block beside the clicked face.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) { field_150939_a = block; }
	public String func_77658_a() { return field_150939_a.func_149739_a(); }

	/** Side 0..5 = -y, +y, -z, +z, -x, +x. A replaceable clicked block is itself the target. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (!world.func_147439_a(x, y, z).func_149688_o().func_76222_j()) {
			y += side == 0 ? -1 : side == 1 ? 1 : 0;
			z += side == 2 ? -1 : side == 3 ? 1 : 0;
			x += side == 4 ? -1 : side == 5 ? 1 : 0;
		}
		// Always places metadata 0 here and skips the game's edit-permission, height and
		// placement-side checks and its sound.
		if (stack.field_77994_a == 0 || !world.func_147439_a(x, y, z).func_149688_o().func_76222_j() || !field_150939_a.func_149742_c(world, x, y, z)
				|| !world.func_147465_d(x, y, z, field_150939_a, 0, 3)) return false;
		if (world.func_147439_a(x, y, z) == field_150939_a) field_150939_a.func_149689_a(world, x, y, z, player, stack);
		stack.field_77994_a--;
		return true;
	}
}
