/*
 * A food item with fixed stats that sits in the mod's creative tab.
 */
package lorvolin.items;

import lorvolin.Lorvolin;

import net.minecraft.item.ItemFood;

/**
 * Meal ready to eat: food that restores 8 hunger points. Named and shown like ItemBasic.
 */
public class ItemMRE extends ItemFood {
	
	public ItemMRE(String name)
	{
		// 0.8 is the saturation modifier, and false means wolves won't eat it.
		super(8, 0.8F, false);
		this.func_77655_b("Item" + name);
		this.func_111206_d("sampledev_lorvolin:Item_default");
		this.func_77637_a(Lorvolin.coreTab);
	}
}
