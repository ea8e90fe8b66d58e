/*
 * Drives the master effect workbench and the effect inspector through MachinePlay, checking the
 * server tile's tags, the client tile's display slots and the drawn screen. On the workbench,
 * button 0 fits the card from slot 1 into the item in slot 0, and button 1 removes it into output
 * slot 3. Slots 4 and up mirror the fitted cards for display only. The inspector spends the
 * player's credits on AP for the card in its slot 0, and the client's copy of the credits follows.
 */
package lorvolin;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lorvolin.handler.HandlerBlocks;
import lorvolin.handler.HandlerItems;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityEffectInspector;
import lorvolin.tileentity.EntityMachine;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

/** The master effect workbench (fits and removes effect cards) and the effect inspector (buys AP). */
public class MachineEffectTest extends MachinePlay
{
	/** J64: "+" fits the scope card into the gun's free slot (sight and zoom follow); "-1" gives it back in the output slot and clears the slot. */
	@Test
	public void workbenchFitsAndRemovesCard()
	{
		EntityMachine bench = (EntityMachine) machine(HandlerBlocks.mastereffectworkbench, -6, -5, gun(), card(HandlerItems.itemEffectScope1), card(HandlerItems.itemGunTool));
		List<String> d = draw();
		// The workbench draws 8 slot marks: the revolver's one open slot shows as 1 and the other
		// 7 as *.
		assertEquals(7, Collections.frequency(d, "*"));
		assertTrue(d.contains("1"));
		game.clickButton(0);
		NBTTagCompound g = tag(bench, 0);
		assertEquals("scope1", g.func_74779_i("effectname_0"));
		// effectshort_0 holds the card's item id next to its name.
		assertEquals(Item.func_150891_b(HandlerItems.itemEffectScope1), g.func_74765_d("effectshort_0"));
		// Scope1 sets sight type 2 and max zoom 3; removing it sets the sight type back to 1.
		assertEquals(Arrays.asList(2, 3), Arrays.asList(g.func_74762_e("sighttype"), g.func_74762_e("maxzoom")));
		assertNull(bench.func_70301_a(1));
		// The client's tile at the same spot, whose slot 4 shows the fitted card.
		EntityMachine shown = (EntityMachine) game.clientWorld.func_147438_o(-6, 64, -5);
		assertEquals(HandlerItems.itemEffectScope1, shown.func_70301_a(4).func_77973_b());
		game.clickButton(1);
		g = tag(bench, 0);
		// Removal writes undefined and 0 instead of dropping the keys.
		assertEquals("undefined", g.func_74779_i("effectname_0"));
		assertEquals(0, g.func_74765_d("effectshort_0"));
		assertEquals(1, g.func_74762_e("sighttype"));
		// The card returned to output slot 3 carries its name in its own tag.
		assertEquals("scope1", tag(bench, 3).func_74779_i("name"));
		assertNull(shown.func_70301_a(4));
	}

	/** J64: a chestplate shows its four slots and takes and gives back cards like a gun. */
	@Test
	public void workbenchServesChestplate()
	{
		EntityMachine bench = (EntityMachine) machine(HandlerBlocks.mastereffectworkbench, -7, -5, card(HandlerItems.itemSteelChestPlate), card(HandlerItems.itemEffectFire), card(HandlerItems.itemGunTool));
		List<String> d = draw();
		// Four open slots plus 4 * make the same 8 marks as the revolver.
		assertTrue(d.containsAll(Arrays.asList("1", "2", "3", "4")) && Collections.frequency(d, "*") == 4);
		game.clickButton(0);
		assertEquals("fire", tag(bench, 0).func_74779_i("effectname_0"));
		game.clickButton(1);
		assertEquals("undefined", tag(bench, 0).func_74779_i("effectname_0"));
		assertEquals(HandlerItems.itemEffectFire, bench.func_70301_a(3).func_77973_b());
	}

