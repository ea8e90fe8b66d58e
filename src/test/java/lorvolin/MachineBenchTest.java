/*
 * Runs each one-block bench through MachinePlay: place it, open it, shift-click stacks in, press
 * its buttons, then compare the server tile's slots and tags with the strings the open screen
 * draws. Some checks read the client tile or the drawn screen to see that a result reached the
 * player. Slot 0 holds the worked item, and cards and tools sit in the slots after it. Refusals
 * appear as screen text and leave slots and tags unchanged.
 */
package lorvolin;

import static org.junit.Assert.*;

import java.util.Arrays;

import lorvolin.handler.HandlerBlocks;
import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemSwordBase;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityArmorFixWorkBench;
import lorvolin.tileentity.EntityGunCleaningBench;
import lorvolin.tileentity.EntityMachine;
import lorvolin.tileentity.EntitySteelFoundry;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

/** The one-block benches: gun and armor work benches, armor fix bench, teleporter configurator, foundry, cleaning bench. */
public class MachineBenchTest extends MachinePlay
{
	/** J54: gun, card and tool in, "Go": the server raises the damage and uses the card up; the player takes the gun back. */
	@Test
	public void gunBenchAppliesUpgrade()
	{
		EntityMachine bench = (EntityMachine) machine(HandlerBlocks.gunworkbench, 2, 2, gun(), card(HandlerItems.itemUpgradeDmgUp));
		// With no tool yet, the press must leave damage at 0 and show Missing Tool.
		game.clickButton(0);
		assertEquals(0, tag(bench, 0).func_74762_e("damage"));
		assertTrue(draw().contains("Missing Tool"));
		put(card(HandlerItems.itemGunTool));
		game.clickButton(0);
		assertEquals(1, tag(bench, 0).func_74762_e("damage"));
		// The card in slot 1 is used up, while the tool in slot 2 is kept for later upgrades.
		assertNull(bench.func_70301_a(1));
		assertNotNull(bench.func_70301_a(2));
		// The first six drawn strings are the button label followed by the gun's values after the
		// upgrade.
		assertEquals(Arrays.asList("Go", "default", "1", "9.0", "3.6000", "1"), draw().subList(0, 6));
		// take(0) shift-clicks the gun back out, so the inventory copy carries the raised damage
		// and slot 0 empties.
		assertEquals(1, take(0).func_77978_p().func_74762_e("damage"));
		assertNull(bench.func_70301_a(0));
		close();
	}

	/** J54 rules: a style card sets the style, RecoilDown lowers the recoil, SlotUp stops at the gun's maximum and the card stays. */
	@Test
	public void gunBenchUpgradeKinds()
	{
		ItemStack gun = gun();
		// 8 is the gun's slot maximum here, so SlotUp has nothing to add.
		gun.func_77978_p().func_74768_a("gunslots", 8);
		EntityMachine bench = (EntityMachine) machine(HandlerBlocks.gunworkbench, 3, 2, gun, card(HandlerItems.itemGunTool));
		// Cards go in one at a time, each used card freeing slot 1 for the next; SlotUp comes last
		// because it is refused and stays in the slot.
		for (Item c : new Item[] {HandlerItems.itemUpgradeStyleGold, HandlerItems.itemUpgradeRecoilDown, HandlerItems.itemUpgradeSlotUp})
		{
			put(card(c));
			game.clickButton(0);
		}
		assertEquals("Gold", tag(bench, 0).func_74779_i("style"));
		// Recoil 3.6 from gun() less 0.25 gives 3.35.
		assertEquals(3.35F, tag(bench, 0).func_74760_g("recoil"), 1e-5);
		assertEquals(8, tag(bench, 0).func_74762_e("gunslots"));
		assertEquals(HandlerItems.itemUpgradeSlotUp, bench.func_70301_a(1).func_77973_b());
	}

	/** J55: advanced helmet, tool and Re-Breather card, "Upgrade": the server switches "aquatic" on and uses the card up. */
	@Test
	public void armorBenchAppliesUpgrade()
	{
		EntityMachine bench = (EntityMachine) machine(HandlerBlocks.armorworkbench, 4, 2, card(HandlerItems.itemAdvSteelHelmet), card(HandlerItems.itemGunTool), card(HandlerItems.itemArmorUpgradeAquatic));
		assertTrue(draw().contains("Re-Breather Disabled"));
		game.clickButton(0);
		assertTrue(tag(bench, 0).func_74767_n("aquatic"));
		assertNull(bench.func_70301_a(2));
		assertTrue(draw().containsAll(Arrays.asList("Helmet", "Advanced", "Re-Breather Enabled")));
	}

