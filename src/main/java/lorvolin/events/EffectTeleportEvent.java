/*
 * Event type for teleports caused by the teleport effect. Every argument, attackDamage included,
 * goes straight to EnderTeleportEvent, and the separate class lets listeners tell these teleports
 * apart by their type.
 */
package lorvolin.events;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

/**
 * Posted before the teleport effect moves an entity; carries the requested destination.
 */
public class EffectTeleportEvent extends EnderTeleportEvent
{
    public EffectTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage)
    {
        super(entity, targetX, targetY, targetZ, attackDamage);
    }
}
