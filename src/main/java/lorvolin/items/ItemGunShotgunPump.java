/*
 * Preset of ItemGunShotgun with fixed constructor values, a final func_77655_b call,
 * EnumAction.bow for every stack, and firing delegated unchanged to the parent.
 */
package lorvolin.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGunShotgunPump extends ItemGunShotgun {

	public ItemGunShotgunPump() {

		// Values bind by position, for example firemode 1, cyclerate 18, bulcapacity 6, maxzoom
		// 1.0F.
		super("PumpShotgun",
				1, 
				18, 
				1, 
				20, 
				2, 
				6, 
				5.0F, 
				1, 
				30, 
				2, 
				false,
				5, 
				1.0F,
				3,
				8,
				1200,
				1.0F
				);
		
		func_77655_b("Item_PumpShotgun");
		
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
