/*
 * Asks the server to reset the target statistics of the dispenser tile at the message's position.
 * PacketTile supplies the position, the tile lookup and the change marking, so this message has no
 * fields of its own.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lorvolin.tileentity.EntityTargetDispenser;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Client to server: the dispenser GUI's "Reset Stats", repeated on the server tile.
 */
public class PacketTargetDispenser extends PacketTile implements IMessage {

	public PacketTargetDispenser() {
	}

	public PacketTargetDispenser(int x, int y, int z) {
		super(x, y, z);
	}

	public static class Handler extends PacketTile.Handler<PacketTargetDispenser, EntityTargetDispenser> {
		public Handler() {
			super(EntityTargetDispenser.class);
		}

		@Override
		void handle(PacketTargetDispenser m, EntityPlayer player, EntityTargetDispenser d) {
			d.resetStatsFortargets();
		}
	}
}
