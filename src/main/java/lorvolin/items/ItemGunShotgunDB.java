/*
 * Preset of ItemGunShotgun with fixed constructor values, a final func_77655_b call,
 * EnumAction.bow for every stack, and firing delegated unchanged to the parent.
 */
package lorvolin.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunShotgunDB extends ItemGunShotgun {

	public ItemGunShotgunDB() {

		// Values bind by position, for example reloadtck 5, bulcapacity 2, usemag false, maxdirty
		// 1500, accuracy 0.8F.
		super("DBShotgun",
				3, 
				3, 
				1, 
				5, 
				2, 
				2, 
				5.0F, 
				1, 
				30, 
				2, 
				false,
				4, 
				3.0F,
				1,
				8,
				1500,
				0.8F
				);
		
		func_77655_b("Item_DBShotgun");
		
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.bow;
	}

	@Override
	public ItemStack fireWeapon(ItemStack itemstack, World world,
			EntityPlayer player) {
		return super.fireWeapon(itemstack, world, player);
	}

}
