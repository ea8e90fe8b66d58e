/*
 * Checks shot damage and kill drops using HitPlay's scripted rolls. It covers the gun's damage
 * property added to the bullet, a target's rating, critical chance and size from shooter stats and
 * cards, point-blank shotgun crits, and the rarity chain of reward drops. drop() shoots a target
 * four blocks ahead and returns the item lying exactly where it stood.
 */
package lorvolin;

import static org.junit.Assert.*;

import org.junit.Test;

import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemGunBase;
import lorvolin.player.ExtendedPlayerStats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class HitDamageTest extends HitPlay
{
	static EntityZombie zombie(float health)
	{
		EntityZombie z = new EntityZombie(game.serverWorld);
		z.func_70606_j(health);
		return z;
	}

	/** The item dropped at the zombie by a kill, or null. */
	static Item drop(EntityZombie z)
	{
		shoot(z, 4);
		for (Entity e : game.serverWorld.field_72996_f)
			if (e instanceof EntityItem && e.func_70011_f(z.field_70165_t, z.field_70163_u, z.field_70161_v) == 0) return ((EntityItem) e).func_92059_d().func_77973_b();
		return null;
	}

	/** J25: bullet (5) plus the gun's damage (3), zombie strong against physical (x0.7), player neutral; flesh sound. */
	@Test
	public void hitHurtsWithGunDamage()
	{
		roll(0);
		ItemStack s = arm(HandlerItems.itemPistolRevolver);
		((ItemGunBase) s.func_77973_b()).addGunProperty(s, "damage", 3);
		game.serverWorld.sounds.clear();
		// (5 + 3) x 0.7 = 5.6 taken off 20.
		assertEquals(20 - 8 * 0.7F, shoot(zombie(20), 4).func_110143_aJ(), 1e-4);
		assertTrue(game.serverWorld.sounds.contains("sampledev_lorvolin:fleshhit1"));
		// A player takes the full 8: 20 - 8 = 12.
		assertEquals(12, shoot(new EntityPlayerMP(game.serverWorld, "Target"), 4).func_110143_aJ(), 0);
	}

	/** J25: a kill drops an item on 91..99 of 1..99: common, uncommon on a second 91..99, else rare on a third roll's 99. */
	@Test
	public void killMayDropRewardItem()
	{
		arm(HandlerItems.itemPistolRevolver);
		roll(0);
		// Read under all-zero rolls, these are the items a pick roll of 0 gives, matching the
		// final 0 in each script below.
		Item common = HandlerItems.weaponslist.getCommonItemRandom(), uncommon = HandlerItems.weaponslist.getUncommonItemRandom(), rare = HandlerItems.weaponslist.getRareItemRandom();
		// jam, critical, drop, uncommon, rare, pick
		roll(0, 0, 90, 0, 97, 0);
		assertSame(common, drop(zombie(1)));
		roll(0, 0, 90, 0, 98, 0);
		assertSame(rare, drop(zombie(1)));
		roll(0, 0, 90, 90, 0);
		assertSame(uncommon, drop(zombie(1)));
		// 89 is 90, below the drop range, so nothing drops.
		roll(0, 0, 89, 90, 0);
		assertNull(drop(zombie(1)));
		roll(0, 0, 90, 90, 0);
		// A zombie at 20 health survives, so there is no kill to drop from.
		assertNull(drop(zombie(20)));
	}

	/** J26: level-1 shooter crits on 95..99 for 0.75 x base more, CriticalDamage +0.25/level, CriticalHit +10/level; level 250 clamps to always. */
	@Test
	public void criticalHits()
	{
		ExtendedPlayerStats stats = ExtendedPlayerStats.get(game.serverPlayer);
		stats.resetStats();
		arm(HandlerItems.itemPistolRevolver);
		// 93 is 94 of 1..99, one short of a critical; 94 is 95 and deals 1 + 0.75 = 1.75 times.
		roll(0, 93);
		assertEquals(20 - 5 * 0.7F, shoot(zombie(20), 4).func_110143_aJ(), 1e-4);
		roll(0, 94);
		assertEquals(20 - 5 * 1.75F * 0.7F, shoot(zombie(20), 4).func_110143_aJ(), 1e-4);
		arm(HandlerItems.itemPistolRevolver, "criticaldamageup 2 4", "criticalhitup 2 4");
		// Level-2 cards widen the range by 20 to 75..99 and raise the bonus by 0.5 to 1.25, so 74
		// crits and 73 does not.
		roll(0, 74);
		assertEquals(20 - 5 * 2.25F * 0.7F, shoot(zombie(20), 4).func_110143_aJ(), 1e-4);
		roll(0, 73);
		assertEquals(20 - 5 * 0.7F, shoot(zombie(20), 4).func_110143_aJ(), 1e-4);
		stats.update(0, 0, 250, 100000);
		roll(0);
		assertEquals(20 - 5 * 2.25F * 0.7F, shoot(zombie(20), 4).func_110143_aJ(), 1e-4);
		// Reset so that later tests start from level-1 stats.
		stats.resetStats();
	}

	/** J26: a shotgun bullet (8) closer than 3.1 always crits; farther it needs the roll. */
	@Test
	public void pointBlankShotgunCrits()
	{
		arm(HandlerItems.itemPumpShotgun);
		roll(0);
		// At 2 blocks even a 0 roll crits: 20 - 8 x 1.75 x 0.7 = 10.2; at 5 blocks it does not.
		assertEquals(20 - 8 * 1.75F * 0.7F, shoot(zombie(20), 2).func_110143_aJ(), 1e-4);
		assertEquals(20 - 8 * 0.7F, shoot(zombie(20), 5).func_110143_aJ(), 1e-4);
	}
}
