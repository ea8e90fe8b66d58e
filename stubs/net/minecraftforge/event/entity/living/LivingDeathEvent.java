// Stand-in for Forge 10.13 (host; not the real mod loader): a living entity dies.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.EntityLivingBase;

@Cancelable
public class LivingDeathEvent extends LivingEvent
{
	/**
	 * Forge's also carries the damage source.
	 */
	public LivingDeathEvent(EntityLivingBase entity)
	{
		super(entity);
	}
}
