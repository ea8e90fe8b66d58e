/*
 * A cancelable player event whose constructor disarms the gun in the given stack: every fire mode
 * writes gunstate 0, triggerdown false and cyclecounter 0, and these writes take effect even if
 * the event is canceled.
 */
package lorvolin.events;

import cpw.mods.fml.common.eventhandler.Cancelable;

import lorvolin.items.ItemGunBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

@Cancelable
public class TriggerReleaseEvent extends PlayerEvent
{
    public final ItemStack itemstack;

    public TriggerReleaseEvent(EntityPlayer player, ItemStack itemstack)
    {
        super(player);

        this.itemstack = itemstack;
        ItemGunBase firedgun = (ItemGunBase) itemstack.func_77973_b();
        int firemode = firedgun.getGunPropertyInt(itemstack, "firemode");

        // Fire mode 2 also zeroes threeroundcounter; mode 4 and all other modes get only the three
        // common resets.
        if (firemode == 2)
        {
            firedgun.addGunProperty(itemstack, "gunstate", 0);
            firedgun.addGunProperty(itemstack, "triggerdown", false);
            firedgun.addGunProperty(itemstack, "cyclecounter", 0);
            firedgun.addGunProperty(itemstack, "threeroundcounter", 0);
        }
        else if (firemode == 4)
        {
            firedgun.addGunProperty(itemstack, "gunstate", 0);
            firedgun.addGunProperty(itemstack, "triggerdown", false);
            firedgun.addGunProperty(itemstack, "cyclecounter", 0);
        }
        else
        {
            firedgun.addGunProperty(itemstack, "gunstate", 0);
            firedgun.addGunProperty(itemstack, "triggerdown", false);
            firedgun.addGunProperty(itemstack, "cyclecounter", 0);
        }
    }
}
