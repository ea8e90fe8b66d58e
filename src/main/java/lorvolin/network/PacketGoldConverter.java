/*
 * Carries only the converter position. The server handler prices the stack in slot 0 by its item,
 * credits the player for the whole stack and empties the slot.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGoldConverter;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Client to server: the gold converter's "Convert". The whole stack in slot 0 becomes credits at
 * the GUI's rates (nugget 1, ingot 10, gold block 100); anything else stays.
 */
public class PacketGoldConverter extends PacketTile implements IMessage {

	public PacketGoldConverter() {
	}

	public PacketGoldConverter(int x, int y, int z) {
		super(x, y, z);
	}

	public static class Handler extends PacketTile.Handler<PacketGoldConverter, EntityGoldConverter> {
		public Handler() {
			super(EntityGoldConverter.class);
		}

		@Override
		void handle(PacketGoldConverter m, EntityPlayer player, EntityGoldConverter converter) {
			ItemStack gold = converter.func_70301_a(0);
			Item item = gold == null ? null : gold.func_77973_b();
			// A rate of 0 covers any other item or an empty slot, and leaves the slot untouched.
			// For example, a stack of 12 at rate 10 adds 120 credits.
			int rate = item == Items.field_151074_bl ? 1 : item == Items.field_151043_k ? 10
					: item != null && Block.func_149634_a(item) == Blocks.field_150340_R ? 100 : 0;
			if (rate > 0) {
				ExtendedPlayerStats.get(player).addGPtoPlayer(gold.field_77994_a * rate);
				// The slot is emptied only after the credits are added, then paid stores and syncs
				// the total.
				converter.func_70299_a(0, null);
				PacketManager.paid(player);
			}
		}
	}
}
