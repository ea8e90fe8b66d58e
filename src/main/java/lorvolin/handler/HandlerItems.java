/*
 * Creates and registers every item of the mod in one pass of loadItems, storing each in a public
 * static field that other code reads. HandlerFMLEvent, for example, checks guns and helmets
 * through these classes. Small helpers wrap the registration: reg with or without a rarity, gun,
 * which also records the gun in weaponslist, effect for the cards and crystal for the crystals.
 * The fields hold null until loadItems has run.
 */
package lorvolin.handler;

import lorvolin.help.ListInfo;
import lorvolin.help.RegisterHelper;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemArmorUpgrade;
import lorvolin.items.ItemAssaultRifleMag;
import lorvolin.items.ItemBasic;
import lorvolin.items.ItemBoltActionRifleClip;
import lorvolin.items.ItemBulletLauncher;
import lorvolin.items.ItemBulletPistol;
import lorvolin.items.ItemBulletRifle;
import lorvolin.items.ItemBulletShotgun;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemGunEffect;
import lorvolin.items.ItemGunLauncherGrenade;
import lorvolin.items.ItemGunPistolRevolver;
import lorvolin.items.ItemGunPistolSemiAuto;
import lorvolin.items.ItemGunRifleBoltAction;
import lorvolin.items.ItemGunRifleSemiAuto;
import lorvolin.items.ItemGunShotgunAuto;
import lorvolin.items.ItemGunShotgunDB;
import lorvolin.items.ItemGunShotgunPump;
import lorvolin.items.ItemGunSubMachineGun;
import lorvolin.items.ItemGunTool;
import lorvolin.items.ItemGunUpgrade;
import lorvolin.items.ItemMRE;
import lorvolin.items.ItemMediPack;
import lorvolin.items.ItemSemiAutoPistolMag;
import lorvolin.items.ItemShotgunMag;
import lorvolin.items.ItemSubMachineGunMag;
import lorvolin.items.ItemSwordBase;
import lorvolin.items.ItemVisualDisruptor;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor.ArmorMaterial;

/**
 * Every item of the mod.
 */
public class HandlerItems
{
	/**
	 * Filled by gun() with each gun's base type, name, instance and class string: "Pistol",
	 * "Shotgun", "Rifle" or "Launcher".
	 */
	public static ListInfo weaponslist = new ListInfo();

