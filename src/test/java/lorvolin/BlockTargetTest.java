/*
 * Tests target blocks and their dispenser tile under revolver fire. The first test puts a basic
 * target on a dispenser 30 blocks ahead and reads score, hits and high score from the tile. The
 * second shows a lone target surviving a shot, then powers a dispenser set to deploy downwards so
 * that it places its target below itself.
 */
package lorvolin;

import static org.junit.Assert.*;

import lorvolin.handler.HandlerBlocks;
import lorvolin.handler.HandlerItems;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityTargetDispenser;

import net.minecraft.init.Blocks;

import org.junit.Test;

public class BlockTargetTest extends HitPlay
{
	/** J45: a shot target scores on the dispenser below it (pistol 7, less 1 at 25-40 blocks, less 2 for scope2) and goes. */
	@Test
	public void targetScoresOnDispenser()
	{
		game.serverWorld.func_147449_b(0, 64, 30, HandlerBlocks.targetdispenser);
		game.serverWorld.func_147449_b(0, 65, 30, HandlerBlocks.targetbasic);
		EntityTargetDispenser d = (EntityTargetDispenser) game.serverWorld.func_147438_o(0, 64, 30);
		arm(HandlerItems.itemPistolRevolver, "scope2 1 4");
		roll(0);
		fire();
		assertEquals(Blocks.field_150350_a, game.clientWorld.func_147439_a(0, 65, 30));
		// 7 for the pistol, less 1 for the range and 2 for scope2, gives 4, with one hit and a
		// high score of 4.
		assertArrayEquals(new int[] {4, 1, 4}, new int[] {d.getScore(), d.getTotalHits(), d.getHiScore()});
		// 29 blocks falls in the 25-40 band that cost the 1 point.
		assertEquals("Target hit at 29 blocks", game.clientPlayer.chat.get(game.clientPlayer.chat.size() - 1).func_150260_c());
		assertTrue(ExtendedPlayerStats.get(game.serverPlayer).lorvolin_ach_target);
	}

	/**
	 * A target with no dispenser stays. A powered dispenser set to deploy downwards puts its target
	 * below it; a close shot with all three scopes still scores 1 there.
	 */
	@Test
	public void targetBelowDispenser()
	{
		arm(HandlerItems.itemPistolRevolver);
		roll(0);
		assertEquals(HandlerBlocks.targetsiloet, hit(3, HandlerBlocks.targetsiloet));
		clear();
		game.serverWorld.func_147449_b(0, 66, 3, HandlerBlocks.targetdispenser);
		EntityTargetDispenser d = (EntityTargetDispenser) game.serverWorld.func_147438_o(0, 66, 3);
		// Side 2 makes this dispenser put its target below, at 0, 65, 3.
		d.setDispenserSide(2);
		// The block beside it at x 1 powers it, and 100 ticks give it time to place the target.
		game.serverWorld.func_147449_b(1, 66, 3, Blocks.field_150451_bX);
		game.tick(100);
		assertEquals(HandlerBlocks.targetbasic, game.serverWorld.func_147439_a(0, 65, 3));
		arm(HandlerItems.itemPistolRevolver, "scope1 1 4", "scope2 1 4", "scope3 1 4");
		fire();
		assertEquals(Blocks.field_150350_a, game.serverWorld.func_147439_a(0, 65, 3));
		assertEquals(1, d.getScore());
		// The dispenser is removed, so no powered dispenser stays at that spot.
		game.serverWorld.func_147468_f(0, 66, 3);
	}
}
