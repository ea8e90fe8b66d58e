package lorvolin.items;

import lorvolin.Lorvolin;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunUpgrade extends Item {

	public String upgradename;
	public int upgradetype;
	
	/**
	 * Name and type are stored as given. func_77655_b gets an "Item" prefix, and
	 * Lorvolin.effectTab is passed here rather than coreTab.
	 */
	public ItemGunUpgrade(String name, int type) {
		super();
		
		this.func_77655_b("Item" + name);
		this.func_111206_d("sampledev_lorvolin:Item_default");
		
		this.func_77637_a(Lorvolin.effectTab);
		
		upgradename = name;
		upgradetype = type;
		
	}
	
	public String getUpgradeName() {
		return upgradename;
	}

	public int getUpgradeType() {
		return upgradetype;
	}
	
	public boolean func_77648_a(ItemStack item, EntityPlayer player,
			World world, int x, int y, int z,
			int side, float hitX, float hitY,
			float hitZ) {
		return false;
	}
	
}
