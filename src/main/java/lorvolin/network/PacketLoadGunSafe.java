/*
 * Carries only the safe position. The server handler copies one page of the player's stored items
 * into the tile. The static load is shared with the page-change message, which calls it after
 * turning the page.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGunSafe;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Client to server on opening a gun safe: fills the server tile with the sender's page on screen
 * from the server copy of the stats, as the GUI did with the client copy.
 */
public class PacketLoadGunSafe extends PacketTile implements IMessage {

	public PacketLoadGunSafe() {
	}

	public PacketLoadGunSafe(int x, int y, int z) {
		super(x, y, z);
	}

	/** Puts the tile's current page (1 to 3) of the stored safe items into its 27 slots. */
	static void load(EntityGunSafe safe, ExtendedPlayerStats stats) {
		int page = safe.getCurrPage();
		for (int i = 0; i < 27; i++) {
			// Page p maps to stored indices 27*(p-1) through 27*(p-1)+26, so page 2 fills slots 0
			// to 26 from indices 27 to 53.
			safe.func_70299_a(i, stats.inv[i + 27 * (page - 1)]);
		}
	}

	public static class Handler extends PacketTile.Handler<PacketLoadGunSafe, EntityGunSafe> {
		public Handler() {
			super(EntityGunSafe.class);
		}

		@Override
		void handle(PacketLoadGunSafe m, EntityPlayer player, EntityGunSafe safe) {
			load(safe, ExtendedPlayerStats.get(player));
		}
	}
}
