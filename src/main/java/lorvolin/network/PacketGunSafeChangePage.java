package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGunSafe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * Client to server: the gun safe's ">" (next true) or "<" button. The server stores the page on
 * screen, turns the tile's page and loads the new one, wrapping 3 to 1 and 1 to 3 as the GUI does.
 */
public class PacketGunSafeChangePage implements IMessage {

	private int x, y, z;
	private boolean next;

	public PacketGunSafeChangePage() {
	}

	public PacketGunSafeChangePage(int x, int y, int z, boolean next) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.next = next;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeBoolean(next);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		next = buf.readBoolean();
	}

	public static class Handler implements IMessageHandler<PacketGunSafeChangePage, IMessage> {
		@Override
		public IMessage onMessage(PacketGunSafeChangePage m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityGunSafe) {
				EntityGunSafe safe = (EntityGunSafe) te;
				EntityPlayer player = Lorvolin.proxy.getPlayerEntity(ctx);
				ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
				int page = safe.getCurrPage();
				int newpage = m.next ? (page >= 3 ? 1 : page + 1) : (page <= 1 ? 3 : page - 1);
				PacketSaveGunSafe.save(safe, stats);
				if (m.next) {
					safe.incrCurrPage();
				} else {
					safe.decrCurrPage();
				}
				PacketLoadGunSafe.load(safe, stats, newpage);
				ExtendedPlayerStats.saveProxyData(player);
				te.func_70296_d();
			}
			return null;
		}
	}
}
