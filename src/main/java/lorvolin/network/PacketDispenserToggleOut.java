/*
 * Carries only the dispenser position. The server handler swaps the tile's dispenser side between
 * its two values, and nothing else travels with the message.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lorvolin.tileentity.EntityTargetDispenser;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Client to server: flips the dispenser side (1 up, 2 down) as the GUI did.
 */
public class PacketDispenserToggleOut extends PacketTile implements IMessage {

	public PacketDispenserToggleOut() {
	}

	public PacketDispenserToggleOut(int x, int y, int z) {
		super(x, y, z);
	}

	public static class Handler extends PacketTile.Handler<PacketDispenserToggleOut, EntityTargetDispenser> {
		public Handler() {
			super(EntityTargetDispenser.class);
		}

		@Override
		void handle(PacketDispenserToggleOut m, EntityPlayer player, EntityTargetDispenser d) {
			// Any value other than 1, including 0, becomes 1, so a tile holding 0 reaches 2 only
			// on the second message.
			d.setDispenserSide(d.getDispenserSide() == 1 ? 2 : 1);
		}
	}
}
