/*
 * Checks the strike cards on a revolver using HitPlay's scripted rolls and placed targets. It
 * covers magnum's push and extra damage, lightning on mobs and on blocks (alone and with
 * transform), and a silenced kill's sound and reward. Each test arms slot 0, scripts rolls, fires,
 * then reads the target, the entity list or the recorded sounds.
 */
package lorvolin;

import static org.junit.Assert.*;

import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemGunBase;
import lorvolin.player.ExtendedPlayerStats;

import net.minecraft.block.BlockSoulSand;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.junit.Test;

public class CardStrikeTest extends HitPlay
{
	/** J34: magnum pushes a moving mob along its motion (a still one not) and adds its level to the damage. */
	@Test
	public void magnumPushesAndHurts()
	{
		arm(HandlerItems.itemPistolRevolver, "magnum 2 2");
		// The third roll is the card's: 98 clamps to the top value, so the card applies, while the
		// zeros keep the jam and critical rolls from triggering.
		roll(0, 0, 98, 0);
		EntityZombie z = new EntityZombie(game.serverWorld);
		z.field_70159_w = 0.3;
		z.field_70179_y = 0.4;
		shoot(z, 3);
		// 20 - 5 x 0.7 - 2 = 14.5: the level is added after the zombie's 0.7 rating has scaled the
		// bullet's 5.
		assertEquals(20 - 5 * 0.7F - 2, z.func_110143_aJ(), 1e-4);
		// Both components end 3.4 times larger (0.3 to 1.02, 0.4 to 1.36), so the push keeps the
		// mob's own direction.
		assertEquals(1.02, z.field_70159_w, 1e-6);
		assertEquals(1.36, z.field_70179_y, 1e-6);
		roll(0, 0, 98, 0);
		z = shoot(new EntityZombie(game.serverWorld), 2);
		// A fresh zombie has no motion, so all three components stay 0.
		assertEquals(0, z.field_70159_w + z.field_70181_x + z.field_70179_y, 0);
	}

	/** J35: lightning strikes the mob with a bolt; above level 3 it also blinds. */
	@Test
	public void lightningStrikes()
	{
		arm(HandlerItems.itemPistolRevolver, "lightning 4 2");
		roll(0, 0, 98, 0);
		EntityZombie z = shoot(new EntityZombie(game.serverWorld), 3);
		// shoot puts the zombie at z 0.5 + 3 = 3.5, so the bolt lands on the mob.
		assertTrue(game.serverWorld.field_72996_f.stream().anyMatch(e -> e instanceof EntityLightningBolt && e.field_70161_v == 3.5));
		assertTrue(z.func_70027_ad());
		PotionEffect p = z.func_70660_b(Potion.field_76440_q);
		// 4 x 4 x 20 = 320 ticks at amplifier 4 for level 4.
		assertEquals(320, p.func_76459_b());
		assertEquals(4, p.func_76458_c());
	}

	/** Lightning on a block strikes it; with transform soul sand turns to water, redstone ore to a redstone block. */
	@Test
	public void lightningOnBlocks()
	{
		arm(HandlerItems.itemPistolRevolver, "lightning 1 2");
		roll(0);
		assertEquals(Blocks.field_150348_b, hit(3, Blocks.field_150348_b));
		// On a block the bolt sits at the block's whole coordinates (z 3, y 65), not at a mob's
		// centre.
		assertTrue(game.serverWorld.field_72996_f.stream().anyMatch(e -> e instanceof EntityLightningBolt && e.field_70161_v == 3 && e.field_70163_u == 65));
		arm(HandlerItems.itemPistolRevolver, "lightning 1 2", "transform 1 3");
		assertEquals(Blocks.field_150355_j, hit(3, new BlockSoulSand()));
		assertEquals(Blocks.field_150451_bX, hit(3, Blocks.field_150439_ay));
	}

	/** J43: a silenced gun plays the silenced sound, not the fired one; a kill with it gives ach_18. */
	@Test
	public void silentShotKills()
	{
		ItemStack g = arm(HandlerItems.itemPistolRevolver, "silent 1 4");
		((ItemGunBase) g.func_77973_b()).addGunProperty(g, "issilent", true);
		roll(0);
		EntityZombie z = new EntityZombie(game.serverWorld);
		// With one health left, the shot kills, so the kill rewards can be checked.
		z.func_70606_j(1);
		game.serverWorld.sounds.clear();
		shoot(z, 3);
		assertTrue(game.serverWorld.sounds.contains("sampledev_lorvolin:revolver_silenced"));
		assertFalse(game.serverWorld.sounds.contains("sampledev_lorvolin:revolver_fired"));
		assertFalse(z.func_70089_S());
		assertTrue(game.serverPlayer.stats.containsKey(Lorvolin.ach_18));
		assertTrue(ExtendedPlayerStats.get(game.serverPlayer).lorvolin_ach_silencedkill);
	}
}