	/** J55 rules: an advanced card fits only its own advanced piece; basic armor takes only style cards. */
	@Test
	public void armorBenchFitRules()
	{
		// Although given in the order tool, card, boots, the stacks land by kind: the boots in
		// slot 0 and the card in slot 2.
		EntityMachine bench = (EntityMachine) machine(HandlerBlocks.armorworkbench, 5, 2, card(HandlerItems.itemGunTool), card(HandlerItems.itemArmorUpgradeAquatic), card(HandlerItems.itemAdvSteelBoots));
		game.clickButton(0);
		// Aquatic is a helmet card, so the advanced boots refuse it.
		assertTrue(draw().contains("Error: Armor and Upgrade not compatible"));
		// Shift-clicks the boots out of slot 0 to make room for a basic helmet.
		click(0, 1);
		put(card(HandlerItems.itemSteelHelmet));
		game.clickButton(0);
		assertTrue(draw().contains("Error: Does not support Advanced Upgrades"));
		assertFalse(tag(bench, 0).func_74767_n("aquatic"));
		// The refused card stays in slot 2 until click(2, 1) takes it out below.
		assertNotNull(bench.func_70301_a(2));
		click(2, 1);
		put(card(HandlerItems.itemArmorUpgradeStyleGold));
		game.clickButton(0);
		assertEquals("Gold", tag(bench, 0).func_74779_i("style"));
		assertTrue(draw().containsAll(Arrays.asList("Basic", "Gold", "Advanced Armor Only")));
	}

	/**
	 * Builds a fresh stack whose tag holds only damageamount, the value the fix bench reads.
	 */
	static ItemStack damaged(Item item, int dmg)
	{
		ItemStack s = new ItemStack(item);
		s.func_77982_d(new NBTTagCompound());
		s.func_77978_p().func_74768_a("damageamount", dmg);
		return s;
	}

	/** J56: 120 damage, 100 credits, 30 queued: "+10" refused, "+5" taken; "Repair" charges 8 credits and mends 80 points over time. */
	@Test
	public void armorFixBenchRepairsForCredits()
	{
		ExtendedPlayerStats stats = credits(100);
		EntityArmorFixWorkBench bench = (EntityArmorFixWorkBench) machine(HandlerBlocks.armorfixbench, 6, 2, damaged(HandlerItems.itemSteelChestPlate, 120));
		// Five presses on the server tile leave 80 points queued at a cost of 8, one credit per 10
		// points.
		for (int b : new int[] {0, 0, 0, 4, 2})
			game.clickButton(b);
		assertEquals(80, bench.getRepairNum());
		assertEquals(8, bench.getGPNum());
		// Before Repair the screen shows 100 credits, 120 damage, 80 queued, 8 GP and an idle
		// bench.
		assertTrue(draw().containsAll(Arrays.asList("100", "120", "80", "8", "inactive")));
		game.clickButton(6);
		assertEquals(92, stats.getTotalCredits());
		// 120 of the steel chestplate's 1000 is shown as 12%.
		assertTrue(draw().contains("12% DMG"));
		game.clickButton(0);
		// A second request while the repair runs is turned away with this message.
		assertTrue(draw().contains("Be Patient Still Processing Last Request"));
		// After 85 ticks, 120 - 80 = 40 damage remains, the bench is idle and its GP count is
		// cleared.
		game.tick(85);
		assertEquals(40, tag(bench, 0).func_74762_e("damageamount"));
		assertFalse(bench.getIsActive());
		assertEquals(0, bench.getGPNum());
	}

	/** J56 rules: "-" takes a step back; closing while idle drops the queue on both sides; no armor, no queue. */
	@Test
	public void armorFixBenchQueueRules()
	{
		credits(100);
		// Opened empty, so the first press must report Missing Armor.
		EntityArmorFixWorkBench bench = (EntityArmorFixWorkBench) machine(HandlerBlocks.armorfixbench, 7, 2);
		game.clickButton(0);
		assertTrue(draw().contains("Missing Armor"));
		put(damaged(HandlerItems.itemAdvSteelChestPlate, 300));
		for (int b : new int[] {4, 2, 3, 1})
			game.clickButton(b);
		// Same ratio as above: 90 points queued for 9 credits.
		assertEquals(90, bench.getRepairNum());
		assertEquals(9, bench.getGPNum());
		// The client's own tile at the same spot, which must also be cleared on close.
		EntityArmorFixWorkBench client = (EntityArmorFixWorkBench) game.clientWorld.func_147438_o(7, 64, 2);
		close();
		// The four counters sum to 0 only if both sides dropped the queue when the screen closed.
		assertEquals(0, bench.getRepairNum() + bench.getGPNum() + client.getRepairNum() + client.getGPNum());
	}

