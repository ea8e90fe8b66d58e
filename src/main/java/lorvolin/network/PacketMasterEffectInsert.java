/*
 * Carries only the bench position. The server handler finds a free effect slot on the item in slot
 * 0, copies the card's data into tag keys numbered for that slot, then empties the card slot.
 * Every key ends in the slot index, so slot 2 writes effectname_2, effectlvl_2 and so on. A slot
 * of -1 means no free slot or an unsupported item, and the handler does nothing.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lorvolin.help.GuiHelper;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemEffectBase;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemSwordBase;
import lorvolin.tileentity.EntityMasterEffectWorkBench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Client to server: the master effect bench's "+". The card in slot 1 goes into the first free
 * effect slot of the gun, sword or chestplate in slot 0 (the tool in slot 2 must be there). The
 * slot keeps everything GuiHelper.getEffectFromGun needs to give the card back; a card with a
 * destination arms the slot's teleport. A gun attachment (category 4) also sets what
 * GuiHelper.removeEffectFromGun resets: sight and zoom, silence or fire mode.
 */
public class PacketMasterEffectInsert extends PacketTile implements IMessage {

	public PacketMasterEffectInsert() {
	}

	public PacketMasterEffectInsert(int x, int y, int z) {
		super(x, y, z);
	}

	public static class Handler extends PacketTile.Handler<PacketMasterEffectInsert, EntityMasterEffectWorkBench> {
		public Handler() {
			super(EntityMasterEffectWorkBench.class);
		}

		@Override
		void handle(PacketMasterEffectInsert m, EntityPlayer player, EntityMasterEffectWorkBench bench) {
			ItemStack stack = bench.func_70301_a(0);
			ItemStack card = bench.func_70301_a(1);
			Item item = stack == null ? null : stack.func_77973_b();
			// Armor slot value 1 is the piece treated as the chestplate; other armor pieces get
			// slot -1.
			boolean chest = item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == 1;
			// Each item type has its own findOpenSlot, and anything else falls through to -1.
			int slot = item instanceof ItemGunBase ? GuiHelper.findOpenSlot(stack, (ItemGunBase) item)
					: item instanceof ItemSwordBase ? GuiHelper.findOpenSlot(stack, (ItemSwordBase) item)
					: chest && item instanceof ItemArmorAdvancedSteel ? GuiHelper.findOpenSlot(stack, (ItemArmorAdvancedSteel) item)
					: chest && item instanceof ItemArmorSteel ? GuiHelper.findOpenSlot(stack, (ItemArmorSteel) item) : -1;
			if (slot >= 0 && card != null && card.func_77973_b() instanceof ItemEffectBase && bench.func_70301_a(2) != null) {
				ItemEffectBase effect = (ItemEffectBase) card.func_77973_b();
				// Runs before any property is read off the card.
				effect.iniEffectCard(card);
				String name = effect.getEffectPropertyString(card, "name");
				int cat = effect.getEffectPropertyInt(card, "category");
				double cx = effect.getEffectPropertyDouble(card, "x");
				double cy = effect.getEffectPropertyDouble(card, "y");
				double cz = effect.getEffectPropertyDouble(card, "z");
				NBTTagCompound tag = PacketManager.tag(stack);
				tag.func_74778_a("effectname_" + slot, name);
				tag.func_74768_a("effectlvl_" + slot, effect.getCurrentLevel(card));
				tag.func_74768_a("effectap_" + slot, effect.getAP(card));
				// The key is spelled effecnextlvl, and code reading the slot must use that same
				// spelling.
				tag.func_74768_a("effecnextlvl_" + slot, effect.getNextLevel(card));
				tag.func_74768_a("effectcat_" + slot, cat);
				// "dmg" is the key getEffectFromGun writes when it gives a card back.
				tag.func_74776_a("effectdmg_" + slot, effect.getEffectPropertyFloat(card, "dmg"));
				tag.func_74780_a("teleportx_" + slot, cx);
				tag.func_74780_a("teleporty_" + slot, cy);
				tag.func_74780_a("teleportz_" + slot, cz);
				// A card with all three coordinates at 0 leaves the teleport off; any nonzero
				// coordinate turns it on.
				tag.func_74757_a("teleportsw_" + slot, cx != 0 || cy != 0 || cz != 0);
				// The dimension comes from the bench's world at insertion, not from the card.
				tag.func_74768_a("teleportdim_" + slot, bench.func_145831_w().field_73011_w.field_76574_g);
				// Stores the card item's numeric id alongside the slot data.
				tag.func_74777_a("effectshort_" + slot, (short) Item.func_150891_b(effect));
				if (cat == 4 && item instanceof ItemGunBase) {
					ItemGunBase gun = (ItemGunBase) item;
					// Matches scope1 to scope3 in any case. The digit after the five letters is
					// the level, so scope2 gives sight type 3 and max zoom 4.
					if (name.matches("(?i)scope[123]")) {
						int level = name.charAt(5) - '0';
						gun.addGunProperty(stack, "sighttype", level + 1);
						gun.addGunProperty(stack, "maxzoom", level + 2);
					} else if (name.equalsIgnoreCase("silent")) {
						gun.addGunProperty(stack, "issilent", true);
					} else if (name.equalsIgnoreCase("3rnd")) {
						gun.addGunProperty(stack, "firemode", 2);
					} else if (name.equalsIgnoreCase("fullauto")) {
						gun.addGunProperty(stack, "firemode", 4);
					}
				}
				// Clears the whole card stack rather than one item, then writes the changed item
				// back to slot 0.
				bench.func_70299_a(1, null);
				bench.func_70299_a(0, stack);
			}
		}
	}
}
