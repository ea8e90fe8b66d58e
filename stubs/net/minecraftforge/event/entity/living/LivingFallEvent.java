// Stand-in for Forge 10.13 (host; not the real mod loader): a living entity lands; listeners may change distance.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.EntityLivingBase;

@Cancelable
public class LivingFallEvent extends LivingEvent
{
	public float distance;

	public LivingFallEvent(EntityLivingBase entity, float distance)
	{
		super(entity);
		this.distance = distance;
	}
}
