/*
 * A one-use healing item; the amount it heals is fixed for each instance when it is constructed.
 */
package lorvolin.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Medi-pack: used, it heals the player by its heal amount and is used up.
 */
public class ItemMediPack extends ItemBasic {
	
	private final float heal;
	
	public ItemMediPack(String name, float heal)
	{
		super(name);
		this.heal = heal;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// No health check comes first, so each use takes one item from the stack even at full
		// health.
		player.func_70691_i(heal);
		item.field_77994_a--;
		return item;
	}
}
