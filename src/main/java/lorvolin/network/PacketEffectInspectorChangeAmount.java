package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.items.ItemEffectBase;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityEffectInspector;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Client to server from the effect inspector: mode 1 adds and mode 2 takes away amount AP from
 * the selection; mode 3 buys the selection at 25 credits per AP (amount is the cost) for the card
 * in slot 0, levelling the card like a hit does (up to level 5, 200 more AP per level).
 */
public class PacketEffectInspectorChangeAmount implements IMessage {

	private int x, y, z, amount, mode;

	public PacketEffectInspectorChangeAmount() {
	}

	public PacketEffectInspectorChangeAmount(int x, int y, int z, int amount, int mode) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.amount = amount;
		this.mode = mode;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(amount);
		buf.writeInt(mode);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		amount = buf.readInt();
		mode = buf.readInt();
	}

	public static class Handler implements IMessageHandler<PacketEffectInspectorChangeAmount, IMessage> {
		@Override
		public IMessage onMessage(PacketEffectInspectorChangeAmount m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityEffectInspector) {
				EntityEffectInspector inspector = (EntityEffectInspector) te;
				EntityPlayer player = Lorvolin.proxy.getPlayerEntity(ctx);
				ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
				ItemStack card = inspector.func_70301_a(0);
				int ap = inspector.getApAmount();
				if (card != null && card.func_77973_b() instanceof ItemEffectBase) {
					if (m.mode == 1 && (ap + m.amount) * 25 <= stats.getTotalCredits()) {
						inspector.incrApAmount(m.amount);
					} else if (m.mode == 2 && ap - m.amount >= 0) {
						inspector.decrApAmount(m.amount);
					} else if (m.mode == 3 && ap > 0 && ap * 25 == m.amount && m.amount <= stats.getTotalCredits()) {
						ItemEffectBase effect = (ItemEffectBase) card.func_77973_b();
						effect.iniEffectCard(card);
						int total = effect.getAP(card) + ap;
						effect.setAP(card, total);
						while (total >= effect.getNextLevel(card) && effect.getCurrentLevel(card) < 5) {
							effect.setCurrentLevel(card, effect.getCurrentLevel(card) + 1);
							effect.setNextLevel(card, effect.getNextLevel(card) + 200);
						}
						stats.setTotalCredits(stats.getTotalCredits() - m.amount);
						inspector.resetApAmount();
						inspector.func_70299_a(0, card);
						PacketManager.paid(player);
					}
				}
				te.func_70296_d();
			}
			return null;
		}
	}
}
