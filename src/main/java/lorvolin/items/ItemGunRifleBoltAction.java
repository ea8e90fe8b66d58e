/*
 * Preset of ItemGunRifle with fixed constructor values, a final func_77655_b call, EnumAction.bow
 * for every stack, and firing delegated unchanged to the parent.
 */
package lorvolin.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunRifleBoltAction extends ItemGunRifle {



	public ItemGunRifleBoltAction() {

		// Values bind by position, for example cyclerate 79, bulcapacity 5, lethalrange 300,
		// maxzoom 10.0F, accuracy 0.50F.
		super("BoltActionRifle",
				3, 
				79, 
				1, 
				46, 
				3, 
				5, 
				5.0F, 
				1, 
				300, 
				3,  
				true,
				7, 
				10.0F, 
				2, 
				8, 
				1750, 
				0.50F
				);
		
		func_77655_b("Item_BoltActionRifle");
		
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
