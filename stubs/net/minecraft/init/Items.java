// Stand-in for Minecraft 1.7.10 (host; not the real game): the vanilla items the mod names, under their vanilla ids.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class Items {
	public static final Item field_151044_h = Item.registerStandIn(263, new Item());
	public static final Item field_151042_j = Item.registerStandIn(265, new Item());
	public static final Item field_151043_k = Item.registerStandIn(266, new Item());
	public static final Item field_151055_y = Item.registerStandIn(280, new Item());
	public static final Item field_151030_Z = Item.registerStandIn(307, new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 1));
	/**
	 * Id 368 is the ender pearl; as a plain item here, using it throws nothing.
	 */
	public static final Item field_151079_bi = Item.registerStandIn(368, new Item().func_77625_d(16));
	public static final Item field_151074_bl = Item.registerStandIn(371, new Item());
	public static final Item field_151061_bv = Item.registerStandIn(381, new Item());
}
