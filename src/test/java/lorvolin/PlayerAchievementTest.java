/*
 * Checks when the mod's achievements are granted by driving the server player through inventory
 * changes, crafting events, melee hits and gun shots, then reading the player's stats map. got
 * compares each achievement's count with the expected one, and an achievement never granted counts
 * as 0. put writes the inventory array directly and then ticks twice so the per-tick handling sees
 * the new item. Kill counts are raised through the stats object, so thresholds up to a million
 * need only a few real kills.
 */
package lorvolin;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.Arrays;
import java.util.stream.Collectors;

import lorvolin.handler.HandlerBlocks;
import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemSwordBase;
import lorvolin.player.ExtendedPlayerStats;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.IChatComponent;

import org.junit.Test;

public class PlayerAchievementTest extends HitPlay
{
	static EntityPlayerMP p() { return game.serverPlayer; }

	static void got(int n, Achievement... as)
	{
		// The achievement's id string is the failure message, so a wrong count names the
		// achievement.
		for (Achievement a : as) assertEquals(a.field_75975_e, n, (int) p().stats.getOrDefault(a, 0));
	}

	static void put(int slot, Item i)
	{
		p().field_71071_by.field_70462_a[slot] = new ItemStack(i);
		game.tick(2);
	}

	/** J14: carrying a visual disruptor pays ach_19's 1000 GP and 500 XP once, with two chat lines. */
	@Test
	public void achievementPaysOnce()
	{
		ExtendedPlayerStats s = ExtendedPlayerStats.get(p());
		long gp = s.getTotalCredits();
		// The chat size is saved so that only the lines added by this award are compared.
		int xp = s.getTotalExp(), lines = p().chat.size();
		put(9, HandlerItems.itemvisualdistruptor);
		// Two more ticks after put's own two show that the reward is not paid a second time.
		game.tick(2);
		got(1, Lorvolin.ach_19);
		assertEquals(gp + 1000, s.getTotalCredits());
		assertEquals(xp + 500, s.getTotalExp());
		assertEquals(Arrays.asList("message.lorvolin.ach achievement.lorvolin_ach_disruptor.desc", "message.lorvolin.ach.reward Awarded 1000 GP and 500 XP"),
				p().chat.subList(lines, p().chat.size()).stream().map(IChatComponent::func_150260_c).collect(Collectors.toList()));
		assertTrue(game.serverWorld.sounds.contains("sampledev_lorvolin:achievement"));
		assertEquals(gp + 1000, ExtendedPlayerStats.get(game.clientPlayer).getTotalCredits());
	}

	/**
	 * Fires the crafting event with a null crafting inventory, first for the client player and
	 * then for the server player.
	 */
	static void craft(Block b)
	{
		ItemStack s = new ItemStack(b);
		FMLCommonHandler.instance().firePlayerCraftingEvent(game.clientPlayer, s, null);
		FMLCommonHandler.instance().firePlayerCraftingEvent(p(), s, null);
	}

	/** J15 ach_1, ach_2: crafting the steel foundry and the vending machine (on both sides, as the crafting slot does). */
	@Test
	public void craftingUnlocks()
	{
		int n = p().stats.size();
		// The gun workbench grants nothing, so the stats map keeps its size.
		craft(HandlerBlocks.gunworkbench);
		assertEquals(n, p().stats.size());
		// Crafting the foundry twice still leaves ach_1 at a count of 1.
		craft(HandlerBlocks.SteelFoundry);
		craft(HandlerBlocks.SteelFoundry);
		craft(HandlerBlocks.vendingmachineweapon);
		got(1, Lorvolin.ach_1, Lorvolin.ach_2);
		// The client-side event must not add the award chat lines to the client player.
		assertFalse(game.clientPlayer.chat.stream().anyMatch(c -> c.func_150260_c().startsWith("message.lorvolin.ach")));
	}

	/** J15 ach_11: a new steel helmet in the inventory, not a chest plate. */
	@Test
	public void newHelmetUnlocks()
	{
		// A chest plate leaves ach_11 at 0; only the helmet grants it.
		put(10, HandlerItems.itemSteelChestPlate);
		got(0, Lorvolin.ach_11);
		put(11, HandlerItems.itemSteelHelmet);
		got(1, Lorvolin.ach_11);
	}

	static void hit(EntityLivingBase e, boolean dies)
	{
		// Puts e at (0.5, 64, 2), spawns it on the server, lets the player attack it once and
		// checks whether it is still alive.
		e.func_70012_b(0.5, 64, 2, 0, 0);
		game.serverWorld.func_72838_d(e);
		game.attack(e);
		assertEquals(!dies, e.func_70089_S());
	}

