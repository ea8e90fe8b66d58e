/*
 * Opens a target dispenser, sets it up through its buttons and checks the tile. It then powers the
 * dispenser from a redstone block placed beside it and watches a target appear above it on the
 * client once the timer runs out.
 */
package lorvolin;

import static org.junit.Assert.*;

import java.util.Arrays;

import lorvolin.handler.HandlerBlocks;
import lorvolin.tileentity.EntityTargetDispenser;
import lorvolin.tileentity.EntityTargetPlain;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

import org.junit.Test;

/** The target dispenser: its settings screen and, when powered, its targets. */
public class MachineDispenserTest extends MachinePlay
{
	/** J62: the buttons change side, rotation and timer on the server; powered by a redstone block, it sets out a target above every timer seconds. */
	@Test
	public void dispenserSettingsAndDeployment()
	{
		EntityTargetDispenser d = (EntityTargetDispenser) machine(HandlerBlocks.targetdispenser, -6, 4);
		assertTrue(draw().containsAll(Arrays.asList("Wait", "none", "Up", "5 s")));
		// These presses move the side, rotation and timer from their first values (Wait, none, Up,
		// 5 s) to the values asserted below.
		for (int b : new int[] {3, 4, 2, 2, 2, 2, 2, 2, 1, 1, 3})
			game.clickButton(b);
		assertEquals(1, d.getDispenserSide());
		assertEquals(2, d.getSide());
		assertEquals(2, d.getTimer());
		assertTrue(draw().containsAll(Arrays.asList("R 90", "Up", "2 s")));
		hold(Item.func_150898_a(Blocks.field_150451_bX));
		// Placed on the block at y 63, the redstone block stands at -5, 64, 4, right beside the
		// dispenser at -6, 64, 4.
		game.useItemOn(-5, 63, 4, 1);
		// The 2 s timer is 40 ticks: at 39 the space above is still empty, and at 40 the target
		// shows on the client.
		game.tick(39);
		assertTrue(game.serverWorld.func_147437_c(-6, 65, 4));
		game.tick(1);
		assertSame(HandlerBlocks.targetbasic, game.clientWorld.func_147439_a(-6, 65, 4));
		// The target takes the dispenser's side, 1.
		assertEquals(1, ((EntityTargetPlain) game.serverWorld.func_147438_o(-6, 65, 4)).getDispenserSide());
		assertTrue(draw().containsAll(Arrays.asList("On", "1")));
		// After button 0 the deployed count reads 0.
		game.clickButton(0);
		assertEquals(0, d.getTargetsDeployed());
	}
}
