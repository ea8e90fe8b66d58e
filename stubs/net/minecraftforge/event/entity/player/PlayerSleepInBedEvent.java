// Stand-in for Forge 10.13 (host; not the real mod loader): a player tries to sleep in the bed at x, y, z.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerSleepInBedEvent extends PlayerEvent
{
	public final int x;
	public final int y;
	public final int z;

	public PlayerSleepInBedEvent(EntityPlayer player, int x, int y, int z)
	{
		super(player);
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
