/*
 * Builds a fixed catalogue of shop entries once and answers lookups on it. fill runs lazily from
 * the two catalogue getters and calls add for each group of items. add writes each entry's
 * compound into both maps, so a lookup by page and by page plus slot reach the same object.
 * getVendingSlotDetailTag stands apart: it only turns a slot number into label coordinates and
 * never touches the catalogue.
 */
package lorvolin.help;

import lorvolin.handler.HandlerItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The vending machine's catalogue: eight pages of up to eighteen slots. Each entry holds slotID,
 * itemID, availlvl (player level needed), price (credits), rtnqty (stack size sold) and
 * shouldequip. The list is built on first use, because this object is created before the items.
 */
public class VendingList
{
	/**
	 * Maps a page number to that page's items and their entries; it stays null until fill runs,
	 * and that null is the only built-once flag.
	 */
	private Map<Integer, Map<Item, NBTTagCompound>> pages;
	/**
	 * Holds entries keyed by page * 18 + slot, so page 4 slot 2 is key 74; the values are the same
	 * compounds stored in pages.
	 */
	private Map<Integer, NBTTagCompound> slots;

	/**
	 * The null check sits inside the synchronized method, so a caller that arrives while another
	 * is filling waits, then returns at once.
	 */
	private synchronized void fill()
	{
		if (pages != null)
			return;
		pages = new HashMap<Integer, Map<Item, NBTTagCompound>>();
		slots = new HashMap<Integer, NBTTagCompound>();
		// page 1 weapons
		add(1, 1, 150, 1, HandlerItems.itemPistolRevolver);
		// Within a page the order of calls sets the slots: the revolver above took slot 0 and this
		// pistol takes slot 1, so moving a line shifts every later slot on its page.
		add(1, 2, 300, 1, HandlerItems.itemPistolSemiAuto);
		add(1, 3, 450, 1, HandlerItems.itemDBShotgun);
		add(1, 5, 700, 1, HandlerItems.itemPumpShotgun);
		add(1, 7, 1000, 1, HandlerItems.itemSubMachineGun);
		add(1, 9, 1500, 1, HandlerItems.itemAutoShotgun);
		add(1, 10, 2000, 1, HandlerItems.itemBoltActionRifle);
		add(1, 12, 2500, 1, HandlerItems.itemAssaultRifle);
		add(1, 15, 4000, 1, HandlerItems.itemLauncher);
		// The swords come after the nine guns, so the basic sword is slot 9 and the advanced sword
		// slot 10, whatever their level.
		add(1, 1, 100, 1, HandlerItems.itemBasicSword);
		add(1, 8, 1200, 1, HandlerItems.itemAdvancedSword);
		// pages 2 and 3 effect cards: status, attack, utility, gun modifiers, attachments
		add(2, 3, 400, 1, HandlerItems.itemEffectSlow, HandlerItems.itemEffectPoison, HandlerItems.itemEffectWither,
				HandlerItems.itemEffectWeakness, HandlerItems.itemEffectConfuse, HandlerItems.itemEffectBlind);
		// Page 2 takes 6 + 7 + 5 entries, which fills slots 0 to 17, every slot the page has.
		add(2, 5, 600, 1, HandlerItems.itemEffectFire, HandlerItems.itemEffectIce, HandlerItems.itemEffectExplode,
				HandlerItems.itemEffectMagnum, HandlerItems.itemEffectLightning, HandlerItems.itemEffectAbsorb,
				HandlerItems.itemEffectDisentegrate);
		add(2, 8, 800, 1, HandlerItems.itemEffectTeleport, HandlerItems.itemEffectSteal, HandlerItems.itemEffectTransform,
				HandlerItems.itemEffectGrapple, HandlerItems.itemEffectLight);
		add(3, 4, 500, 1, HandlerItems.itemEffectAP, HandlerItems.itemEffectXP, HandlerItems.itemEffectGP,
				HandlerItems.itemEffectCriticalHit, HandlerItems.itemEffectCriticalDamage, HandlerItems.itemEffectDamage,
				HandlerItems.itemEffectHipfire);
		add(3, 6, 700, 1, HandlerItems.itemEffectScope1, HandlerItems.itemEffectScope2, HandlerItems.itemEffectScope3,
				HandlerItems.itemEffectSilent, HandlerItems.itemEffectFullAuto, HandlerItems.itemEffect3RndBurst);
		// Added last, so the blank card sits in slot 13, after the 13 modifier and attachment
		// cards.
		add(3, 1, 50, 1, HandlerItems.itemEffectBlank);
		// page 4 ammunition and magazines
		add(4, 1, 20, 16, HandlerItems.itemPistolBullet, HandlerItems.itemShotgunBullet);
		add(4, 1, 40, 16, HandlerItems.itemRifleBullet);
		add(4, 5, 80, 4, HandlerItems.itemLauncherBullet);
		add(4, 2, 100, 1, HandlerItems.itemSemiAutoPistolMag, HandlerItems.itemSubMachineGunMag,
				HandlerItems.itemShotgunMag, HandlerItems.itemAssaultRifleMag, HandlerItems.itemBoltActionRifleClip);
		add(4, 5, 250, 1, HandlerItems.itemSemiAutoPistolMagEXT, HandlerItems.itemSubMachineGunMagEXT,
				HandlerItems.itemShotgunMagEXT, HandlerItems.itemAssaultRifleMagEXT);
		add(4, 10, 500, 1, HandlerItems.itemSemiAutoPistolMagEXT2, HandlerItems.itemSubMachineGunMagEXT2,
				HandlerItems.itemShotgunMagEXT2, HandlerItems.itemAssaultRifleMagEXT2);
		// page 5 health and armor
		add(5, 1, 10, 1, HandlerItems.itemmre);
		add(5, 1, 25, 1, HandlerItems.itemmedipacksm);
		add(5, 3, 60, 1, HandlerItems.itemmedipacklrg);
		add(5, 4, 300, 1, HandlerItems.itemSteelHelmet, HandlerItems.itemSteelChestPlate, HandlerItems.itemSteelLeggings,
				HandlerItems.itemSteelBoots);
		add(5, 10, 1200, 1, HandlerItems.itemAdvSteelHelmet, HandlerItems.itemAdvSteelChestPlate,
				HandlerItems.itemAdvSteelLeggings, HandlerItems.itemAdvSteelBoots);
		// page 6 gun upgrades
		add(6, 2, 100, 1, HandlerItems.itemUpgradeStyleBlack, HandlerItems.itemUpgradeStyleGold,
				HandlerItems.itemUpgradeStyleNickel, HandlerItems.itemUpgradeStyleForest, HandlerItems.itemUpgradeStyleDesert,
				HandlerItems.itemUpgradeStyleUrban, HandlerItems.itemUpgradeStyleWood, HandlerItems.itemUpgradeStyleSnow,
				HandlerItems.itemUpgradeStyleNether);
		add(6, 5, 400, 1, HandlerItems.itemUpgradeRecoilDown, HandlerItems.itemUpgradeDmgUp,
				HandlerItems.itemUpgradeAccuracyUp);
		add(6, 8, 1000, 1, HandlerItems.itemUpgradeSlotUp);
		// page 7 armor upgrades
		add(7, 2, 100, 1, HandlerItems.itemArmorUpgradeStyleBlack, HandlerItems.itemArmorUpgradeStyleGold,
				HandlerItems.itemArmorUpgradeStyleSilver, HandlerItems.itemArmorUpgradeStyleForest,
				HandlerItems.itemArmorUpgradeStyleDesert, HandlerItems.itemArmorUpgradeStyleUrban,
				HandlerItems.itemArmorUpgradeStyleWood, HandlerItems.itemArmorUpgradeStyleSnow,
				HandlerItems.itemArmorUpgradeStyleNether);
		add(7, 10, 500, 1, HandlerItems.itemArmorUpgradeAquatic, HandlerItems.itemArmorUpgradeNightVision,
				HandlerItems.itemArmorUpgradeFastWork, HandlerItems.itemArmorUpgradeFire, HandlerItems.itemArmorUpgradeRegen,
				HandlerItems.itemArmorUpgradeFastRun, HandlerItems.itemArmorUpgradeJump, HandlerItems.itemArmorUpgradeGrapple);
		// page 8 utility and misc
		add(8, 1, 100, 1, HandlerItems.itemGunTool);
		add(8, 10, 2500, 1, HandlerItems.itemSuperGunTool);
		add(8, 12, 3000, 1, HandlerItems.itemvisualdistruptor);
		add(8, 1, 20, 1, HandlerItems.itemSteelIngot);
		add(8, 3, 50, 1, HandlerItems.itemCarbonSteelIngot);
	}

