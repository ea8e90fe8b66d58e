/*
 * Drives the weapon vending machine and the gold converter through the MachinePlay helpers: place
 * or open a machine, press its screen buttons, then check credits on both sides, the machine
 * tile's slots and the last sound the client world recorded. A refused sale only shows as the
 * incorrect sound, so each refusal is also confirmed by credits or slots that stay unchanged.
 */
package lorvolin;

import static org.junit.Assert.*;

import java.util.List;

import lorvolin.gui.VendingMachineGUI;
import lorvolin.handler.HandlerBlocks;
import lorvolin.handler.HandlerItems;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityMachine;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

/** The vending machine (two blocks high, sells for credits) and the gold converter. */
public class MachineVendingTest extends MachinePlay
{
	/** J57: the machine stands at y, its top at y+1; the top opens the machine's screen; breaking either half clears both and drops one machine. */
	@Test
	public void vendingMachineIsTwoHigh()
	{
		// Taken before placing, so the drops of this item can be counted after each break.
		Item item = Item.func_150898_a(HandlerBlocks.vendingmachineweapon);
		assertNotNull(place(HandlerBlocks.vendingmachineweapon, -2, -2));
		assertSame(HandlerBlocks.vendingmachineweaponspacer, game.clientWorld.func_147439_a(-2, 65, -2));
		assertTrue(open(-2, 65, -2) instanceof VendingMachineGUI);
		close();
		game.breakBlock(-2, 65, -2);
		assertTrue(game.serverWorld.func_147437_c(-2, 64, -2) && game.serverWorld.func_147437_c(-2, 65, -2));
		assertTrue(game.clientWorld.func_147437_c(-2, 64, -2) && game.clientWorld.func_147437_c(-2, 65, -2));
		assertNull(game.serverWorld.func_147438_o(-2, 64, -2));
		// The drop count keeps the first drop, so the second break below brings it to 2.
		assertEquals(1, dropped(item));
		place(HandlerBlocks.vendingmachineweapon, -2, -2);
		// This time the bottom half is broken, which must clear the top as well.
		game.breakBlock(-2, 64, -2);
		assertTrue(game.serverWorld.func_147437_c(-2, 65, -2) && game.clientWorld.func_147437_c(-2, 65, -2));
		assertEquals(2, dropped(item));
	}

	/** J58: page 1 shows the revolver at 150 credits; buying it takes the credits and puts it in an output slot, from where the player takes it; then too few credits sell nothing. */
	@Test
	public void vendingMachineSellsForCredits()
	{
		// 200 credits cover one 150-credit revolver and leave 50, which is too few for a second.
		ExtendedPlayerStats stats = credits(200);
		EntityMachine vm = (EntityMachine) machine(HandlerBlocks.vendingmachineweapon, -3, -2);
		List<String> d = draw();
		assertTrue(d.contains("Weapons") && d.contains("150") && d.contains("LVL:2") && d.contains("200"));
		// The client's copy of the tile holds the page's stock, and slot 0 holds the first item
		// listed.
		EntityMachine shown = (EntityMachine) game.clientWorld.func_147438_o(-3, 64, -2);
		assertEquals(HandlerItems.itemPistolRevolver, shown.func_70301_a(0).func_77973_b());
		// Button 0 buys the item in slot 0: 200 - 150 = 50 on both sides, and the bought stack
		// lands in output slot 18 carrying a name tag.
		game.clickButton(0);
		assertEquals("sampledev_lorvolin:vending1", last());
		assertEquals(50, stats.getTotalCredits());
		assertEquals(50, ExtendedPlayerStats.get(game.clientPlayer).getTotalCredits());
		assertEquals("Revolver", vm.func_70301_a(18).func_77978_p().func_74779_i("name"));
		// With 50 credits the second buy is refused: slot 19 stays empty and the credits stay at
		// 50.
		game.clickButton(0);
		assertEquals("sampledev_lorvolin:incorrect", last());
		assertNull(vm.func_70301_a(19));
		assertEquals(50, stats.getTotalCredits());
		assertEquals(HandlerItems.itemPistolRevolver, take(18).func_77973_b());
		assertNull(vm.func_70301_a(18));
	}

	/**
	 * Returns the newest sound name the client world recorded; with no sounds, get(-1) throws.
	 */
	static String last()
	{
		List<String> s = game.clientWorld.sounds;
		return s.get(s.size() - 1);
	}

	/** J58 rules: the pages wrap both ways; a level too low or three full output slots sell nothing. */
	@Test
	public void vendingMachinePagesAndRefusals()
	{
		// 1000 credits allow three 100-credit buys, with credits to spare.
		ExtendedPlayerStats stats = credits(1000);
		EntityMachine vm = (EntityMachine) machine(HandlerBlocks.vendingmachineweapon, -4, -2);
		// Buttons 18 and 19 step pages in opposite directions. One press of 18 shows Utility &
		// Misc, two presses of 19 then show Effects, and one more 18 comes back to page 1, so the
		// sequence crosses the wrap both ways.
		game.clickButton(18);
		assertTrue(draw().contains("Utility & Misc"));
		game.clickButton(19);
		game.clickButton(19);
		assertTrue(draw().contains("Effects"));
		game.clickButton(18);
		// Button 1 asks for page 1's second item, which the player's level does not allow.
		game.clickButton(1);
		assertEquals("sampledev_lorvolin:incorrect", last());
		// Three buys fill output slots 18 to 20 at 100 each (1000 to 700), and the fourth press is
		// refused because no output slot is free.
		for (int i = 0; i < 4; i++)
			game.clickButton(9);
		assertEquals("sampledev_lorvolin:incorrect", last());
		assertEquals(HandlerItems.itemBasicSword, vm.func_70301_a(20).func_77973_b());
		assertEquals(700, stats.getTotalCredits());
	}

	/** J59: 64 gold ingots preview 640 credits; "Convert" adds them and empties the slot; with the slot empty nothing happens. */
	@Test
	public void goldConverterGivesCredits()
	{
		// Starting at 5 keeps each sum distinct: 5 + 640 = 645, then 645 + 200 = 845.
		ExtendedPlayerStats stats = credits(5);
		// 64 ingots at 10 credits each preview 640.
		EntityMachine gc = (EntityMachine) machine(HandlerBlocks.goldconverter, -5, -2, new ItemStack(Items.field_151043_k, 64));
		assertTrue(draw().contains("640"));
		assertEquals(9, Minecraft.func_71410_x().field_71466_p.field_78288_b);
		game.clickButton(0);
		assertEquals("sampledev_lorvolin:coins2", last());
		assertEquals(645, stats.getTotalCredits());
		assertNull(gc.func_70301_a(0));
		assertTrue(draw().contains("645"));
		// The sound count is taken so the press on an empty slot can be shown to play nothing.
		int sounds = game.clientWorld.sounds.size();
		game.clickButton(0);
		assertEquals(sounds, game.clientWorld.sounds.size());
		// Two of this block preview 200, which is 100 each, and converting them gives 645 + 200 =
		// 845.
		put(new ItemStack(Blocks.field_150340_R, 2));
		assertTrue(draw().contains("200"));
		game.clickButton(0);
		assertEquals(845, stats.getTotalCredits());
	}
}
