/*
 * Preset of ItemGunPistol with fixed constructor values, a final func_77655_b call, EnumAction.bow
 * for every stack, and firing delegated unchanged to the parent.
 */
package lorvolin.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunPistolSemiAuto extends ItemGunPistol {

	public ItemGunPistolSemiAuto() {

		// Values bind by position, for example reloadtck 41, bulcapacity 10, usemag true,
		// weapontype 2, accuracy 1.25F.
		super("SemiAutoPistol",
				1, 
				5, 
				1, 
				41, 
				1, 
				10, 
				2.6F, 
				1, 
				50, 
				1, 
				true, 
				2, 
				3.0F, 
				2, 
				8, 
				1000, 
				1.25F
				);
		
		func_77655_b("Item_SemiAutoPistol");
		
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
