/*
 * Grenade launcher built on ItemGunShotgun, not ItemGunLauncher, with fixed constructor values;
 * its firing and its EnumAction.bow add nothing beyond the parent.
 */
package lorvolin.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunLauncherGrenade extends ItemGunShotgun {

	public ItemGunLauncherGrenade() {
		
		// Values bind by position to ItemGunShotgun's parameters, for example bulcapacity 6,
		// usemag false, maxdirty 1200, accuracy 1.6F.
		super("GrenadeLauncher",
				3, 
				10, 
				1, 
				10, 
				2, 
				6, 
				5.0F, 
				1, 
				100, 
				4,  
				false,
				9, 
				3.0F,
				6,
				8,
				1200,
				1.6F
				);
		
		func_77655_b("Item_GrenadeLauncher");
		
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