	/**
	 * Puts the items into the next free slots of the page, all at the same level, price and
	 * quantity.
	 */
	private void add(int page, int lvl, int price, int qty, Item... items)
	{
		if (!pages.containsKey(page))
			pages.put(page, new HashMap<Item, NBTTagCompound>());
		Map<Item, NBTTagCompound> list = pages.get(page);
		for (Item item : items)
		{
			NBTTagCompound c = new NBTTagCompound();
			// The slot is the page's count before this put, so slots run 0, 1, 2 in call order on
			// each page.
			c.func_74768_a("slotID", list.size());
			// itemID holds the item's numeric id cast to short; getVendingTagShort reads it back.
			c.func_74777_a("itemID", (short)Item.func_150891_b(item));
			c.func_74768_a("availlvl", lvl);
			c.func_74768_a("price", price);
			c.func_74768_a("rtnqty", qty);
			c.func_74757_a("shouldequip", true);
			// A page must hold at most 18 entries: slot 18 of page p has key p * 18 + 18, which is
			// also the key of slot 0 on page p + 1.
			slots.put(page * 18 + list.size(), c);
			list.put(item, c);
		}
	}

	/**
	 * Returns the map the catalogue itself holds, and null for a page without entries, such as 0
	 * or 9. The map is a HashMap, so iterating it doesn't follow slot order; read slotID to get
	 * that order.
	 */
	public Map<Item, NBTTagCompound> getVendingList(int page)
	{
		fill();
		return pages.get(page);
	}