	static void kill()
	{
		EntityPig e = new EntityPig(game.serverWorld);
		// Health 1 makes a single hit a kill.
		e.func_70606_j(1);
		hit(e, true);
	}

	/** J15 with the cards fitted to a sword: ach_13-15 on any hit, ach_3, ach_16-18 on a kill; ach_4-8 on the 100th ... 1000000th kill. */
	@Test
	public void killsUnlock()
	{
		ItemStack s = new ItemStack(HandlerItems.itemBasicSword);
		ItemSwordBase b = (ItemSwordBase) s.func_77973_b();
		String[] cards = {"scope2", "fullauto", "silent", "teleport", "transform", "steal"};
		// Gives the sword six card slots, then names one card per slot as effectname_0 to
		// effectname_5.
		b.addSwordProperty(s, "swordslots", cards.length);
		for (int i = 0; i < cards.length; i++) b.addSwordProperty(s, "effectname_" + i, cards[i]);
		p().field_71071_by.field_70462_a[0] = s;
		game.select(0);
		game.tick(1);
		// The iron golem survives the hit, so only the on-hit achievements appear.
		hit(new EntityIronGolem(game.serverWorld), false);
		got(1, Lorvolin.ach_13, Lorvolin.ach_14, Lorvolin.ach_15);
		got(0, Lorvolin.ach_3, Lorvolin.ach_16, Lorvolin.ach_17, Lorvolin.ach_18);
		kill();
		got(1, Lorvolin.ach_3, Lorvolin.ach_13, Lorvolin.ach_14, Lorvolin.ach_15, Lorvolin.ach_16, Lorvolin.ach_17, Lorvolin.ach_18);
		ExtendedPlayerStats st = ExtendedPlayerStats.get(p());
		// n takes the values 100, 1000 and so on up to 1000000. Kills are raised to n - 1 through
		// the stats, then two real kills pass n, so every threshold is crossed by an actual kill.
		for (int n = 100; n <= 1000000; n *= 10)
		{
			while (st.getTotalKills() < n - 1) st.incrTotalKills();
			kill();
			kill();
		}
		// The counts stay at 1 after all these kills, so repeats are never counted again.
		got(1, Lorvolin.ach_3, Lorvolin.ach_4, Lorvolin.ach_5, Lorvolin.ach_6, Lorvolin.ach_7, Lorvolin.ach_8, Lorvolin.ach_17);
	}

	/**
	 * J15 ach_20 on a scored practice target; on a shot into the ground: ach_12 (grapple card),
	 * ach_10 (a level-1 card reaches its threshold) and ach_9 (a level-5 card does).
	 */
	@Test
	public void shotsAtBlocksUnlock()
	{
		// A dispenser with a basic target on top, at (0, 65, 3), makes the scored practice target.
		game.serverWorld.func_147449_b(0, 64, 3, HandlerBlocks.targetdispenser);
		game.serverWorld.func_147449_b(0, 65, 3, HandlerBlocks.targetbasic);
		// The numbers after each card name set its starting state. The final assertion shows
		// hipfire going from level 1 to 2 with its next threshold becoming 300, while grapple
		// stays at 1 and xpup at 5.
		ItemStack s = arm(HandlerItems.itemPistolRevolver, "grapple 1 0 0 100", "hipfire 1 0 100 100", "xpup 5 0 100 100");
		ItemGunBase g = (ItemGunBase) s.func_77973_b();
		g.addGunProperty(s, "isscoped", true);
		fire();
		got(1, Lorvolin.ach_20);
		got(0, Lorvolin.ach_12, Lorvolin.ach_10, Lorvolin.ach_9);
		// Pitch 90 points the player straight down from (0.5, 64, 0.5), so the second shot goes
		// into the ground.
		p().func_70012_b(0.5, 64, 0.5, 0, 90);
		fire();
		got(1, Lorvolin.ach_20, Lorvolin.ach_12, Lorvolin.ach_10, Lorvolin.ach_9);
		assertEquals(Arrays.asList(1, 2, 300, 5), Arrays.asList(g.getGunPropertyInt(s, "effectlvl_0"), g.getGunPropertyInt(s, "effectlvl_1"),
				g.getGunPropertyInt(s, "effecnextlvl_1"), g.getGunPropertyInt(s, "effectlvl_2")));
	}
}
