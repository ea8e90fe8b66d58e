// Stand-in for Minecraft 1.7.10 (host; not the real game): sword with the tool material's durability; a hit costs one point.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public class ItemSword extends Item {
	/**
	 * Unlike Minecraft, the material's attack damage is not kept.
	 */
	public ItemSword(Item.ToolMaterial material) {
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}
}