	//guns, bullets, magazines and swords
	public static Item itemPistolRevolver, itemPistolSemiAuto, itemSubMachineGun, itemDBShotgun, itemPumpShotgun,
			itemAutoShotgun, itemBoltActionRifle, itemAssaultRifle, itemLauncher;
	public static Item itemPistolBullet, itemShotgunBullet, itemRifleBullet, itemLauncherBullet;
	public static Item itemSemiAutoPistolMag, itemSemiAutoPistolMagEXT, itemSemiAutoPistolMagEXT2,
			itemSubMachineGunMag, itemSubMachineGunMagEXT, itemSubMachineGunMagEXT2,
			itemShotgunMag, itemShotgunMagEXT, itemShotgunMagEXT2,
			itemAssaultRifleMag, itemAssaultRifleMagEXT, itemAssaultRifleMagEXT2, itemBoltActionRifleClip;
	public static Item itemBasicSword, itemAdvancedSword;
	//effect cards
	public static Item itemEffectSlow, itemEffectPoison, itemEffectWither, itemEffectWeakness, itemEffectConfuse,
			itemEffectBlind, itemEffectFire, itemEffectIce, itemEffectExplode, itemEffectMagnum, itemEffectLightning,
			itemEffectTeleport, itemEffectSteal, itemEffectAbsorb, itemEffectTransform, itemEffectDisentegrate,
			itemEffectAP, itemEffectXP, itemEffectGP, itemEffectCriticalHit, itemEffectCriticalDamage, itemEffectDamage,
			itemEffectScope1, itemEffectScope2, itemEffectScope3, itemEffectSilent, itemEffectFullAuto,
			itemEffect3RndBurst, itemEffectHipfire, itemEffectGrapple, itemEffectLight, itemEffectBlank;
	//gun and armor upgrade cards
	public static Item itemUpgradeStyleBlack, itemUpgradeStyleGold, itemUpgradeStyleNickel, itemUpgradeStyleForest,
			itemUpgradeStyleDesert, itemUpgradeStyleUrban, itemUpgradeStyleWood, itemUpgradeStyleSnow,
			itemUpgradeStyleNether, itemUpgradeRecoilDown, itemUpgradeDmgUp, itemUpgradeAccuracyUp, itemUpgradeSlotUp;
	public static Item itemArmorUpgradeStyleBlack, itemArmorUpgradeStyleGold, itemArmorUpgradeStyleSilver,
			itemArmorUpgradeStyleForest, itemArmorUpgradeStyleDesert, itemArmorUpgradeStyleUrban,
			itemArmorUpgradeStyleWood, itemArmorUpgradeStyleSnow, itemArmorUpgradeStyleNether,
			itemArmorUpgradeAquatic, itemArmorUpgradeFastRun, itemArmorUpgradeFastWork, itemArmorUpgradeFire,
			itemArmorUpgradeGrapple, itemArmorUpgradeJump, itemArmorUpgradeNightVision, itemArmorUpgradeRegen;
	//armor: steel pieces and advanced steel pieces
	public static Item itemSteelHelmet, itemSteelChestPlate, itemSteelLeggings, itemSteelBoots,
			itemAdvSteelHelmet, itemAdvSteelChestPlate, itemAdvSteelLeggings, itemAdvSteelBoots;
	//tools, ingots, health and crystals
	public static Item itemGunTool, itemSuperGunTool, itemvisualdistruptor, itemSteelIngot, itemCarbonSteelIngot,
			itemmre, itemmedipacksm, itemmedipacklrg;
	public static Item itemEffectCrystalSm_blue, itemEffectCrystalSm_red, itemEffectCrystalSm_green,
			itemEffectCrystalSm_orange, itemEffectCrystalSm_yellow, itemEffectCrystalSm_purple,
			itemEffectCrystalMd_blue, itemEffectCrystalMd_red, itemEffectCrystalMd_green,
			itemEffectCrystalMd_orange, itemEffectCrystalMd_yellow, itemEffectCrystalMd_purple,
			itemEffectCrystalLg_blue, itemEffectCrystalLg_red, itemEffectCrystalLg_green,
			itemEffectCrystalLg_orange, itemEffectCrystalLg_yellow, itemEffectCrystalLg_purple;

