package lorvolin;

import static org.junit.Assert.*;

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

public class CardStrikeTest extends ShotPlay
{
	/** J34: magnum pushes a moving mob along its motion (a still one not) and adds its level to the damage. */
	@Test
	public void magnumPushesAndHurts()
	{
		EntityZombie z = at(new EntityZombie(game.serverWorld), 3.5);
		z.field_70159_w = 0.3;
		z.field_70179_y = 0.4;
		shoot(gun("magnum", 2, 2), 0, 98);
		assertEquals(20 - 5 * 0.7F - 2, z.func_110143_aJ(), 1e-4);
		assertEquals(1.02, z.field_70159_w, 1e-6);
		assertEquals(1.36, z.field_70179_y, 1e-6);
		z = at(new EntityZombie(game.serverWorld), 2.5);
		shoot(gun("magnum", 2, 2), 0, 98);
		assertEquals(0, z.field_70159_w + z.field_70181_x + z.field_70179_y, 0);
	}

	/** A bullet in flight keeps its own gun's cards when another gun fires meanwhile. */
	@Test
	public void bulletKeepsItsCards()
	{
		EntityZombie z = at(new EntityZombie(game.serverWorld), 40.5);
		game.serverPlayer.field_71071_by.field_70462_a[0] = gun("magnum", 2, 2);
		game.serverPlayer.field_71071_by.field_70462_a[1] = gun();
		game.tick(1);
		game.useItem();
		rolls(0, 0, 98);
		game.tick(1);
		game.releaseUse();
		game.select(1);
		game.tick(1);
		game.serverPlayer.field_70177_z = 180;
		game.useItem();
		game.tick(12);
		game.releaseUse();
		assertEquals(20 - 5 * 0.7F - 2, z.func_110143_aJ(), 1e-4);
	}

	/** J35: lightning strikes the mob with a bolt; above level 3 it also blinds. */
	@Test
	public void lightningStrikes()
	{
		EntityZombie z = at(new EntityZombie(game.serverWorld), 3.5);
		shoot(gun("lightning", 4, 2), 0, 98);
		assertTrue(game.serverWorld.field_72996_f.stream().anyMatch(e -> e instanceof EntityLightningBolt && e.field_70161_v == 3.5));
		assertTrue(z.func_70027_ad());
		PotionEffect p = z.func_70660_b(Potion.field_76440_q);
		assertEquals(320, p.func_76459_b());
		assertEquals(4, p.func_76458_c());
	}

	/** Lightning on a block strikes it; with transform soul sand turns to water, redstone ore to a redstone block. */
	@Test
	public void lightningOnBlocks()
	{
		assertEquals(Blocks.field_150348_b, hit(Blocks.field_150348_b, gun("lightning", 1, 2)));
		assertTrue(game.serverWorld.field_72996_f.stream().anyMatch(e -> e instanceof EntityLightningBolt && e.field_70161_v == 3 && e.field_70163_u == 65));
		assertEquals(Blocks.field_150355_j, hit(new BlockSoulSand(), gun("lightning", 1, 2, "transform", 1, 3)));
		assertEquals(Blocks.field_150451_bX, hit(Blocks.field_150439_ay, gun("lightning", 1, 2, "transform", 1, 3)));
	}

	/** J43: a silenced gun plays the silenced sound, not the fired one; a kill with it gives ach_18. */
	@Test
	public void silentShotKills()
	{
		EntityZombie z = at(new EntityZombie(game.serverWorld), 3.5);
		z.func_70606_j(1);
		ItemStack g = gun("silent", 1, 4);
		((ItemGunBase) g.func_77973_b()).addGunProperty(g, "issilent", true);
		game.serverWorld.sounds.clear();
		shoot(g);
		assertTrue(game.serverWorld.sounds.contains("sampledev_lorvolin:revolver_silenced"));
		assertFalse(game.serverWorld.sounds.contains("sampledev_lorvolin:revolver_fired"));
		assertFalse(z.func_70089_S());
		assertTrue(game.serverPlayer.stats.containsKey(Lorvolin.ach_18));
		assertTrue(ExtendedPlayerStats.get(game.serverPlayer).lorvolin_ach_silencedkill);
	}
}
