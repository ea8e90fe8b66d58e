package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityArmorFixWorkBench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * Client to server: the armor fix bench's "Repair". The server charges its own queued cost, which
 * must equal the cost the player saw, and starts the bench; the repair itself is the tile's work.
 */
public class PacketArmorFixBench implements IMessage {

	private int x, y, z, totalcost;

	public PacketArmorFixBench() {
	}

	public PacketArmorFixBench(int x, int y, int z, int totalcost) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.totalcost = totalcost;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(totalcost);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		totalcost = buf.readInt();
	}

	public static class Handler implements IMessageHandler<PacketArmorFixBench, IMessage> {
		@Override
		public IMessage onMessage(PacketArmorFixBench m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityArmorFixWorkBench) {
				EntityArmorFixWorkBench bench = (EntityArmorFixWorkBench) te;
				EntityPlayer player = Lorvolin.proxy.getPlayerEntity(ctx);
				ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
				int cost = bench.getGPNum();
				if (!bench.getIsActive() && bench.func_70301_a(0) != null && cost > 0 && cost == m.totalcost
						&& stats.getTotalCredits() >= cost) {
					stats.setTotalCredits(stats.getTotalCredits() - cost);
					bench.toggleIsActive();
					PacketManager.paid(player);
				}
				// Also when refused, so the client tile the GUI started gets the server's state.
				te.func_70296_d();
			}
			return null;
		}
	}
}