	/**
	 * An empty slot answers an empty compound, whose itemID reads 0.
	 */
	public NBTTagCompound getItemDataTag(int page, int slot)
	{
		fill();
		// Uses the same key as add, so page 5 slot 3 looks up key 93; a stored entry comes back as
		// the shared object itself.
		NBTTagCompound c = slots.get(page * 18 + slot);
		return c != null ? c : new NBTTagCompound();
	}

	/**
	 * Where the price or level label of a slot is drawn: just right of the slot. Slots 0-14 fill
	 * three columns of five rows, slots 15-17 the row below.
	 */
	public NBTTagCompound getVendingSlotDetailTag(int slotID)
	{
		// Worked cases: slotID 7 gives column 1 and row 2, while slotID 16 gives column 1 and row
		// 5, the bottom row.
		int col = slotID < 15 ? slotID / 5 : slotID - 15;
		int row = slotID < 15 ? slotID % 5 : 5;
		NBTTagCompound c = new NBTTagCompound();
		// slotID must be 0 to 17, because 18 or more picks a column past the three-entry table and
		// throws ArrayIndexOutOfBoundsException; slot 7 gives 46 + 19 = 65.
		c.func_74768_a("textX", new int[] {-33, 46, 126}[col] + 19);
		// Rows are 19 apart: row 2 gives -6 + 38 + 5 = 37, and row 5 gives 94.
		c.func_74768_a("textY", -6 + row * 19 + 5);
		return c;
	}

	/**
	 * Reads one field of an entry, such as "price" or "availlvl"; the key should name a field that
	 * was written with this type.
	 */
	public int getVendingTagInt(String key, NBTTagCompound c)
	{
		return c.func_74762_e(key);
	}

	public boolean getVendingTagBoolean(String key, NBTTagCompound c)
	{
		return c.func_74767_n(key);
	}

	public short getVendingTagShort(String key, NBTTagCompound c)
	{
		return c.func_74765_d(key);
	}
}
