/*
 * Sends a player's stats from the server to the client in one of two forms, chosen by the
 * constructor: the full saved compound, or the four values a kill changes. A leading boolean tells
 * fromBytes which form follows, and the handler either loads the compound or updates the values.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.player.ExtendedPlayerStats;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Server to one player: the client copy of the stats. ExtendedPlayerStats.syncExtendedProperties
 * sends the whole saved compound; a kill sends its new experience, credits, level and next level.
 * The kill's dead flag is not carried: the full copy sent just before it holds the new kill count.
 */
public class PacketUpdatePlayerStats implements IMessage {

	/**
	 * Null in the kill form; whether it is null decides the form on the wire.
	 */
	private NBTTagCompound stats;
	private int exp, level, nextlevel;
	private long credits;

	public PacketUpdatePlayerStats() {
	}

	public PacketUpdatePlayerStats(NBTTagCompound stats) {
		this.stats = stats;
	}

	public PacketUpdatePlayerStats(boolean dead, int exp, long credits, int level, int nextlevel) {
		this.exp = exp;
		this.credits = credits;
		this.level = level;
		this.nextlevel = nextlevel;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(stats != null);
		if (stats != null) {
			ByteBufUtils.writeTag(buf, stats);
		} else {
			// The kill form is int, long, int, int, which makes 21 bytes with the flag; fromBytes
			// must read in the same order.
			buf.writeInt(exp);
			buf.writeLong(credits);
			buf.writeInt(level);
			buf.writeInt(nextlevel);
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		if (buf.readBoolean()) {
			stats = ByteBufUtils.readTag(buf);
		} else {
			exp = buf.readInt();
			credits = buf.readLong();
			level = buf.readInt();
			nextlevel = buf.readInt();
		}
	}

	public static class Handler implements IMessageHandler<PacketUpdatePlayerStats, IMessage> {
		@Override
		public IMessage onMessage(PacketUpdatePlayerStats m, MessageContext ctx) {
			EntityPlayer player = Lorvolin.proxy.getPlayerEntity(ctx);
			// A null player or null stats drops the message. A full copy goes through loadNBTData,
			// which keeps the current values if the compound lacks the stats key.
			ExtendedPlayerStats stats = player == null ? null : ExtendedPlayerStats.get(player);
			if (stats != null && m.stats != null) {
				stats.loadNBTData(m.stats);
			} else if (stats != null) {
				stats.update(m.exp, m.credits, m.level, m.nextlevel);
			}
			return null;
		}
	}
}
