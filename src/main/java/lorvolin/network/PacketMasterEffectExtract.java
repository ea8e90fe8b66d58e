/*
 * Carries the pressed button's number after the bench position. The server handler turns that
 * number into an effect slot and rebuilds the slot's card from the item's tag. It then passes item
 * and card to the GuiHelper removal that matches the item type. Both slots are written back only
 * when a card came out.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lorvolin.help.GuiHelper;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemSwordBase;
import lorvolin.tileentity.EntityMasterEffectWorkBench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Client to server: one of the master effect bench's "-" buttons (idnum 4 to 11 for effect slots 0
 * to 7). The card is rebuilt from that slot of the item in slot 0 into the empty slot 3, and the
 * slot is cleared; the tool in slot 2 must be there.
 */
public class PacketMasterEffectExtract extends PacketTile implements IMessage {

	private int idnum;

	public PacketMasterEffectExtract() {
	}

	public PacketMasterEffectExtract(int x, int y, int z, int idnum) {
		super(x, y, z);
		this.idnum = idnum;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		super.toBytes(buf);
		buf.writeInt(idnum);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		idnum = buf.readInt();
	}

	public static class Handler extends PacketTile.Handler<PacketMasterEffectExtract, EntityMasterEffectWorkBench> {
		public Handler() {
			super(EntityMasterEffectWorkBench.class);
		}

		@Override
		void handle(PacketMasterEffectExtract m, EntityPlayer player, EntityMasterEffectWorkBench bench) {
			ItemStack stack = bench.func_70301_a(0);
			Item item = stack == null ? null : stack.func_77973_b();
			// Button numbers start at 4, so idnum 6 selects effect slot 2. Values outside 4 to 11
			// fail the range check below.
			int k = m.idnum - 4;
			// Slot 3 must be empty, so the card never replaces an existing stack.
			if ((item instanceof ItemGunBase || item instanceof ItemSwordBase || item instanceof ItemArmorAdvancedSteel
					|| item instanceof ItemArmorSteel) && k >= 0 && k < 8 && bench.func_70301_a(2) != null && bench.func_70301_a(3) == null) {
				ItemStack card = EntityMasterEffectWorkBench.card(PacketManager.tag(stack), k);
				// When no card is built, nothing is removed or written.
				if (card != null) {
					// Type checks run in this order, so advanced armor is matched before plain
					// steel armor.
					if (item instanceof ItemGunBase) {
						GuiHelper.removeEffectFromGun(stack, card, k);
					} else if (item instanceof ItemSwordBase) {
						GuiHelper.removeEffectFromSword(stack, card, k);
					} else if (item instanceof ItemArmorAdvancedSteel) {
						GuiHelper.removeEffectFromAdvArmor(stack, card, k);
					} else {
						GuiHelper.removeEffectFromArmor(stack, card, k);
					}
					bench.func_70299_a(3, card);
					bench.func_70299_a(0, stack);
				}
			}
		}
	}
}
