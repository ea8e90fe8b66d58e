/*
 * Simple named item: the name prefixed with "Item" goes to func_77655_b, the fixed string
 * sampledev_lorvolin:Item_default goes to func_111206_d, and Lorvolin.coreTab goes to
 * func_77637_a.
 */
package lorvolin.items;

import lorvolin.Lorvolin;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBasic extends Item {
	
	public String toolname;
	
	public ItemBasic(String name)
	{
		this.func_77655_b("Item" + name);
		this.func_111206_d("sampledev_lorvolin:Item_default");
		this.func_77637_a(Lorvolin.coreTab);
		
		// Keeps the raw name without the prefix, which getToolName returns.
		this.toolname = name;
	}

	public String getToolName()
	{
		return this.toolname;
	}
	
	/**
	 * Always returns false, whatever arguments it receives.
	 */
	@Override
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}
}
