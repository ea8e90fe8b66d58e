/*
 * Preset of ItemGunShotgun with fixed constructor values, a final func_77655_b call,
 * EnumAction.bow for every stack, and firing delegated unchanged to the parent.
 */
package lorvolin.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunShotgunAuto extends ItemGunShotgun {


	public ItemGunShotgunAuto() {

		// Values bind by position, for example cyclerate 4, bulcapacity 10, usemag true, numslots
		// 4, accuracy 1.2F.
		super("AutoShotgun",
				3, 
				4, 
				1, 
				26, 
				2, 
				10, 
				5.0F, 
				1, 
				30, 
				2, 
				true, 
				6, 
				3.0F, 
				4, 
				8, 
				800, 
				1.2F
				);
		
		func_77655_b("Item_AutoShotgun");
		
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
