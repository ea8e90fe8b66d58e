/*
 * Places a bed at (1, 64, 1), uses it from side 1, and requires the server world to have recorded
 * exactly one sleep sound.
 */
package lorvolin;

import static org.junit.Assert.*;

import net.minecraft.init.Blocks;

import org.junit.Test;

public class PlayerSleepTest extends PlayTest
{
	/** J13: right-clicking a bed puts the player to sleep, which plays the sleep sound once. */
	@Test
	public void bedPlaysSleepSound()
	{
		game.serverWorld.func_147449_b(1, 64, 1, Blocks.field_150324_C);
		game.useItemOn(1, 64, 1, 1);
		assertEquals(1, game.serverWorld.sounds.stream().filter("sampledev_lorvolin:sleep"::equals).count());
	}
}
