/*
 * Plain item that records a tool name, passes "Item" plus the name to func_77655_b and
 * Lorvolin.coreTab to func_77637_a, and returns the name from getToolName.
 */
package lorvolin.items;

import lorvolin.Lorvolin;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunTool extends Item {

	
	/**
	 * Public and mutable, so a write after construction changes what getToolName returns.
	 */
	public String toolname;
	
	public ItemGunTool(String name) {
		super();
		
		this.func_77655_b("Item" + name);
		this.func_111206_d("sampledev_lorvolin:Item_default");
		
		this.func_77637_a(Lorvolin.coreTab);
		
		toolname = name;
		
	}
	
	public String getToolName() {
		return toolname;
	}

	public boolean func_77648_a(ItemStack item, EntityPlayer player,
			World world, int x, int y, int z,
			int side, float hitX, float hitY,
			float hitZ) {
		return false;
	}
	
}
