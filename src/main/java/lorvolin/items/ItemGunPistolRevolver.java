/*
 * Revolver preset of ItemGunPistol: fixed constructor values, a final func_77655_b call,
 * EnumAction.bow for every stack, and firing delegated unchanged to the parent.
 */
package lorvolin.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunPistolRevolver extends ItemGunPistol {

	public ItemGunPistolRevolver() {

		// Values bind by position, for example bulcapacity 6, usemag false, maxdirty 2000,
		// accuracy 1.0F.
		super("Revolver",
				1, 
				7, 
				1, 
				5, 
				3, 
				6, 
				3.6F, 
				1, 
				50, 
				1, 
				false,
				1, 
				3.0F,
				1,
				8,
				2000,
				1.0F
				);
		
		func_77655_b("Item_Revolver");
		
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
