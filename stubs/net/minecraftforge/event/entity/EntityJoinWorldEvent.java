// Stand-in for Forge 10.13 (host; not the real mod loader): an entity joins a world.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.Entity;

@Cancelable
public class EntityJoinWorldEvent extends EntityEvent
{
	/**
	 * Takes no world; Forge's also stores the world joined.
	 */
	public EntityJoinWorldEvent(Entity entity)
	{
		super(entity);
	}
}
