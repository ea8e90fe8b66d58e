/*
 * Registers one shaped crafting recipe per machine block, each built by the machine helper on the
 * same pattern. addRecipes reads the block and item fields at call time, so they must already be
 * set when it runs. The steel foundry is the only recipe that uses a vanilla ingot, and the last
 * two recipes need carbon steel, the foundry's second product.
 */
package lorvolin.handler;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Crafting recipes for the machine blocks. The steel foundry needs only vanilla materials and turns
 * iron into steel and steel into carbon steel; every other machine is eight such ingots around a
 * key item. The items themselves come from the vending machine, drops and the foundry.
 */
public class HandlerRecipes
{
	public static void addRecipes()
	{
		machine(HandlerBlocks.SteelFoundry, Items.field_151042_j, Blocks.field_150460_al); //iron ingots, furnace
		// From here on the ring is the mod's steel ingot rather than vanilla iron.
		machine(HandlerBlocks.vendingmachineweapon, HandlerItems.itemSteelIngot, Blocks.field_150359_w); //glass
		machine(HandlerBlocks.gunworkbench, HandlerItems.itemSteelIngot, Blocks.field_150462_ai); //crafting table
		machine(HandlerBlocks.armorworkbench, HandlerItems.itemSteelIngot, Items.field_151030_Z); //iron chestplate
		machine(HandlerBlocks.armorfixbench, HandlerItems.itemSteelIngot, Blocks.field_150467_bQ); //anvil
		machine(HandlerBlocks.guncleaningbench, HandlerItems.itemSteelIngot, Blocks.field_150325_L); //wool
		machine(HandlerBlocks.targetdispenser, HandlerItems.itemSteelIngot, Blocks.field_150367_z); //dispenser
		machine(HandlerBlocks.goldconverter, HandlerItems.itemSteelIngot, Blocks.field_150340_R); //gold block
		machine(HandlerBlocks.teleporterconfigurator, HandlerItems.itemSteelIngot, Items.field_151079_bi); //ender pearl
		machine(HandlerBlocks.effectinspector, HandlerItems.itemSteelIngot, Items.field_151061_bv); //eye of ender
		machine(HandlerBlocks.mastereffectworkbench, HandlerItems.itemCarbonSteelIngot, Blocks.field_150381_bn); //enchanting table
		machine(HandlerBlocks.gunsafe, HandlerItems.itemCarbonSteelIngot, Blocks.field_150486_ae); //chest
	}

	private static void machine(Block block, Item ingot, Object key)
	{
		// The rows III, IKI, III put eight ingots around the key in the centre and yield one
		// block; key is an Object so that either a Block or an Item fits.
		GameRegistry.addRecipe(new ItemStack(block), "III", "IKI", "III", 'I', ingot, 'K', key);
	}
}
