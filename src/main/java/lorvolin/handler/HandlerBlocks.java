/*
 * Creates every block of the mod, registers each one, then registers the tile entity classes those
 * blocks use. Machine blocks are plain BlockMachine instances that differ only in name, GUI id and
 * tile class. The vending machine, gun safe, target and light blocks use their own classes. Other
 * code reaches the blocks through the public static fields, which hold null until loadBlocks has
 * run.
 */
package lorvolin.handler;

import cpw.mods.fml.common.registry.GameRegistry;

import lorvolin.blocks.BlockBulletLight;
import lorvolin.blocks.BlockGunSafe;
import lorvolin.blocks.BlockGunSafeSpacer;
import lorvolin.blocks.BlockMachine;
import lorvolin.blocks.BlockTargetBase;
import lorvolin.blocks.BlockTargetDispenser;
import lorvolin.blocks.BlockVendingWeapon;
import lorvolin.blocks.BlockVendingWeaponSpacer;
import lorvolin.help.RegisterHelper;
import lorvolin.tileentity.EntityArmorFixWorkBench;
import lorvolin.tileentity.EntityArmorWorkbench;
import lorvolin.tileentity.EntityBulletLight;
import lorvolin.tileentity.EntityEffectInspector;
import lorvolin.tileentity.EntityGoldConverter;
import lorvolin.tileentity.EntityGunCleaningBench;
import lorvolin.tileentity.EntityGunSafe;
import lorvolin.tileentity.EntityGunWorkBench;
import lorvolin.tileentity.EntityMasterEffectWorkBench;
import lorvolin.tileentity.EntitySteelFoundry;
import lorvolin.tileentity.EntityTargetDispenser;
import lorvolin.tileentity.EntityTargetPlain;
import lorvolin.tileentity.EntityTeleporterConfigurator;
import lorvolin.tileentity.EntityVendingMachine;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class HandlerBlocks
{
	/**
	 * Read elsewhere, for example by BlockVendingWeapon for its spacer and by HandlerFMLEvent for
	 * the crafting achievements.
	 */
	public static Block gunworkbench, armorworkbench, armorfixbench, teleporterconfigurator, SteelFoundry, guncleaningbench, goldconverter, mastereffectworkbench, effectinspector;
	public static Block vendingmachineweapon, vendingmachineweaponspacer, gunsafe, gunsafespacer, targetdispenser, targetbasic, targetsiloet;
	public static Block lightbullet_0, lightbullet_1, lightbullet_2, lightbullet_3, lightbullet_4, lightbullet_5;

	/**
	 * Creates and registers every block, then registers every tile entity class for saving.
	 */
	public static void loadBlocks()
	{
		// Shared material for every machine; the targets and lights are given other materials
		// inline.
		Material iron = Material.field_151573_f;
		// The int is the GUI id each block hands to openGui on right-click, so every machine needs
		// its own: 0, 1, 2, 4, 7, 8, 10, 12 and 13 here, 3 inside BlockVendingWeapon and 9 inside
		// BlockTargetDispenser.
		gunworkbench = new BlockMachine(iron, "BlockGunWorkBench", 0, EntityGunWorkBench.class);
		armorworkbench = new BlockMachine(iron, "BlockArmorWorkbench", 1, EntityArmorWorkbench.class);
		armorfixbench = new BlockMachine(iron, "BlockArmorFixBench", 2, EntityArmorFixWorkBench.class);
		teleporterconfigurator = new BlockMachine(iron, "BlockTeleporterConfigurator", 4, EntityTeleporterConfigurator.class);
		SteelFoundry = new BlockMachine(iron, "BlockSteelFoundry", 7, EntitySteelFoundry.class);
		guncleaningbench = new BlockMachine(iron, "BlockGunCleaningBench", 8, EntityGunCleaningBench.class);
		goldconverter = new BlockMachine(iron, "BlockGoldConverter", 10, EntityGoldConverter.class);
		mastereffectworkbench = new BlockMachine(iron, "BlockMasterEffectWorkBench", 12, EntityMasterEffectWorkBench.class);
		effectinspector = new BlockMachine(iron, "BlockEffectInspector", 13, EntityEffectInspector.class);
		// BlockVendingWeapon places vendingmachineweaponspacer above itself when added, so both
		// fields must be set before such a block can be added to a world.
		vendingmachineweapon = new BlockVendingWeapon(iron);
		vendingmachineweaponspacer = new BlockVendingWeaponSpacer(iron);
		gunsafe = new BlockGunSafe(iron);
		gunsafespacer = new BlockGunSafeSpacer(iron);
		targetdispenser = new BlockTargetDispenser(iron);
		// Both targets share one class and one material; only the type string differs, and it also
		// forms the block name.
		targetbasic = new BlockTargetBase(Material.field_151575_d, "plain");
		targetsiloet = new BlockTargetBase(Material.field_151575_d, "siloet");
		// The side given to each light is the face it hangs from (see GunBlockEffectHelper.EffectLight).
		lightbullet_0 = new BlockBulletLight(Material.field_151594_q, 0, "BlockBulletLight_0");
		lightbullet_1 = new BlockBulletLight(Material.field_151594_q, 1, "BlockBulletLight_1");
		lightbullet_2 = new BlockBulletLight(Material.field_151594_q, 2, "BlockBulletLight_2");
		lightbullet_3 = new BlockBulletLight(Material.field_151594_q, 3, "BlockBulletLight_3");
		lightbullet_4 = new BlockBulletLight(Material.field_151594_q, 4, "BlockBulletLight_4");
		lightbullet_5 = new BlockBulletLight(Material.field_151594_q, 5, "BlockBulletLight_5");

		// A block created above but left out of this array is never registered; the array order is
		// the registration order.
		for(Block block : new Block[] {gunworkbench, armorworkbench, armorfixbench, teleporterconfigurator, SteelFoundry, guncleaningbench, goldconverter, mastereffectworkbench, effectinspector,
				vendingmachineweapon, vendingmachineweaponspacer, gunsafe, gunsafespacer, targetdispenser, targetbasic, targetsiloet,
				lightbullet_0, lightbullet_1, lightbullet_2, lightbullet_3, lightbullet_4, lightbullet_5})
			RegisterHelper.registerBlock(block);

		// The id is the fixed prefix plus the simple class name, such as
		// "samplemaker_lorvolin_EntityGunSafe". Renaming a class therefore changes its id, and two
		// classes with the same simple name would get the same id.
		for(Class tile : new Class[] {EntityGunWorkBench.class, EntityArmorWorkbench.class, EntityArmorFixWorkBench.class, EntityVendingMachine.class, EntityTeleporterConfigurator.class,
				EntitySteelFoundry.class, EntityGunCleaningBench.class, EntityTargetDispenser.class, EntityGoldConverter.class, EntityGunSafe.class, EntityMasterEffectWorkBench.class,
				EntityEffectInspector.class, EntityBulletLight.class, EntityTargetPlain.class})
			GameRegistry.registerTileEntity(tile, "samplemaker_lorvolin_" + tile.getSimpleName());
	}
}
