/*
 * Carries an amount and a mode after the tile position. The server handler adjusts the inspector's
 * queued AP or, in mode 3, moves that AP onto the effect card in slot 0 and charges the player.
 * The queued AP lives on the tile, so modes 1 and 2 only stage a purchase, and mode 3 completes
 * it.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lorvolin.items.ItemEffectBase;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityEffectInspector;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Client to server from the effect inspector: mode 1 adds and mode 2 takes away amount AP from
 * the selection; mode 3 buys the selection at 25 credits per AP (amount is the cost) for the card
 * in slot 0, levelling the card as a block hit does (up to level 5, 200 more AP per level).
 */
public class PacketEffectInspectorChangeAmount extends PacketTile implements IMessage {

	private int amount, mode;

	public PacketEffectInspectorChangeAmount() {
	}

	public PacketEffectInspectorChangeAmount(int x, int y, int z, int amount, int mode) {
		super(x, y, z);
		this.amount = amount;
		this.mode = mode;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		super.toBytes(buf);
		buf.writeInt(amount);
		buf.writeInt(mode);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		amount = buf.readInt();
		mode = buf.readInt();
	}

	public static class Handler extends PacketTile.Handler<PacketEffectInspectorChangeAmount, EntityEffectInspector> {
		public Handler() {
			super(EntityEffectInspector.class);
		}

		@Override
		void handle(PacketEffectInspectorChangeAmount m, EntityPlayer player, EntityEffectInspector inspector) {
			ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
			ItemStack card = inspector.func_70301_a(0);
			int ap = inspector.getApAmount();
			if (card != null && card.func_77973_b() instanceof ItemEffectBase) {
				// Adding is refused when the new queue would cost more than the player's credits.
				// For example, 4 AP queued plus amount 2 costs 150 and needs at least 150 credits.
				if (m.mode == 1 && (ap + m.amount) * 25 <= stats.getTotalCredits()) {
					inspector.incrApAmount(m.amount);
				} else if (m.mode == 2 && ap - m.amount >= 0) {
					inspector.decrApAmount(m.amount);
				} else if (m.mode == 3 && ap > 0 && ap * 25 == m.amount && m.amount <= stats.getTotalCredits()) {
					ItemEffectBase effect = (ItemEffectBase) card.func_77973_b();
					// Called before the card's AP and levels are read.
					effect.iniEffectCard(card);
					int total = effect.getAP(card) + ap;
					effect.setAP(card, total);
					// Several levels can be gained at once. With next level 200 and a total of
					// 450, the loop raises the level twice and the threshold to 600. It also stops
					// at level 5.
					while (total >= effect.getNextLevel(card) && effect.getCurrentLevel(card) < 5) {
						effect.setCurrentLevel(card, effect.getCurrentLevel(card) + 1);
						effect.setNextLevel(card, effect.getNextLevel(card) + 200);
					}
					// Credits are taken, the queue is cleared and the card is written back to slot
					// 0 before paid stores and syncs the new total.
					stats.setTotalCredits(stats.getTotalCredits() - m.amount);
					inspector.resetApAmount();
					inspector.func_70299_a(0, card);
					PacketManager.paid(player);
				}
			}
		}
	}
}