	/** J64 rules: no card, no fitting; a full item takes no card; with the output slot taken, "-" removes nothing. */
	@Test
	public void workbenchRefusals()
	{
		EntityMachine bench = (EntityMachine) machine(HandlerBlocks.mastereffectworkbench, -5, -5, gun(), card(HandlerItems.itemGunTool));
		// With only the gun and tool in, the press shows Missing Effect Card.
		game.clickButton(0);
		assertTrue(draw().contains("Missing Effect Card"));
		put(card(HandlerItems.itemEffectSilent));
		game.clickButton(0);
		// Silent is fitted and removed, so it waits in output slot 3.
		game.clickButton(1);
		put(card(HandlerItems.itemEffectFire));
		game.clickButton(0);
		// Fire is fitted, but its removal is refused while slot 3 still holds Silent, so Fire
		// stays in the gun.
		game.clickButton(1);
		assertEquals("silent", tag(bench, 3).func_74779_i("name"));
		assertEquals("fire", tag(bench, 0).func_74779_i("effectname_0"));
		put(card(HandlerItems.itemEffectIce));
		// The revolver's only slot holds Fire, so Ice stays in slot 1.
		game.clickButton(0);
		assertEquals(HandlerItems.itemEffectIce, bench.func_70301_a(1).func_77973_b());
		assertEquals("fire", tag(bench, 0).func_74779_i("effectname_0"));
	}

	/** Broken, the workbench drops the gun and tool it holds, but not the fitted card its slots 4-11 only show. */
	@Test
	public void brokenWorkbenchDropsWhatItHolds()
	{
		EntityMachine bench = (EntityMachine) machine(HandlerBlocks.mastereffectworkbench, -8, -5, gun(), card(HandlerItems.itemEffectScope1), card(HandlerItems.itemGunTool));
		game.clickButton(0);
		assertEquals(HandlerItems.itemEffectScope1, bench.func_70301_a(4).func_77973_b());
		close();
		game.breakBlock(-8, 64, -5);
		// dropped() counts item entities, so 1, 1, 0 means the scope card shown in slot 4 is not
		// dropped.
		assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(dropped(HandlerItems.itemPistolRevolver), dropped(HandlerItems.itemGunTool), dropped(HandlerItems.itemEffectScope1)));
	}

	/** J65: 100 credits buy 4 AP (a fifth is refused); "Buy" charges 100 and adds the AP to the card. */
	@Test
	public void inspectorBuysAp()
	{
		ExtendedPlayerStats stats = credits(100);
		EntityEffectInspector ins = (EntityEffectInspector) machine(HandlerBlocks.effectinspector, -4, -5, card(HandlerItems.itemEffectFire));
		// Five presses at 25 credits each: 100 credits cover four, and the fifth is refused.
		for (int i = 0; i < 5; i++)
			game.clickButton(1);
		assertEquals(4, ins.getApAmount());
		// The screen shows the card name, AP 0, level 1, next level 100 and the chosen amount 4.
		assertTrue(draw().containsAll(Arrays.asList("Fire", "0", "1", "100", "4")));
		// Buy charges 4 times 25, zeroes the chosen amount and adds 4 AP to the card.
		game.clickButton(0);
		assertEquals(0, stats.getTotalCredits());
		assertEquals(0, ins.getApAmount());
		assertEquals(4, tag(ins, 0).func_74762_e("ap"));
		assertEquals(0, ExtendedPlayerStats.get(game.clientPlayer).getTotalCredits());
	}

	/** J65 rules: without a card nothing is chosen; the amount stays at or above 0; AP reaching the next level raises the card's level. */
	@Test
	public void inspectorRules()
	{
		ExtendedPlayerStats stats = credits(3000);
		EntityEffectInspector ins = (EntityEffectInspector) machine(HandlerBlocks.effectinspector, -3, -5);
		// With no card, the press chooses nothing and shows Missing Effect Card.
		game.clickButton(1);
		assertTrue(draw().contains("Missing Effect Card"));
		put(card(HandlerItems.itemEffectIce));
		// Pressing button 2 at amount 0 must not take it below 0.
		game.clickButton(2);
		assertEquals(0, ins.getApAmount());
		// These presses choose 100 AP and buy it: 3000 - 500 = 2500 credits spent, at 25 per AP.
		for (int b : new int[] {5, 5, 5, 5, 4, 3, 0})
			game.clickButton(b);
		assertEquals(500, stats.getTotalCredits());
		NBTTagCompound c = tag(ins, 0);
		// 100 AP meets the next level of 100, so the card reaches level 2 and its next level
		// becomes 300.
		assertEquals(Arrays.asList(100, 2, 300), Arrays.asList(c.func_74762_e("ap"), c.func_74762_e("level"), c.func_74762_e("nextlevel")));
	}
}
