/*
 * Carries a bench position and the credit total the client showed. On the server, the handler
 * compares that total with the bench's own queued cost before charging anything. Writing and
 * reading must keep the same order: the parent's coordinates first, then the cost.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityArmorFixWorkBench;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Client to server: the armor fix bench's "Repair". The server charges its own queued cost, which
 * must equal the cost the player saw, and starts the bench; the repair itself is the tile's work.
 */
public class PacketArmorFixBench extends PacketTile implements IMessage {

	private int totalcost;

	public PacketArmorFixBench() {
	}

	public PacketArmorFixBench(int x, int y, int z, int totalcost) {
		super(x, y, z);
		this.totalcost = totalcost;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		super.toBytes(buf);
		buf.writeInt(totalcost);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		totalcost = buf.readInt();
	}

	public static class Handler extends PacketTile.Handler<PacketArmorFixBench, EntityArmorFixWorkBench> {
		public Handler() {
			super(EntityArmorFixWorkBench.class);
		}

		@Override
		void handle(PacketArmorFixBench m, EntityPlayer player, EntityArmorFixWorkBench bench) {
			ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
			int cost = bench.getGPNum();
			// Each test guards a case. An active bench is already repairing, slot 0 must hold
			// something, and a zero queue charges nothing. A stale client total is refused, for
			// example 30 shown against 40 queued. The credits must also cover the cost.
			if (!bench.getIsActive() && bench.func_70301_a(0) != null && cost > 0 && cost == m.totalcost
					&& stats.getTotalCredits() >= cost) {
				// Credits drop before the bench is started, and paid then stores the new total and
				// syncs it to the client.
				stats.setTotalCredits(stats.getTotalCredits() - cost);
				bench.toggleIsActive();
				PacketManager.paid(player);
			}
		}
	}
}