	/** J63: a gun with a Teleport card and the tool, "Set": the destination is the block above the configurator. */
	@Test
	public void configuratorSetsDestination()
	{
		ItemStack gun = gun();
		gun.func_77978_p().func_74778_a("effectname_0", "teleport");
		EntityMachine conf = (EntityMachine) machine(HandlerBlocks.teleporterconfigurator, 4, -3, gun, card(HandlerItems.itemGunTool));
		// Set writes the destination into the gun's slot-0 keys: the configurator's x and z, one
		// block above its y of 64.
		game.clickButton(0);
		NBTTagCompound t = tag(conf, 0);
		assertEquals(Arrays.asList(4.0, 65.0, -3.0), Arrays.asList(t.func_74769_h("teleportx_0"), t.func_74769_h("teleporty_0"), t.func_74769_h("teleportz_0")));
		assertTrue(t.func_74767_n("teleportsw_0"));
		assertTrue(draw().containsAll(Arrays.asList("True", "4.0", "65.0", "-3.0")));
		assertEquals(9, Minecraft.func_71410_x().field_71466_p.field_78288_b);
	}

	/** J63 rules: a card takes plain x, y, z, a sword its slot's keys; a gun without Teleport and a missing tool are refused. */
	@Test
	public void configuratorRules()
	{
		// A plain Teleport card goes in first without the tool, so Set refuses.
		EntityMachine conf = (EntityMachine) machine(HandlerBlocks.teleporterconfigurator, 5, -3, card(HandlerItems.itemEffectTeleport));
		game.clickButton(0);
		assertTrue(draw().contains("Missing Tool"));
		put(card(HandlerItems.itemGunTool));
		game.clickButton(0);
		// A card gets keys with no slot suffix.
		assertEquals(5.0, tag(conf, 0).func_74769_h("x"), 0);
		assertEquals(65.0, tag(conf, 0).func_74769_h("y"), 0);
		// Takes the current item out of slot 0 before the next one goes in.
		click(0, 1);
		put(gun());
		game.clickButton(0);
		assertTrue(draw().contains("Error: Teleport effect not found"));
		// A refused gun keeps no destination, and the absent key reads 0.0.
		assertEquals(0.0, tag(conf, 0).func_74769_h("teleportx_0"), 0);
		click(0, 1);
		ItemSwordBase sw = (ItemSwordBase) HandlerItems.itemBasicSword;
		// equipWeapon sets the sword up before addSwordProperty gives its slot 0 the teleport
		// effect, which the bench then accepts like a gun's card.
		ItemStack sword = sw.equipWeapon(new ItemStack(sw));
		sw.addSwordProperty(sword, "effectname_0", "teleport");
		put(sword);
		game.clickButton(0);
		assertEquals(-3.0, tag(conf, 0).func_74769_h("teleportz_0"), 0);
	}

	/** J66: iron ingot and coal in: the foundry runs 200 ticks, shows its progress and gives a steel ingot. */
	@Test
	public void foundryMakesSteel()
	{
		EntitySteelFoundry f = (EntitySteelFoundry) machine(HandlerBlocks.SteelFoundry, 6, -3);
		// The foundry is idle before any input.
		assertTrue(draw().contains("InActive"));
		put(new ItemStack(Items.field_151042_j));
		put(new ItemStack(Items.field_151044_h));
		// After 50 of its 200 ticks the screen shows 25%.
		game.tick(50);
		assertTrue(draw().contains("25%"));
		// 50 + 151 = 201 ticks passes the 200 needed; the iron leaves slot 0 and the steel ingot
		// appears in slot 2.
		game.tick(151);
		assertEquals(HandlerItems.itemSteelIngot, f.func_70301_a(2).func_77973_b());
		assertNull(f.func_70301_a(0));
		assertTrue(draw().contains("InActive"));
	}

	/** J67: a dirty, jammed gun in the cleaning bench loses one shot of dirt per tick until clean and unjammed. */
	@Test
	public void cleaningBenchCleansGun()
	{
		ItemStack gun = gun();
		gun.func_77978_p().func_74768_a("shotsfired", 600);
		gun.func_77978_p().func_74757_a("isjammed", true);
		// 600 shots fired take 600 ticks to clear at one shot of dirt per tick.
		EntityGunCleaningBench bench = (EntityGunCleaningBench) machine(HandlerBlocks.guncleaningbench, 7, -3, gun);
		assertTrue(draw().contains("29% Dirty"));
		game.tick(600);
		assertEquals(0, tag(bench, 0).func_74762_e("shotsfired"));
		// Reaching 0 also clears the jam, and the bench returns to idle.
		assertFalse(tag(bench, 0).func_74767_n("isjammed"));
		assertTrue(draw().contains("InActive"));
	}
}
