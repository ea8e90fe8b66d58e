/*
 * Tests what a revolver shot does to plain blocks, bullet lights and several vanilla blocks, using
 * the inherited arm, roll, hit, clear and fire helpers on the shared game. stats fetches the
 * player's extended stats, and misses saves them into a fresh tag and reads the misses count back
 * from the compound under ExtendedPlayerStats.KEY. Each test arms and fixes rolls before shooting;
 * hit puts the block 3 blocks ahead at x 0, y 65, z 3.
 */
package lorvolin;

import static org.junit.Assert.*;

import lorvolin.handler.HandlerBlocks;
import lorvolin.handler.HandlerItems;
import lorvolin.player.ExtendedPlayerStats;

import net.minecraft.block.BlockCommandBlock;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLever;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.BlockTorch;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class BlockHitTest extends HitPlay
{
	static ExtendedPlayerStats stats() { return ExtendedPlayerStats.get(game.serverPlayer); }

	static int misses()
	{
		NBTTagCompound c = new NBTTagCompound();
		stats().saveNBTData(c);
		return c.func_74775_l(ExtendedPlayerStats.KEY).func_74762_e("misses");
	}

	/** J44: a shot block counts a miss and sounds by its kind at the client, in dimension -1 too; glass cracks, grass turns to dirt; an empty card slot earns no AP. */
	@Test
	public void plainBlockSoundsAndBreaks()
	{
		// The count is taken before shooting, so the check below counts only the two new misses,
		// whatever earlier tests left.
		int m = misses();
		ItemStack g = arm(HandlerItems.itemPistolRevolver);
		roll(0);
		game.clientWorld.sounds.clear();
		// The world's and the player's dimension are both set to -1 for the glass shot, then set
		// back to 0 so the grass shot runs in 0.
		game.serverWorld.field_73011_w.field_76574_g = game.serverPlayer.field_71093_bK = -1;
		hit(3, Blocks.field_150359_w);
		game.serverWorld.field_73011_w.field_76574_g = game.serverPlayer.field_71093_bK = 0;
		assertTrue(game.clientWorld.sounds.contains("sampledev_lorvolin:Glass1"));
		assertTrue(game.serverWorld.particles.contains("blockcrack_20_1"));
		// hit returns the block left at the spot: the grass has become dirt.
		assertEquals(Blocks.field_150346_d, hit(3, Blocks.field_150349_c));
		assertTrue(game.clientWorld.sounds.contains("sampledev_lorvolin:Dirt1"));
		assertEquals(m + 2, misses());
		// The revolver carries no card, so effectlvl_0 is still 0 after two hits.
		assertEquals(0, g.func_77978_p().func_74762_e("effectlvl_0"));
	}

	/** J44's other outcomes: TNT is set off by the shooter, leaves and torches go, a lever flips, a command block resets the stats, water in front splashes. */
	@Test
	public void plainBlockOutcomes()
	{
		arm(HandlerItems.itemPistolRevolver);
		roll(0);
		game.serverWorld.explosions.clear();
		assertEquals(Blocks.field_150350_a, hit(3, new BlockTNT()));
		assertSame(game.serverPlayer, game.serverWorld.explosions.get(0).field_77283_e);
		assertEquals(Blocks.field_150350_a, hit(3, new BlockLeaves()));
		assertEquals(Blocks.field_150350_a, hit(3, new BlockTorch()));
		hit(3, new BlockLever());
		assertEquals(8, game.serverWorld.func_72805_g(0, 65, 3));
		// 500 XP is added first, so the reset to level 1 and 0 XP is visible.
		stats().addXPtoPlayer(500);
		hit(3, new BlockCommandBlock());
		assertEquals(1, stats().getCurrentLevel());
		assertEquals(0, stats().getTotalExp());
		clear();
		// Water at z 2 stands between the shooter and the stone at z 3; the only client sound from
		// the shot is the splash.
		game.serverWorld.func_147449_b(0, 65, 2, Blocks.field_150355_j);
		game.serverWorld.func_147449_b(0, 65, 3, Blocks.field_150348_b);
		game.clientWorld.sounds.clear();
		fire();
		assertEquals("[sampledev_lorvolin:Water1]", game.clientWorld.sounds.toString());
	}

	/**
	 * J41: a light shot places a bullet light before the face hit; it goes out after 150 ticks a
	 * level, or at a click. One placed by hand lasts 300 ticks.
	 */
	@Test
	public void lightPlacedAndTimesOut()
	{
		arm(HandlerItems.itemPistolRevolver, "light 1 3");
		roll(0);
		hit(3, Blocks.field_150348_b);
		// The light takes z 2, in front of the face of the stone that was hit.
		assertEquals(HandlerBlocks.lightbullet_2, game.serverWorld.func_147439_a(0, 65, 2));
		// Level 1 gives 150 ticks: the light is still on the client at 140 and gone by 150.
		game.tick(140);
		assertEquals(HandlerBlocks.lightbullet_2, game.clientWorld.func_147439_a(0, 65, 2));
		game.tick(10);
		assertEquals(Blocks.field_150350_a, game.clientWorld.func_147439_a(0, 65, 2));
		hit(3, Blocks.field_150348_b);
		// Clicking the light puts it out at once.
		game.useItemOn(0, 65, 2, 2);
		assertEquals(Blocks.field_150350_a, game.serverWorld.func_147439_a(0, 65, 2));
		game.serverPlayer.field_71071_by.field_70462_a[0] = new ItemStack(HandlerBlocks.lightbullet_1);
		// Placing on top of the block at 0, 63, 3 puts the hand-placed light at 0, 64, 3; it
		// stands at 295 ticks and is gone by 305.
		game.useItemOn(0, 63, 3, 1);
		game.tick(295);
		assertEquals(HandlerBlocks.lightbullet_1, game.serverWorld.func_147439_a(0, 64, 3));
		game.tick(10);
		assertEquals(Blocks.field_150350_a, game.serverWorld.func_147439_a(0, 64, 3));
	}
}
