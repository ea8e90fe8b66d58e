// Stand-in for Minecraft 1.7.10 (host; not the real game): food: a right click starts eating when the player can eat; after its use time (32 ticks) it is used up and feeds the player.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
	private final int field_77853_b;
	private final float field_77854_c;

	public ItemFood(int heal, float saturation, boolean wolfMeat) {
		field_77853_b = heal;
		field_77854_c = saturation;
	}

	public int func_77626_a(ItemStack stack) { return 32; }

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (player.func_71043_e(false)) player.func_71008_a(stack, func_77626_a(stack));
		return stack;
	}

	/**
	 * Unlike Minecraft, eating plays no burp sound and applies no food potion effect; only the
	 * count and hunger change.
	 */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		stack.field_77994_a--;
		player.func_71024_bL().func_75122_a(field_77853_b, field_77854_c);
		return stack;
	}
}
