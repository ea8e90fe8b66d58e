/*
 * Checks that the mod's per-player stats follow a player through joining and dying. join builds a
 * new server player with the profile Player, links it as the server player and spawns it. Each
 * test must set Link.serverPlayer back to the game's own player, so that later tests talk to it
 * again.
 */
package lorvolin;

import static org.junit.Assert.*;

import lorvolin.player.ExtendedPlayerStats;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import org.junit.Test;

import standin.Link;

public class PlayerStatsTest extends PlayTest
{
	/** A player object of the profile "Player" joins the server world as the game's own player. */
	static EntityPlayerMP join()
	{
		EntityPlayerMP p = new EntityPlayerMP(game.serverWorld, "Player");
		Link.serverPlayer = p;
		game.serverWorld.func_72838_d(p);
		return p;
	}

	/** J11: a joining player keeps the one stats object made at construction; the client gets its copy. */
	@Test
	public void joinGivesStatsAndClientCopy()
	{
		// The stats are fetched and changed before the join, so the test can show that the join
		// keeps this same object and sends the 42 credits to the client.
		EntityPlayerMP p = new EntityPlayerMP(game.serverWorld, "Player");
		ExtendedPlayerStats s = ExtendedPlayerStats.get(p);
		s.addGPtoPlayer(42);
		Link.serverPlayer = p;
		game.serverWorld.func_72838_d(p);
		assertSame(s, ExtendedPlayerStats.get(p));
		assertEquals(42, ExtendedPlayerStats.get(game.clientPlayer).getTotalCredits());
		Link.serverPlayer = game.serverPlayer;
	}

	/** J12: stats saved at the server player's death come back once on the next join; a client death saves nothing. */
	@Test
	public void statsSurviveDeath()
	{
		EntityPlayerMP old = join();
		ExtendedPlayerStats s = ExtendedPlayerStats.get(old);
		for (int i = 0; i < 7; i++) s.incrTotalKills();
		s.addGPtoPlayer(100);
		s.addXPtoPlayer(320);
		s.lorvolin_ach_target = true;
		s.inv[30] = new ItemStack(Items.field_151043_k, 5);
		// The client player dies first, and nothing may be saved under the player's key.
		game.clientPlayer.func_70645_a(DamageSource.field_76379_h);
		assertNull(CommonProxy.getEntityData("Player:ImelCraftPlayerStats"));
		// 100 damage kills the server player, and its death saves the stats.
		old.func_70097_a(DamageSource.field_76379_h, 100);
		assertFalse(old.func_70089_S());
		// The next join restores kills, credits, XP, the target flag and inventory slot 30, and
		// syncs the credits to the client.
		s = ExtendedPlayerStats.get(join());
		assertEquals(7, s.getTotalKills());
		assertEquals(100, s.getTotalCredits());
		assertEquals(320, s.getTotalExp());
		assertTrue(s.lorvolin_ach_target);
		assertEquals(5, s.inv[30].field_77994_a);
		assertEquals(100, ExtendedPlayerStats.get(game.clientPlayer).getTotalCredits());
		// A third join starts with zero kills, so the saved copy is used only once.
		assertEquals(0, ExtendedPlayerStats.get(join()).getTotalKills());
		Link.serverPlayer = game.serverPlayer;
	}
}
