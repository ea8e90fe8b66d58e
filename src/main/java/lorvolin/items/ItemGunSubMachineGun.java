/*
 * Preset built on ItemGunPistol rather than a rifle class, with fixed constructor values,
 * EnumAction.bow for every stack, and firing delegated unchanged to the parent.
 */
package lorvolin.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunSubMachineGun extends ItemGunPistol {

	public ItemGunSubMachineGun() {

		// Values bind by position, for example cyclerate 2, bulcapacity 2, supportedbullet 2,
		// usemag true, accuracy 1.25F.
		super("SubMachineGun",
				3, 
				2, 
				1, 
				40, 
				2, 
				2, 
				3.0F, 
				1, 
				50, 
				2, 
				true, 
				3, 
				3.0F, 
				3, 
				8, 
				800, 
				1.25F
				);
		
		func_77655_b("Item_SubMachineGun");
		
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
