// Stand-in for Forge 10.13 (host; not the real mod loader): a player tries to sleep in a bed.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerSleepInBedEvent extends PlayerEvent
{
	/**
	 * Forge's also carries the bed position and a result.
	 */
	public PlayerSleepInBedEvent(EntityPlayer player)
	{
		super(player);
	}
}
