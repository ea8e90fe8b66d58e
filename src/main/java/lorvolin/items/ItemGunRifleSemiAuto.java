/*
 * Preset of ItemGunRifle named "AssaultRifle", with fixed constructor values, EnumAction.bow for
 * every stack, and firing delegated unchanged to the parent.
 */
package lorvolin.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunRifleSemiAuto extends ItemGunRifle {


	public ItemGunRifleSemiAuto() {

		// Values bind by position, for example cyclerate 3, bulcapacity 20, lethalrange 250,
		// maxzoom 8.0F, accuracy 0.75F.
		super("AssaultRifle",
				3, 
				3, 
				1, 
				25, 
				2, 
				20, 
				2.0F, 
				1, 
				250, 
				3,  
				true,
				8, 
				8.0F, 
				3, 
				8, 
				800, 
				0.75F
				);
		
		func_77655_b("Item_AssaultRifle");
		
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
