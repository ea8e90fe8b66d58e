/*
 * Builds effect-card stacks from a gun slot's stored values, finds the first empty effect slot on
 * guns, swords and two armor types, and clears a slot's stored fields when its effect is taken
 * out. Slot m is a group of per-item properties whose keys end in "_m", and "effectshort_m" holds
 * the fitted effect's short id, with 0 meaning empty. The remove methods reset every key of one
 * slot, including effectshort to 0, so a later findOpenSlot on the same stack can return that
 * index. Gun removal also re-derives sight, zoom, silence and fire mode for category-4 effects
 * from the named effects still fitted.
 */
package lorvolin.help;

import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemEffectBase;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemGunEffect;
import lorvolin.items.ItemSwordBase;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GuiHelper {

	/**
	 * Returns null when effect is 0 or negative, the value an empty slot carries; otherwise it
	 * builds a one-item card and copies the nine passed values into it under fixed property names.
	 */
	public static ItemStack getEffectFromGun(String name, int lvl, int ap, int nextlvl, int cat, float dmg, double x,
			double y, double z, short effect) {
		if (effect > 0) {
			Item rtnitem = Item.func_150899_d(effect);
			ItemStack rtn = new ItemStack(rtnitem, 1);
			ItemGunEffect e = (ItemGunEffect) rtnitem;
			// The card is initialised before any property is written, and every later write goes
			// to this same stack.
			e.iniEffectCard(rtn);
			e.addEffectProperty(rtn, "name", name);
			e.addEffectProperty(rtn, "category", cat);
			e.addEffectProperty(rtn, "level", lvl);
			e.addEffectProperty(rtn, "ap", ap);
			e.addEffectProperty(rtn, "nextlevel", nextlvl);
			e.addEffectProperty(rtn, "x", x);
			e.addEffectProperty(rtn, "y", y);
			e.addEffectProperty(rtn, "z", z);
			e.addEffectProperty(rtn, "dmg", dmg);
			return rtn;
		}
		return null;

	}

	/**
	 * Scans slots 0 to gunslots-1 and returns the first index whose effectshort is 0, or -1 when
	 * all are taken; for example gunslots 3 with shorts 5, 0, 7 returns 1, and gunslots 0 or below
	 * returns -1 without reading any slot.
	 */
	public static int findOpenSlot(ItemStack stack, ItemGunBase gun) {
		int slots = gun.getGunPropertyInt(stack, "gunslots");
		if (slots > 0) {
			for (int m = 0; m < slots; m++) {
				String fldname = "effectshort_" + m;
				short effect = gun.getGunPropertyShort(stack, fldname);
				if (effect == 0) {
					return m;
				}
			}
		}
		return -1;
	}

	/**
	 * Same scan as the gun version, but the slot count comes from the "slots" property of advanced
	 * steel armor.
	 */
	public static int findOpenSlot(ItemStack stack, ItemArmorAdvancedSteel armor) {
		int slots = armor.getPropertyInt(stack, "slots");
		if (slots > 0) {
			for (int m = 0; m < slots; m++) {
				String fldname = "effectshort_" + m;
				short effect = armor.getPropertyShort(stack, fldname);
				if (effect == 0) {
					return m;
				}
			}
		}
		return -1;
	}

	/**
	 * Same scan again for plain steel armor, also reading "slots".
	 */
	public static int findOpenSlot(ItemStack stack, ItemArmorSteel armor) {
		int slots = armor.getPropertyInt(stack, "slots");
		if (slots > 0) {
			for (int m = 0; m < slots; m++) {
				String fldname = "effectshort_" + m;
				short effect = armor.getPropertyShort(stack, fldname);
				if (effect == 0) {
					return m;
				}
			}
		}
		return -1;
	}

	/**
	 * Sword variant, where the count is read from "swordslots" and each slot from
	 * getSwordPropertyShort.
	 */
	public static int findOpenSlot(ItemStack stack, ItemSwordBase sword) {
		int slots = sword.getSwordPropertyInt(stack, "swordslots");
		if (slots > 0) {
			for (int m = 0; m < slots; m++) {
				String fldname = "effectshort_" + m;
				short effect = sword.getSwordPropertyShort(stack, fldname);
				if (effect == 0) {
					return m;
				}
			}
		}
		return -1;
	}

	/**
	 * Mutates the gun stack in place and returns it; the effect stack is only read for its
	 * category and name, and slotindex is not range-checked, so an index outside the gun's slots
	 * writes keys no scan will visit.
	 */
	public static ItemStack removeEffectFromGun(ItemStack gun, ItemStack effectstack, int slotindex) {
		ItemGunBase itemgun = (ItemGunBase) gun.func_77973_b();
		ItemEffectBase effect = (ItemEffectBase) effectstack.func_77973_b();

		String effectname = "effectname_" + slotindex;
		String effectlvl = "effectlvl_" + slotindex;
		String effectap = "effectap_" + slotindex;
		// Each key must match the spelling used where the slot was filled, because a different
		// spelling would leave the old value under the original key.
		String effecnextlvl = "effecnextlvl_" + slotindex;
		String effectdmg = "effectdmg_" + slotindex;
		String effectcat = "effectcat_" + slotindex;
		String teleportx = "teleportx_" + slotindex;
		String teleporty = "teleporty_" + slotindex;
		String teleportz = "teleportz_" + slotindex;
		String teleportsw = "teleportsw_" + slotindex;
		String effectshort = "effectshort_" + slotindex;

		// Every field of the slot is reset to a neutral value, "undefined", zero or false, before
		// any attachment logic runs.
		itemgun.addGunProperty(gun, effectname, "undefined");
		itemgun.addGunProperty(gun, effectlvl, 0);
		itemgun.addGunProperty(gun, effectap, 0);
		itemgun.addGunProperty(gun, effecnextlvl, 0);
		itemgun.addGunProperty(gun, effectcat, 0);
		itemgun.addGunProperty(gun, effectdmg, 0f);
		itemgun.addGunProperty(gun, teleportx, 0d);
		itemgun.addGunProperty(gun, teleporty, 0d);
		itemgun.addGunProperty(gun, teleportz, 0d);
		itemgun.addGunProperty(gun, teleportsw, false);
		// Writing 0 here is what lets findOpenSlot report this slot as free again.
		itemgun.addGunProperty(gun, effectshort, (short) 0);

		// attachment effects: recompute sight and fire mode from what is still fitted
		if (effect.getEffectPropertyInt(effectstack, "category") == 4) {
			// The reset above has already run, so the isEffectInGun checks below are made with
			// this slot cleared.
			String ename = effect.getEffectPropertyString(effectstack, "name");

			// Removing scope1 falls back to whichever scope remains, with scope2 tested first; if
			// both scope2 and scope3 are still fitted the result is sighttype 3 and maxzoom 4, and
			// with neither it returns to 1 and 1.
			if (ename.equalsIgnoreCase("scope1")) {
				if (itemgun.isEffectInGun(gun, "scope2")) {
					itemgun.addGunProperty(gun, "sighttype", 3);
					itemgun.addGunProperty(gun, "maxzoom", 4);
				} else if (itemgun.isEffectInGun(gun, "scope3")) {
					itemgun.addGunProperty(gun, "sighttype", 4);
					itemgun.addGunProperty(gun, "maxzoom", 5);
				} else {
					itemgun.addGunProperty(gun, "sighttype", 1);
					itemgun.addGunProperty(gun, "maxzoom", 1);
				}
			} else if (ename.equalsIgnoreCase("scope2")) {
				// Removing scope2 prefers a remaining scope1 (sighttype 2, maxzoom 3) over scope3
				// (4 and 5).
				if (itemgun.isEffectInGun(gun, "scope1")) {
					itemgun.addGunProperty(gun, "sighttype", 2);
					itemgun.addGunProperty(gun, "maxzoom", 3);
				} else if (itemgun.isEffectInGun(gun, "scope3")) {
					itemgun.addGunProperty(gun, "sighttype", 4);
					itemgun.addGunProperty(gun, "maxzoom", 5);
				} else {
					itemgun.addGunProperty(gun, "sighttype", 1);
					itemgun.addGunProperty(gun, "maxzoom", 1);

				}
			} else if (ename.equalsIgnoreCase("scope3")) {
				// Removing scope3 follows the same order, checking scope1 before scope2.
				if (itemgun.isEffectInGun(gun, "scope1")) {
					itemgun.addGunProperty(gun, "sighttype", 2);
					itemgun.addGunProperty(gun, "maxzoom", 3);
				} else if (itemgun.isEffectInGun(gun, "scope2")) {
					itemgun.addGunProperty(gun, "sighttype", 3);
					itemgun.addGunProperty(gun, "maxzoom", 4);
				} else {
					itemgun.addGunProperty(gun, "sighttype", 1);
					itemgun.addGunProperty(gun, "maxzoom", 1);

				}
			} else if (ename.equalsIgnoreCase("silent")) {
				// Taking out the silencer clears issilent without checking other slots.
				itemgun.addGunProperty(gun, "issilent", false);
			} else if (ename.equalsIgnoreCase("3rnd")) {
				// With fullauto still fitted, removing 3rnd sets firemode 4; otherwise firemode
				// goes back to 1.
				if (itemgun.isEffectInGun(gun, "fullauto")) {
					itemgun.addGunProperty(gun, "firemode", 4);
				} else {
					itemgun.addGunProperty(gun, "firemode", 1);
				}
			} else if (ename.equalsIgnoreCase("fullauto")) {
				// With 3rnd still fitted, removing fullauto sets firemode 2; otherwise firemode
				// goes back to 1.
				if (itemgun.isEffectInGun(gun, "3rnd")) {
					itemgun.addGunProperty(gun, "firemode", 2);
				} else {
					itemgun.addGunProperty(gun, "firemode", 1);
				}
			}
		}

		// The returned stack is the same object passed in as gun.
		return gun;
	}

	/**
	 * Same slot reset as the gun version through addSwordProperty, with no category handling, so
	 * no sword-wide property is recomputed.
	 */
	public static ItemStack removeEffectFromSword(ItemStack sword, ItemStack effectstack, int slotindex) {
		ItemSwordBase itemsword = (ItemSwordBase) sword.func_77973_b();
		ItemEffectBase effect = (ItemEffectBase) effectstack.func_77973_b();

		String effectname = "effectname_" + slotindex;
		String effectlvl = "effectlvl_" + slotindex;
		String effectap = "effectap_" + slotindex;
		String effecnextlvl = "effecnextlvl_" + slotindex;
		String effectdmg = "effectdmg_" + slotindex;
		String effectcat = "effectcat_" + slotindex;
		String teleportx = "teleportx_" + slotindex;
		String teleporty = "teleporty_" + slotindex;
		String teleportz = "teleportz_" + slotindex;
		String teleportsw = "teleportsw_" + slotindex;
		String effectshort = "effectshort_" + slotindex;

		itemsword.addSwordProperty(sword, effectname, "undefined");
		itemsword.addSwordProperty(sword, effectlvl, 0);
		itemsword.addSwordProperty(sword, effectap, 0);
		itemsword.addSwordProperty(sword, effecnextlvl, 0);
		itemsword.addSwordProperty(sword, effectcat, 0);
		itemsword.addSwordProperty(sword, effectdmg, 0f);
		itemsword.addSwordProperty(sword, teleportx, 0d);
		itemsword.addSwordProperty(sword, teleporty, 0d);
		itemsword.addSwordProperty(sword, teleportz, 0d);
		itemsword.addSwordProperty(sword, teleportsw, false);
		itemsword.addSwordProperty(sword, effectshort, (short) 0);

		return sword;
	}

	/**
	 * Advanced steel armor version of the slot reset, writing through addProperty and returning
	 * the same stack.
	 */
	public static ItemStack removeEffectFromAdvArmor(ItemStack armor, ItemStack effectstack, int slotindex) {
		ItemArmorAdvancedSteel itemarmor = (ItemArmorAdvancedSteel) armor.func_77973_b();
		ItemEffectBase effect = (ItemEffectBase) effectstack.func_77973_b();

		String effectname = "effectname_" + slotindex;
		String effectlvl = "effectlvl_" + slotindex;
		String effectap = "effectap_" + slotindex;
		String effecnextlvl = "effecnextlvl_" + slotindex;
		String effectdmg = "effectdmg_" + slotindex;
		String effectcat = "effectcat_" + slotindex;
		String teleportx = "teleportx_" + slotindex;
		String teleporty = "teleporty_" + slotindex;
		String teleportz = "teleportz_" + slotindex;
		String teleportsw = "teleportsw_" + slotindex;
		String effectshort = "effectshort_" + slotindex;

		itemarmor.addProperty(armor, effectname, "undefined");
		itemarmor.addProperty(armor, effectlvl, 0);
		itemarmor.addProperty(armor, effectap, 0);
		itemarmor.addProperty(armor, effecnextlvl, 0);
		itemarmor.addProperty(armor, effectcat, 0);
		itemarmor.addProperty(armor, effectdmg, 0f);
		itemarmor.addProperty(armor, teleportx, 0d);
		itemarmor.addProperty(armor, teleporty, 0d);
		itemarmor.addProperty(armor, teleportz, 0d);
		itemarmor.addProperty(armor, teleportsw, false);
		itemarmor.addProperty(armor, effectshort, (short) 0);

		return armor;
	}

	/**
	 * Plain steel armor version, identical in steps to the advanced one apart from the cast.
	 */
	public static ItemStack removeEffectFromArmor(ItemStack armor, ItemStack effectstack, int slotindex) {
		ItemArmorSteel itemarmor = (ItemArmorSteel) armor.func_77973_b();
		ItemEffectBase effect = (ItemEffectBase) effectstack.func_77973_b();

		String effectname = "effectname_" + slotindex;
		String effectlvl = "effectlvl_" + slotindex;
		String effectap = "effectap_" + slotindex;
		String effecnextlvl = "effecnextlvl_" + slotindex;
		String effectdmg = "effectdmg_" + slotindex;
		String effectcat = "effectcat_" + slotindex;
		String teleportx = "teleportx_" + slotindex;
		String teleporty = "teleporty_" + slotindex;
		String teleportz = "teleportz_" + slotindex;
		String teleportsw = "teleportsw_" + slotindex;
		String effectshort = "effectshort_" + slotindex;

		itemarmor.addProperty(armor, effectname, "undefined");
		itemarmor.addProperty(armor, effectlvl, 0);
		itemarmor.addProperty(armor, effectap, 0);
		itemarmor.addProperty(armor, effecnextlvl, 0);
		itemarmor.addProperty(armor, effectcat, 0);
		itemarmor.addProperty(armor, effectdmg, 0f);
		itemarmor.addProperty(armor, teleportx, 0d);
		itemarmor.addProperty(armor, teleporty, 0d);
		itemarmor.addProperty(armor, teleportz, 0d);
		itemarmor.addProperty(armor, teleportsw, false);
		itemarmor.addProperty(armor, effectshort, (short) 0);

		return armor;
	}
}
