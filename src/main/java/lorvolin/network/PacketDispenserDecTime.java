/*
 * Carries only the dispenser position. The server handler calls the tile's timer decrement once
 * per message, so each click sent is one step on the server.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lorvolin.tileentity.EntityTargetDispenser;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Client to server: the dispenser GUI's timer "-", repeated on the server tile.
 */
public class PacketDispenserDecTime extends PacketTile implements IMessage {

	public PacketDispenserDecTime() {
	}

	public PacketDispenserDecTime(int x, int y, int z) {
		super(x, y, z);
	}

	public static class Handler extends PacketTile.Handler<PacketDispenserDecTime, EntityTargetDispenser> {
		public Handler() {
			super(EntityTargetDispenser.class);
		}

		@Override
		void handle(PacketDispenserDecTime m, EntityPlayer player, EntityTargetDispenser d) {
			// The step size belongs to the tile; the message carries no amount.
			d.DecrTimer();
		}
	}
}
