/*
 * Defines an item that, on each tick call, gives a potion effect to a living holder whose
 * func_71124_b(0) stack holds this item. Any player carrying it is also awarded an achievement
 * once, tracked by a flag in ExtendedPlayerStats.
 */
package lorvolin.items;

import lorvolin.Lorvolin;
import lorvolin.player.ExtendedPlayerStats;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemVisualDisruptor extends Item {
	
	public String toolname;
	
	public ItemVisualDisruptor(String name)
	{
		super();
		func_77655_b("Item"+name);
		func_111206_d("sampledev_lorvolin:Item_default");
		func_77637_a(Lorvolin.coreTab);
		
		this.toolname = name;
	}
	
	public String getToolName() {
		return this.toolname;
	}
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Always returns false and ignores the block coordinates and hit position.
		return false;
	}
	
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean isSelected)  
    {  

        super.func_77663_a(item, world, entity, slot ,isSelected);  
        if (entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entity;
            // The null checks come before the item read, and the item is compared by identity with
            // this instance, so only this exact item passes.
            if (living.func_71124_b(0) != null && living.func_71124_b(0).func_77973_b() != null && living.func_71124_b(0).func_77973_b() == this) {
                // The effect is reapplied on every call while the check holds, so its duration of
                // 40 keeps being refreshed. 4 is the amplifier.
                living.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 40,
                        4,true));
            }

            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);

                // The flag in the player's stats makes the award happen only the first time for
                // that stats object.
                if (!stats.lorvolin_ach_disruptor) {
                    player.func_71064_a(Lorvolin.ach_19, 1);
                    stats.lorvolin_ach_disruptor = true;
                }
            }

        }
    }

}
