/*
 * Checks the status, fire, ice and explode cards on mobs, players and blocks in HitPlay's lane.
 * lost() shoots a target four blocks ahead and returns how far it fell from its maximum, and
 * fireTicks reads Entity's burn counter by reflection. at(x, z) reads the lane's row at y 65.
 * Block tests strike a block's -z face and read the cells in front of it at lower z, and status
 * times come from HitPlay.ticks at an expected amplifier.
 */
package lorvolin;

import static org.junit.Assert.*;

import org.junit.Test;

import lorvolin.handler.HandlerItems;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class HitEffectTest extends HitPlay
{
	static World w() { return game.serverWorld; }

	static EntityZombie zombie() { return new EntityZombie(w()); }

	/**
	 * Maximum minus what remains, so the target must start at full health.
	 */
	static float lost(EntityLivingBase e) { return e.func_110138_aP() - shoot(e, 4).func_110143_aJ(); }

	static int fireTicks(Entity e) throws Exception
	{
		// getDeclaredField with setAccessible reaches the counter although Entity does not expose
		// it.
		java.lang.reflect.Field f = Entity.class.getDeclaredField("field_70151_c");
		f.setAccessible(true);
		return f.getInt(e);
	}

	/**
	 * Row 65 is where hit() places its blocks.
	 */
	static Block at(int x, int z) { return w().func_147439_a(x, 65, z); }

	/** J28: a status card is kept on a roll above 100-(50+10L); the physical rating (ListInfo strengths, weaknesses, XP band) scales damage; the effect's own rating scales its time; a player (neutral) gets effects too. */
	@Test
	public void effectRollAndRating()
	{
		arm(HandlerItems.itemPistolRevolver, "poison 1 1");
		// The third roll, 39, is 40 of 1..99, which is not above 100 - (50 + 10) = 40, so poison
		// is dropped; 40 (41) keeps it.
		roll(0, 0, 39);
		EntityZombie z = zombie();
		// 5 x 0.7 = 3.5.
		assertEquals(3.5F, lost(z), 1e-4);
		assertEquals(0, ticks(z, Potion.field_76436_u, 1));
		z = zombie();
		roll(0, 0, 40);
		shoot(z, 4);
		assertEquals(60, ticks(z, Potion.field_76436_u, 1));
		// strong against physical and poison, XP 4: rating 1
		EntityMooshroom m = new EntityMooshroom(w());
		// Rating 1 gives x0.9: 4.5 damage and 60 x 0.9 = 54 ticks of poison.
		assertEquals(4.5F, lost(m), 1e-4);
		assertEquals(54, ticks(m, Potion.field_76436_u, 1));
		// strong against physical, XP 15: rating 4 (x0.6); weak against physical, XP 6: rating -4 (x1.4)
		assertEquals(3F, lost(new EntitySilverfish(w())), 1e-4);
		assertEquals(7F, lost(new EntitySlime(w()) {{ maxHealth = 20; func_70606_j(20); }}), 1e-4);
		EntityPlayerMP p = new EntityPlayerMP(w(), "Target");
		// A neutral player loses 5 and gets the full 60 ticks.
		assertEquals(5F, lost(p), 0);
		assertEquals(60, ticks(p, Potion.field_76436_u, 1));
	}

	/** J28: a bullet keeps its own shot's effects while a later shot from a plain gun is fired. */
	@Test
	public void bulletCarriesItsOwnEffects()
	{
		// A plain revolver is set up in slot 0 and moved to slot 1, then slot 0 is armed again
		// with the fire card.
		game.serverPlayer.field_71071_by.field_70462_a[1] = arm(HandlerItems.itemPistolRevolver);
		arm(HandlerItems.itemPistolRevolver, "fire 5 2");
		clear();
		EntityZombie z = zombie();
		// 16 blocks ahead at bullet height, so the first bullet is still flying when the player
		// switches guns.
		z.func_70012_b(0.5, 64.4, 16.5, 0, 0);
		w().func_72838_d(z);
		game.useItem();
		game.tick(1);
		game.releaseUse();
		game.select(1);
		game.tick(2);
		// Turned round so the plain gun's shot flies away from the zombie, leaving only the first
		// bullet to hit it.
		game.serverPlayer.field_70177_z = 180;
		fire();
		assertTrue(z.func_110143_aJ() < 20);
		assertTrue(z.func_70027_ad());
	}

	/** J30: each status card gives its potion for (L+2)*L*20 ticks at amplifier L. */
	@Test
	public void statusCards()
	{
		arm(HandlerItems.itemPistolRevolver, "slow 3 1", "poison 1 1", "wither 1 1", "weakness 2 1", "confuse 2 1", "blind 3 1");
		roll(98);
		EntityZombie z = shoot(zombie(), 4);
		// (3 + 2) x 3 x 20 = 300 for slow and blind, (1 + 2) x 1 x 20 = 60 for poison and wither,
		// and (2 + 2) x 2 x 20 = 160 for weakness and confuse.
		assertEquals(300, ticks(z, Potion.field_76421_d, 3));
		assertEquals(60, ticks(z, Potion.field_76436_u, 1));
		assertEquals(60, ticks(z, Potion.field_82731_v, 1));
		assertEquals(160, ticks(z, Potion.field_76437_t, 2));
		assertEquals(160, ticks(z, Potion.field_76431_k, 2));
		assertEquals(300, ticks(z, Potion.field_76440_q, 3));
	}

	/** J31: a mob burns L*L*5 seconds; a struck block gets fire in front (with the ignite sound), ice melts to water, snow goes; with an ice card too, no fire. */
	@Test
	public void fireCard() throws Exception
	{
		arm(HandlerItems.itemPistolRevolver, "fire 2 2");
		roll(98);
		// 2 x 2 x 5 = 20 seconds, which is 400 ticks.
		assertEquals(400, fireTicks(shoot(zombie(), 4)));
		w().sounds.clear();
		assertSame(Blocks.field_150348_b, hit(6, Blocks.field_150348_b));
		// The fire sits at z 5, in front of the struck face of the block at z 6.
		assertSame(Blocks.field_150480_ab, at(0, 5));
		assertTrue(w().sounds.contains("fire.ignite"));
		assertSame(Blocks.field_150355_j, hit(6, Blocks.field_150432_aD));
		assertSame(Blocks.field_150350_a, hit(6, Blocks.field_150433_aE));
		arm(HandlerItems.itemPistolRevolver, "fire 2 2", "ice 2 2");
		// With the ice card fitted as well, the cell in front stays empty.
		hit(6, Blocks.field_150348_b);
		assertSame(Blocks.field_150350_a, at(0, 5));
	}

	/** J32: a mob is slowed L*L*20 ticks at amplifier L and takes 2L more; liquid in front of a struck block freezes: L1 one cell, L3 a plus of five (water to ice, lava to obsidian); other blocks keep their metadata. */
	@Test
	public void iceCard()
	{
		Block wa = Blocks.field_150355_j, ice = Blocks.field_150432_aD;
		arm(HandlerItems.itemPistolRevolver, "ice 1 2");
		roll(0, 0, 98);
		EntityZombie z = zombie();
		// 5 x 0.7 plus 2 x 1 for level 1, with 1 x 1 x 20 = 20 ticks of slowness.
		assertEquals(3.5F + 2, lost(z), 1e-4);
		assertEquals(20, ticks(z, Potion.field_76421_d, 1));
		// near fills x -1..1 at z 5, then at z 4; level 1 freezes only (0,5).
		hit(6, Blocks.field_150348_b, wa, wa, wa, wa, wa);
		assertSame(ice, at(0, 5));
		assertSame(wa, at(0, 4));
		assertSame(wa, at(1, 5));
		arm(HandlerItems.itemPistolRevolver, "ice 3 2");
		// Index 2 puts lava at (1,5). The plus around (0,5) covers (-1,5), (1,5) and (0,4), with
		// the struck block at (0,6), so (1,4) and (0,3) stay water.
		hit(6, Blocks.field_150348_b, wa, wa, Blocks.field_150353_l, wa, wa, wa, wa, wa, wa);
		assertSame(ice, at(0, 5));
		assertSame(ice, at(-1, 5));
		assertSame(Blocks.field_150343_Z, at(1, 5));
		assertSame(ice, at(0, 4));
		assertSame(wa, at(1, 4));
		assertSame(wa, at(0, 3));
		clear();
		w().func_147449_b(0, 65, 5, wa);
		// A block with metadata 5 is struck behind the water by the level-3 ice gun still armed.
		w().func_147465_d(0, 65, 6, Blocks.field_150325_L, 5, 3);
		fire();
		assertSame(ice, at(0, 5));
		assertEquals(5, w().func_72805_g(0, 65, 6));
	}

	/** J33: an explosion of strength 2L by the shooter at the mob (L>3 also nausea (L*L*20 ticks, amplifier L)) or at the struck block. */
	@Test
	public void explodeCard()
	{
		arm(HandlerItems.itemPistolRevolver, "explode 2 2");
		roll(98);
		// Emptied so that explosions are indexed from this test's first shot.
		w().explosions.clear();
		EntityZombie z = shoot(zombie(), 4);
		Explosion e = w().explosions.get(0);
		// 2 x 2 = 4 for level 2, centred on the zombie's z.
		assertEquals(4, e.field_77280_f, 0);
		assertSame(game.serverPlayer, e.field_77283_e);
		assertTrue(e.field_82755_b);
		assertEquals(z.field_70161_v, e.field_77282_d, 0);
		// Level 2 gives no nausea.
		assertEquals(0, ticks(z, Potion.field_76431_k, 2));
		arm(HandlerItems.itemPistolRevolver, "explode 4 2");
		// 4 x 4 x 20 = 320 ticks at amplifier 4, and an explosion of strength 8.
		assertEquals(320, ticks(shoot(zombie(), 4), Potion.field_76431_k, 4));
		assertEquals(8, w().explosions.get(1).field_77280_f, 0);
		hit(6, Blocks.field_150348_b);
		e = w().explosions.get(2);
		assertEquals(8, e.field_77280_f, 0);
		// A struck block explodes at its own z, 6; three shots made exactly three explosions.
		assertEquals(6, e.field_77282_d, 0);
		assertEquals(3, w().explosions.size());
	}
}
