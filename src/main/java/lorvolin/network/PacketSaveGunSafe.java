/*
 * Saves the gun safe page on screen into the player's stats on the server and persists them. The
 * tile's slots are moved, not copied, so afterwards the items live only in the stats.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGunSafe;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Client to server on closing a gun safe: stores the page on screen in the sender's stats and
 * empties the tile, as the GUI did on the client.
 */
public class PacketSaveGunSafe extends PacketTile implements IMessage {

	public PacketSaveGunSafe() {
	}

	public PacketSaveGunSafe(int x, int y, int z) {
		super(x, y, z);
	}

	/** Copies the tile's 27 slots into the stats under its current page, then clears them. */
	static void save(EntityGunSafe safe, ExtendedPlayerStats stats) {
		int page = safe.getCurrPage();
		for (int i = 0; i < 27; i++) {
			// Page p starts at 27 * (p - 1), so on page 2 slot 0 goes to inv[27]. The stack is
			// taken before its slot is cleared.
			stats.inv[i + 27 * (page - 1)] = safe.getInventoryStack()[i];
			safe.func_70299_a(i, null);
		}
	}

	public static class Handler extends PacketTile.Handler<PacketSaveGunSafe, EntityGunSafe> {
		public Handler() {
			super(EntityGunSafe.class);
		}

		@Override
		void handle(PacketSaveGunSafe m, EntityPlayer player, EntityGunSafe safe) {
			save(safe, ExtendedPlayerStats.get(player));
			ExtendedPlayerStats.saveProxyData(player);
		}
	}
}