	/**
	 * Rarity pools for drops, steal and disintegrate: 1 common (bullets, small crystals, MRE, small
	 * medipack), 2 uncommon (pistols, shotguns, base magazines, medium crystals, large medipack),
	 * 3 rare (automatic guns, rifles, launcher, large crystals).
	 */
	public static void loadItems()
	{
		// Guns: the classes fix their own values. The id is the gun's weapontype, which magazines
		// name as their supported gun.
		itemPistolRevolver = gun(new ItemGunPistolRevolver(), "Pistol", 2);
		// The number handed to gun() is its rarity pool: the pistols and manual shotguns get 2,
		// while the SMG, auto shotgun, both rifles and the launcher get 3.
		itemPistolSemiAuto = gun(new ItemGunPistolSemiAuto(), "Pistol", 2);
		itemSubMachineGun = gun(new ItemGunSubMachineGun(), "Pistol", 3);
		itemDBShotgun = gun(new ItemGunShotgunDB(), "Shotgun", 2);
		itemPumpShotgun = gun(new ItemGunShotgunPump(), "Shotgun", 2);
		itemAutoShotgun = gun(new ItemGunShotgunAuto(), "Shotgun", 3);
		itemBoltActionRifle = gun(new ItemGunRifleBoltAction(), "Rifle", 3);
		itemAssaultRifle = gun(new ItemGunRifleSemiAuto(), "Rifle", 3);
		itemLauncher = gun(new ItemGunLauncherGrenade(), "Launcher", 3);

		// Bullets (name, type = the guns' supportedbullet, velocity, gravity, damage, range
		// adjustment, recoil adjustment, max critical hit).
		itemPistolBullet = reg(new ItemBulletPistol("PistolBullet", 1, 4.0F, 0.01F, 5.0F, 0.0F, 0.5F, 2), 1);
		// Compared with the pistol round, the shotgun round is slower (3.0 against 4.0), drops
		// twice as fast (0.02 against 0.01), hits for 8.0 and has a range adjustment of -10.
		itemShotgunBullet = reg(new ItemBulletShotgun("ShotgunBullet", 2, 3.0F, 0.02F, 8.0F, -10.0F, 1.0F, 2), 1);
		// The rifle round is the fastest and flattest (6.0 and 0.005), with +50 range and a
		// maximum critical hit of 3.
		itemRifleBullet = reg(new ItemBulletRifle("RifleBullet", 3, 6.0F, 0.005F, 8.0F, 50.0F, 1.0F, 3), 1);
		// The launcher round is the slowest and heaviest (1.5 and 0.03), with the highest damage
		// (12.0), recoil adjustment 1.5 and a maximum critical hit of 4.
		itemLauncherBullet = reg(new ItemBulletLauncher("LauncherBullet", 4, 1.5F, 0.03F, 12.0F, 0.0F, 1.5F, 4), 1);

		// Magazines (name, capacity, supported gun = weapontype, supported bullet).
		itemSemiAutoPistolMag = reg(new ItemSemiAutoPistolMag("SemiAutoPistolMag", 10, 2, 1), 2);
		// Extended magazines add half the base capacity and EXT2 doubles it (pistol 10, 15, 20).
		// Only the base magazine of each line gets a rarity; the EXT ones go through the
		// one-argument reg.
		itemSemiAutoPistolMagEXT = reg(new ItemSemiAutoPistolMag("SemiAutoPistolMagEXT", 15, 2, 1));
		itemSemiAutoPistolMagEXT2 = reg(new ItemSemiAutoPistolMag("SemiAutoPistolMagEXT2", 20, 2, 1));
		// The SMG and assault rifle lines follow the same 20, 30, 40 pattern, and the shotgun line
		// matches the pistol's 10, 15, 20.
		itemSubMachineGunMag = reg(new ItemSubMachineGunMag("SubMachineGunMag", 20, 3, 2), 2);
		itemSubMachineGunMagEXT = reg(new ItemSubMachineGunMag("SubMachineGunMagEXT", 30, 3, 2));
		itemSubMachineGunMagEXT2 = reg(new ItemSubMachineGunMag("SubMachineGunMagEXT2", 40, 3, 2));
		itemShotgunMag = reg(new ItemShotgunMag("ShotgunMag", 10, 6, 2), 2);
		itemShotgunMagEXT = reg(new ItemShotgunMag("ShotgunMagEXT", 15, 6, 2));
		itemShotgunMagEXT2 = reg(new ItemShotgunMag("ShotgunMagEXT2", 20, 6, 2));
		itemAssaultRifleMag = reg(new ItemAssaultRifleMag("AssaultRifleMag", 20, 8, 3), 2);
		itemAssaultRifleMagEXT = reg(new ItemAssaultRifleMag("AssaultRifleMagEXT", 30, 8, 3));
		itemAssaultRifleMagEXT2 = reg(new ItemAssaultRifleMag("AssaultRifleMagEXT2", 40, 8, 3));
		// The bolt-action clip holds 5, has no extended versions and shares rarity 2 with the base
		// magazines.
		itemBoltActionRifleClip = reg(new ItemBoltActionRifleClip("BoltActionRifleClip", 5, 7, 3), 2);

		// Swords get no rarity, so they are left out of the pools listed above loadItems.
		itemBasicSword = reg(new ItemSwordBase(Item.ToolMaterial.IRON, "Basic", 1, 4));
		itemAdvancedSword = reg(new ItemSwordBase(Item.ToolMaterial.EMERALD, "Advanced", 2, 8));

		// Effect cards: the name is the lower-case key the hit code tests. Categories: 1 status,
		// 2 attack, 3 utility, 4 gun modifier, 0 none.
		itemEffectSlow = effect("slow", 1);
		// The six status cards, slow to blind, share category 1.
		itemEffectPoison = effect("poison", 1);
		itemEffectWither = effect("wither", 1);
		itemEffectWeakness = effect("weakness", 1);
		itemEffectConfuse = effect("confuse", 1);
		itemEffectBlind = effect("blind", 1);
		// Category 2 holds fire, ice, explode, magnum, lightning, absorb and disentegrate; absorb
		// and disentegrate sit among the category 3 lines but are given 2.
		itemEffectFire = effect("fire", 2);
		itemEffectIce = effect("ice", 2);
		itemEffectExplode = effect("explode", 2);
		itemEffectMagnum = effect("magnum", 2);
		itemEffectLightning = effect("lightning", 2);
		// Category 3 covers teleport, steal, transform, grapple and light.
		itemEffectTeleport = effect("teleport", 3);
		itemEffectSteal = effect("steal", 3);
		itemEffectAbsorb = effect("absorb", 2);
		itemEffectTransform = effect("transform", 3);
		itemEffectDisentegrate = effect("disentegrate", 2);
		// The thirteen category 4 cards follow. HandlerFMLEvent tests "scope1", "scope2",
		// "scope3", "3rnd" and "fullauto" by these exact strings, so those names must stay in step
		// with the ones tested there.
		itemEffectAP = effect("apup", 4);
		itemEffectXP = effect("xpup", 4);
		itemEffectGP = effect("gpup", 4);
		itemEffectCriticalHit = effect("criticalhitup", 4);
		itemEffectCriticalDamage = effect("criticaldamageup", 4);
		itemEffectDamage = effect("damageup", 4);
		itemEffectScope1 = effect("scope1", 4);
		itemEffectScope2 = effect("scope2", 4);
		itemEffectScope3 = effect("scope3", 4);
		itemEffectSilent = effect("silent", 4);
		itemEffectFullAuto = effect("fullauto", 4);
		itemEffect3RndBurst = effect("3rnd", 4);
		itemEffectHipfire = effect("hipfire", 4);
		itemEffectGrapple = effect("grapple", 3);
		itemEffectLight = effect("light", 3);
		// "blank" is the only card in category 0.
		itemEffectBlank = effect("blank", 0);

		// Gun upgrades: type 1 restyles the gun, type 2 changes a gun value.
		itemUpgradeStyleBlack = reg(new ItemGunUpgrade("StyleBlack", 1));
		// Nine style upgrades of type 1 come first, then the four type 2 value upgrades; none of
		// them gets a rarity.
		itemUpgradeStyleGold = reg(new ItemGunUpgrade("StyleGold", 1));
		itemUpgradeStyleNickel = reg(new ItemGunUpgrade("StyleNickel", 1));
		itemUpgradeStyleForest = reg(new ItemGunUpgrade("StyleForest", 1));
		itemUpgradeStyleDesert = reg(new ItemGunUpgrade("StyleDesert", 1));
		itemUpgradeStyleUrban = reg(new ItemGunUpgrade("StyleUrban", 1));
		itemUpgradeStyleWood = reg(new ItemGunUpgrade("StyleWood", 1));
		itemUpgradeStyleSnow = reg(new ItemGunUpgrade("StyleSnow", 1));
		itemUpgradeStyleNether = reg(new ItemGunUpgrade("StyleNether", 1));
		itemUpgradeRecoilDown = reg(new ItemGunUpgrade("RecoilDown", 2));
		itemUpgradeDmgUp = reg(new ItemGunUpgrade("DmgUp", 2));
		itemUpgradeAccuracyUp = reg(new ItemGunUpgrade("AccuracyUp", 2));
		itemUpgradeSlotUp = reg(new ItemGunUpgrade("SlotUp", 2));

		// Armor upgrades: styles (type 1) fit any piece; the others (type 2) fit one advanced
		// piece, armortyp 1 helmet, 2 chest, 3 legs, 4 boots.
		itemArmorUpgradeStyleBlack = reg(new ItemArmorUpgrade("StyleBlack", false, 0, 1));
		// Every style card passes false and armortyp 0, because type 1 fits any piece.
		itemArmorUpgradeStyleGold = reg(new ItemArmorUpgrade("StyleGold", false, 0, 1));
		itemArmorUpgradeStyleSilver = reg(new ItemArmorUpgrade("StyleSilver", false, 0, 1));
		itemArmorUpgradeStyleForest = reg(new ItemArmorUpgrade("StyleForest", false, 0, 1));
		itemArmorUpgradeStyleDesert = reg(new ItemArmorUpgrade("StyleDesert", false, 0, 1));
		itemArmorUpgradeStyleUrban = reg(new ItemArmorUpgrade("StyleUrban", false, 0, 1));
		// The registered names differ from the field names here: the Wood field holds
		// "StyleWoodland" and the Snow field holds "StyleArctic".
		itemArmorUpgradeStyleWood = reg(new ItemArmorUpgrade("StyleWoodland", false, 0, 1));
		itemArmorUpgradeStyleSnow = reg(new ItemArmorUpgrade("StyleArctic", false, 0, 1));
		itemArmorUpgradeStyleNether = reg(new ItemArmorUpgrade("StyleNether", false, 0, 1));
		// armortyp counts from 1, one above the armorType given to the pieces below: Aquatic and
		// NightVision, with 1, fit the helmet, which is built with armorType 0.
		itemArmorUpgradeAquatic = reg(new ItemArmorUpgrade("Aquatic", true, 1, 2));
		itemArmorUpgradeNightVision = reg(new ItemArmorUpgrade("NightVision", true, 1, 2));
		// Three chest upgrades follow, then one for the legs and two for the boots.
		itemArmorUpgradeFastWork = reg(new ItemArmorUpgrade("FastWork", true, 2, 2));
		itemArmorUpgradeFire = reg(new ItemArmorUpgrade("Fire", true, 2, 2));
		itemArmorUpgradeRegen = reg(new ItemArmorUpgrade("Regen", true, 2, 2));
		itemArmorUpgradeFastRun = reg(new ItemArmorUpgrade("FastRun", true, 3, 2));
		itemArmorUpgradeJump = reg(new ItemArmorUpgrade("Jump", true, 4, 2));
		itemArmorUpgradeGrapple = reg(new ItemArmorUpgrade("Grapple", true, 4, 2));

		// Armor pieces, armorType 0 helmet, 1 chest, 2 legs, 3 boots.
		itemSteelHelmet = reg(new ItemArmorSteel(ArmorMaterial.IRON, 0, "SteelHelmet"));
		// Both sets use armorType 0 to 3 in the same order. Steel pieces use the IRON armor
		// material and advanced ones DIAMOND, and HandlerFMLEvent steps the hud property on
		// helmets of either class.
		itemSteelChestPlate = reg(new ItemArmorSteel(ArmorMaterial.IRON, 1, "SteelChestPlate"));
		itemSteelLeggings = reg(new ItemArmorSteel(ArmorMaterial.IRON, 2, "SteelLeggings"));
		itemSteelBoots = reg(new ItemArmorSteel(ArmorMaterial.IRON, 3, "SteelBoots"));
		itemAdvSteelHelmet = reg(new ItemArmorAdvancedSteel(ArmorMaterial.DIAMOND, 0, "AdvSteelHelmet"));
		itemAdvSteelChestPlate = reg(new ItemArmorAdvancedSteel(ArmorMaterial.DIAMOND, 1, "AdvSteelChestPlate"));
		itemAdvSteelLeggings = reg(new ItemArmorAdvancedSteel(ArmorMaterial.DIAMOND, 2, "AdvSteelLeggings"));
		itemAdvSteelBoots = reg(new ItemArmorAdvancedSteel(ArmorMaterial.DIAMOND, 3, "AdvSteelBoots"));

		// GunTool and SuperGunTool share ItemGunTool and differ only in the name given here.
		itemGunTool = reg(new ItemGunTool("GunTool"));
		itemSuperGunTool = reg(new ItemGunTool("SuperGunTool"));
		itemvisualdistruptor = reg(new ItemVisualDisruptor("VisualDisruptor"));
		itemSteelIngot = reg(new ItemBasic("SteelIngot"));
		itemCarbonSteelIngot = reg(new ItemBasic("CarbonSteelIngot"));
		// Consumables carry rarities: the MRE and the small medipack go to pool 1, and the large
		// medipack, with twice the small one's 8.0F value, goes to pool 2.
		itemmre = reg(new ItemMRE("MRE"), 1);
		itemmedipacksm = reg(new ItemMediPack("MediPackSmall", 8.0F), 1);
		itemmedipacklrg = reg(new ItemMediPack("MediPackLarge", 16.0F), 2);

		// Crystal names become "EffectCrystal" plus the suffix, such as "EffectCrystalSm_blue";
		// the size prefix sets the rarity, Sm 1, Md 2 and Lg 3.
		itemEffectCrystalSm_blue = crystal("Sm_blue", 1);
		itemEffectCrystalSm_red = crystal("Sm_red", 1);
		itemEffectCrystalSm_green = crystal("Sm_green", 1);
		itemEffectCrystalSm_orange = crystal("Sm_orange", 1);
		itemEffectCrystalSm_yellow = crystal("Sm_yellow", 1);
		itemEffectCrystalSm_purple = crystal("Sm_purple", 1);
		itemEffectCrystalMd_blue = crystal("Md_blue", 2);
		itemEffectCrystalMd_red = crystal("Md_red", 2);
		itemEffectCrystalMd_green = crystal("Md_green", 2);
		itemEffectCrystalMd_orange = crystal("Md_orange", 2);
		itemEffectCrystalMd_yellow = crystal("Md_yellow", 2);
		itemEffectCrystalMd_purple = crystal("Md_purple", 2);
		itemEffectCrystalLg_blue = crystal("Lg_blue", 3);
		itemEffectCrystalLg_red = crystal("Lg_red", 3);
		itemEffectCrystalLg_green = crystal("Lg_green", 3);
		itemEffectCrystalLg_orange = crystal("Lg_orange", 3);
		itemEffectCrystalLg_yellow = crystal("Lg_yellow", 3);
		itemEffectCrystalLg_purple = crystal("Lg_purple", 3);
	}

	private static Item reg(Item item)
	{
		// Registers with no rarity, for items outside the pools listed above loadItems.
		RegisterHelper.registerItem(item);
		return item;
	}

	private static Item reg(Item item, int rarity)
	{
		// Used for every item in a rarity pool; the int is the pool number, 1 to 3.
		RegisterHelper.registerItem(item, rarity);
		return item;
	}

	private static Item gun(ItemGunBase gun, String gunclass, int rarity)
	{
		// The gun goes into weaponslist before it is registered, keyed by its own base type and
		// name.
		weaponslist.registerWeaponForType(gun.getGunBaseType(), gun.getGunName(), gun, gunclass);
		return reg(gun, rarity);
	}

	/**
	 * A new card levels up first at 100 AP.
	 */
	private static Item effect(String name, int category)
	{
		// Every card starts with the same 1, false and 100 arguments; only the name and category
		// vary.
		return reg(new ItemGunEffect(name, category, 1, false, 100));
	}

	private static Item crystal(String name, int rarity)
	{
		// Same pattern as the cards, but the rarity is passed through so that every crystal joins
		// a pool.
		return reg(new ItemBasic("EffectCrystal" + name), rarity);
	}
}
