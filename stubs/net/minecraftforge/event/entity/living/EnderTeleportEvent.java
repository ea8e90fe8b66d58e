// Stand-in for Forge 10.13 (host; not the real mod loader): a teleport; listeners may change the target and damage.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.EntityLivingBase;

@Cancelable
public class EnderTeleportEvent extends LivingEvent
{
	public double targetX;
	public double targetY;
	public double targetZ;
	public float attackDamage;

	public EnderTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage)
	{
		super(entity);
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
		this.attackDamage = attackDamage;
	}
}
