/*
 * Carries only the dispenser position. The server handler swaps the tile's side value between 1
 * and 2, and nothing else travels with the message.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lorvolin.tileentity.EntityTargetDispenser;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Client to server: flips the target rotation (2 is "R 90") as the GUI did.
 */
public class PacketDispenserToggleSide extends PacketTile implements IMessage {

	public PacketDispenserToggleSide() {
	}

	public PacketDispenserToggleSide(int x, int y, int z) {
		super(x, y, z);
	}

	public static class Handler extends PacketTile.Handler<PacketDispenserToggleSide, EntityTargetDispenser> {
		public Handler() {
			super(EntityTargetDispenser.class);
		}

		@Override
		void handle(PacketDispenserToggleSide m, EntityPlayer player, EntityTargetDispenser d) {
			// Any value other than 1, including 0, becomes 1, so a tile holding 0 reaches 2 only
			// on the second message.
			d.setSide(d.getSide() == 1 ? 2 : 1);
		}
	}
}
