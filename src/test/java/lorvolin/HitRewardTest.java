/*
 * Checks the XP, credits and counters a kill pays, using the shared game and the arm, shoot and
 * roll helpers of HitPlay. Each test resets the server player's stats through stats(), arms a
 * revolver (optionally with card specs) and kills a zombie through kill(). Totals are then read
 * from the server stats, the newest chat line and the client's copy.
 */
package lorvolin;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import lorvolin.handler.HandlerItems;
import lorvolin.player.ExtendedPlayerStats;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.IChatComponent;

public class HitRewardTest extends HitPlay
{
	/**
	 * Resets the server player's stats, sets lorvolin_ach_firstkill and pins the rolls at 0, so
	 * every test starts from the same totals.
	 */
	static ExtendedPlayerStats stats()
	{
		ExtendedPlayerStats s = ExtendedPlayerStats.get(game.serverPlayer);
		s.resetStats();
		s.lorvolin_ach_firstkill = true;
		roll(0);
		return s;
	}

	static void kill()
	{
		EntityZombie z = new EntityZombie(game.serverWorld);
		z.func_70606_j(1);
		shoot(z, 4);
		// This assertion stops the test at once if the shot did not kill, so the totals checked
		// later always follow a kill.
		assertFalse(z.func_70089_S());
	}

	static String lastChat()
	{
		List<IChatComponent> c = game.clientPlayer.chat;
		// Reads the newest chat line; with an empty chat the index is -1 and the call throws.
		return c.get(c.size() - 1).func_150260_c();
	}

	/** J27: a zombie kill at level 1 pays round(100/20.2/5.4*12)+1 = 12 XP and 50+1 GP, counts the kill; the client hears of it; a hit that leaves it alive pays nothing. */
	@Test
	public void killPaysXpGpAndCounts()
	{
		ExtendedPlayerStats stats = stats();
		arm(HandlerItems.itemPistolRevolver);
		kill();
		assertEquals(12, stats.getTotalExp());
		assertEquals(51, stats.getTotalCredits());
		assertEquals(1, stats.getTotalKills());
		assertEquals(1, stats.getTotalHits());
		assertEquals("XP: 12.0 GP: 51.0 Earned", lastChat());
		assertEquals(51, ExtendedPlayerStats.get(game.clientPlayer).getTotalCredits());
		// A fresh zombie survives this shot, so the totals must stay at 12 XP and one kill.
		shoot(new EntityZombie(game.serverWorld), 4);
		assertEquals(12, stats.getTotalExp());
		assertEquals(1, stats.getTotalKills());
	}

	/** J27: an XP card level 2 multiplies by 1.25, a GP card level 4 by 1.75, before the +1; 95 + 15 XP reaches level 2 (next 200). */
	@Test
	public void xpGpCardsAndLevelUp()
	{
		ExtendedPlayerStats stats = stats();
		stats.setTotalExp(95);
		arm(HandlerItems.itemPistolRevolver, "xpup 2 4", "gpup 4 4");
		kill();
		// Worked: the base 11 times 1.25 is 13.75, plus 1 is 14.75 XP, and 95 + 14.75 = 109.75 is
		// stored as 110; GP 50 times 1.75 is 87.5, plus 1 is 88.5, stored as 89.
		assertEquals(110, stats.getTotalExp());
		assertEquals(89, stats.getTotalCredits());
		assertEquals(2, stats.getCurrentLevel());
		assertEquals(200, stats.getNextLevel());
		assertEquals("XP: 14.75 GP: 88.5 Earned", lastChat());
		assertEquals(2, ExtendedPlayerStats.get(game.clientPlayer).getCurrentLevel());
	}

	/** J27: above level 50 the level divisor is 4: at level 60 a zombie pays round(6000/35/5.4*12)+1 = 382 XP. */
	@Test
	public void xpFollowsShooterLevel()
	{
		ExtendedPlayerStats stats = stats();
		stats.update(0, 0, 60, 100000);
		arm(HandlerItems.itemPistolRevolver);
		kill();
		// Traced: 6000 / 35 = 171.43, divided by 5.4 is 31.75, times 12 is 380.95, rounded to 381,
		// plus 1 gives 382.
		assertEquals(382, stats.getTotalExp());
	}
}
