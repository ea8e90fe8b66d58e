/*
 * Carries the page direction after the position. The server handler saves the slots on screen into
 * the player's stored items, turns the tile's page, and loads the new page into the same 27 slots.
 * Saving must come first, or the load would overwrite any changes made on the old page.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGunSafe;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Client to server: the gun safe's ">" (next true) or "<" button. The server stores the page on
 * screen, turns the tile's page and loads the new one, wrapping 3 to 1 and 1 to 3 as the GUI does.
 */
public class PacketGunSafeChangePage extends PacketTile implements IMessage {

	private boolean next;

	public PacketGunSafeChangePage() {
	}

	public PacketGunSafeChangePage(int x, int y, int z, boolean next) {
		super(x, y, z);
		this.next = next;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		super.toBytes(buf);
		buf.writeBoolean(next);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		next = buf.readBoolean();
	}

	public static class Handler extends PacketTile.Handler<PacketGunSafeChangePage, EntityGunSafe> {
		public Handler() {
			super(EntityGunSafe.class);
		}

		@Override
		void handle(PacketGunSafeChangePage m, EntityPlayer player, EntityGunSafe safe) {
			ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
			// Uses the page number from before the turn, so the slots go back to the page they
			// came from.
			PacketSaveGunSafe.save(safe, stats);
			if (m.next) {
				safe.incrCurrPage();
			} else {
				safe.decrCurrPage();
			}
			PacketLoadGunSafe.load(safe, stats);
			// Runs after both the save and the load, so the stored snapshot holds the page just
			// saved.
			ExtendedPlayerStats.saveProxyData(player);
		}
	}
}
