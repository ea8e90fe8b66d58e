/*
 * A cancelable player event whose constructor arms the gun by writing gunstate, triggerdown and
 * cyclecounter onto gunstack through ItemGunBase. These writes happen when the event is built, so
 * canceling it cannot undo them.
 */
package lorvolin.events;

import cpw.mods.fml.common.eventhandler.Cancelable;

import lorvolin.items.ItemGunBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

@Cancelable
public class TriggerPulledEvent extends PlayerEvent
{
    public ItemStack result;

    public TriggerPulledEvent(EntityPlayer player, ItemStack gunstack)
    {
        super(player);
        this.result = gunstack;
        // The gun comes from the item of the player's func_71045_bC() stack rather than from
        // gunstack, and the cast throws ClassCastException if that item is not an ItemGunBase.
        ItemGunBase firedgun = (ItemGunBase) player.func_71045_bC().func_77973_b();
        // Init Gun State
        int currgunstate = firedgun.getGunPropertyInt(gunstack, "gunstate");
        int firemode = firedgun.getGunPropertyInt(gunstack, "firemode");
        firedgun.getGunPropertyInt(gunstack, "cyclecounter");
        boolean triggerdown = firedgun.getGunPropertyBoolean(gunstack, "triggerdown");
        int cyclerate = firedgun.getGunPropertyInt(gunstack, "cyclerate");

        // In modes 2 and 4, a held trigger with gunstate 2 only reloads cyclecounter: with
        // cyclerate 5 the counter becomes 5 and gunstate stays 2. Every other case also sets
        // gunstate 1 and triggerdown true.
        if (firemode == 2 || firemode == 4)
        {
            if (triggerdown && currgunstate == 2)
            {
                firedgun.addGunProperty(gunstack, "cyclecounter", cyclerate);
            }
            else
            {
                firedgun.addGunProperty(gunstack, "cyclecounter", cyclerate);
                firedgun.addGunProperty(gunstack, "gunstate", 1);
                firedgun.addGunProperty(gunstack, "triggerdown", true);
            }
        }
        else
        {
            firedgun.addGunProperty(gunstack, "cyclecounter", cyclerate);
            firedgun.addGunProperty(gunstack, "gunstate", 1);
            firedgun.addGunProperty(gunstack, "triggerdown", true);
        }
    }
}
