/*
 * Completes a vending machine purchase on the server. The handler looks up the entry for page and
 * slot in the shared vending list and finds the first empty output slot. Only when every check
 * passes does it place the goods, deduct the price and report the payment.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.help.UtilityHelper;
import lorvolin.help.VendingList;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityVendingMachine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Client to server: buy the vending entry at page (1 to 8) and slot (0 to 17). The server checks
 * the GUI's rules again (an item, the level, the price) and puts the goods into the first free
 * output slot 18 to 20.
 */
public class PacketVendingMachine extends PacketTile implements IMessage {

	private int page, slot;

	public PacketVendingMachine() {
	}

	public PacketVendingMachine(int x, int y, int z, int page, int slot) {
		super(x, y, z);
		this.page = page;
		this.slot = slot;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		super.toBytes(buf);
		buf.writeInt(page);
		buf.writeInt(slot);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		page = buf.readInt();
		slot = buf.readInt();
	}

	public static class Handler extends PacketTile.Handler<PacketVendingMachine, EntityVendingMachine> {
		public Handler() {
			super(EntityVendingMachine.class);
		}

		@Override
		void handle(PacketVendingMachine m, EntityPlayer player, EntityVendingMachine machine) {
			ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
			VendingList list = Lorvolin.vendinglist;
			NBTTagCompound entry = list.getItemDataTag(m.page, m.slot);
			int price = list.getVendingTagInt("price", entry);
			short id = list.getVendingTagShort("itemID", entry);
			int out = 18;
			// Stops at the first empty slot among 18 to 20, and out becomes 21 when all three are
			// full. Example: with 18 filled and 19 empty, out = 19.
			while (out <= 20 && machine.func_70301_a(out) != null) {
				out++;
			}
			// All four checks must pass or nothing changes: an id above 0, a high enough level,
			// enough credits and a free output slot.
			if (id > 0 && stats.getCurrentLevel() >= list.getVendingTagInt("availlvl", entry)
					&& price <= stats.getTotalCredits() && out <= 20) {
				ItemStack goods = new ItemStack(Item.func_150899_d(id), list.getVendingTagInt("rtnqty", entry));
				if (list.getVendingTagBoolean("shouldequip", entry)) {
					UtilityHelper.equipAll(goods);
				}
				machine.func_70299_a(out, goods);
				// Credits are taken only after the goods are placed; a price equal to the balance
				// leaves 0.
				stats.setTotalCredits(stats.getTotalCredits() - price);
				PacketManager.paid(player);
			}
		}
	}
}
