/*
 * Tests the steal, absorb, transform and disintegrate cards against mobs, players and blocks.
 * items lists the item entities in the server world. dropped asserts there is exactly one, kills
 * it and removes it from the list, then checks it lies at x 0.5, z 0.5 and height 64 plus dy. roll
 * fixes the rolls before each shot, and the test's comment names which of them must fail or win.
 */
package lorvolin;

import static org.junit.Assert.*;

import java.util.List;
import java.util.stream.Collectors;

import lorvolin.handler.HandlerItems;
import lorvolin.player.ExtendedPlayerStats;

import net.minecraft.block.BlockDeadBush;
import net.minecraft.block.BlockDragonEgg;
import net.minecraft.block.BlockTNT;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class CardLootTest extends HitPlay
{
	static List<EntityItem> items()
	{
		return game.serverWorld.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> (EntityItem) e).collect(Collectors.toList());
	}

	/** The one stack dropped (then taken away), checked to lie at the shooter, raised by dy. */
	static ItemStack dropped(double dy)
	{
		assertEquals(1, items().size());
		EntityItem e = items().get(0);
		// Both steps together keep the list empty, so the next dropped call sees only the new
		// drop.
		e.func_70106_y();
		game.serverWorld.field_72996_f.remove(e);
		// The compare is exact: the drop keeps the shooter's x and z and gets a fixed lift.
		assertArrayEquals(new double[] {0.5, 64 + dy, 0.5}, new double[] {e.field_70165_t, e.field_70163_u, e.field_70161_v}, 0);
		return e.func_92059_d();
	}

	/**
	 * J37: steal takes a reward from a mob and drops it at the shooter: common when its rolls
	 * fail, as many as the level; with transform at least uncommon. From a player it takes level
	 * items of a stack it holds, keeping its damage.
	 */
	@Test
	public void stealFromMobOrPlayer()
	{
		arm(HandlerItems.itemPistolRevolver, "steal 3 3");
		roll(0, 0, 98, 0);
		shoot(new EntityZombie(game.serverWorld), 3);
		ItemStack s = dropped(2);
		assertSame(HandlerItems.weaponslist.getCommonItemRandom(), s.func_77973_b());
		// Steal at level 3 gives a stack of 3.
		assertEquals(3, s.field_77994_a);
		assertTrue(ExtendedPlayerStats.get(game.serverPlayer).lorvolin_ach_steal);
		arm(HandlerItems.itemPistolRevolver, "steal 3 3", "transform 1 3");
		roll(0, 0, 98, 98, 0);
		shoot(new EntityZombie(game.serverWorld), 3);
		assertSame(HandlerItems.weaponslist.getUncommonItemRandom(), dropped(2).func_77973_b());
		arm(HandlerItems.itemPistolRevolver, "steal 2 3");
		EntityPlayerMP p = new EntityPlayerMP(game.serverWorld, "Target");
		// All 36 main slots hold 10 of the same item with damage 3, so whichever stack is taken,
		// the drop can be checked.
		for (int i = 0; i < 36; i++) p.field_71071_by.field_70462_a[i] = new ItemStack(Items.field_151042_j, 10, 3);
		roll(0, 0, 98, 0);
		shoot(p, 3);
		s = dropped(2);
		assertEquals(2, s.field_77994_a);
		assertSame(Items.field_151042_j, s.func_77973_b());
		assertEquals(3, s.func_77960_j());
		// Slot 9 went from 10 to 8, so the level-2 steal took from that stack.
		assertEquals(8, p.field_71071_by.field_70462_a[9].field_77994_a);
	}

	/**
	 * J38: absorb heals the shooter by (damage / (6 - L) + L), never above its max health; on a
	 * dragon egg a won roll pays credits.
	 */
	@Test
	public void absorbHeals()
	{
		arm(HandlerItems.itemPistolRevolver, "absorb 3 2");
		roll(0, 0, 98, 0);
		game.serverPlayer.func_70606_j(10);
		shoot(new EntityZombie(game.serverWorld), 3);
		// The zombie took 3.5, and level 3 divides by 6 - 3 = 3, so health is 10 + 3.5 / 3 + 3,
		// about 14.17.
		assertEquals(10 + 3.5F / 3 + 3, game.serverPlayer.func_110143_aJ(), 1e-4);
		arm(HandlerItems.itemPistolRevolver, "absorb 5 2");
		roll(0, 0, 98, 0);
		shoot(new EntityZombie(game.serverWorld), 3);
		// At level 5 the heal is 3.5 / 1 + 5 = 8.5, which would pass 22; it stops at the 20
		// maximum.
		assertEquals(20, game.serverPlayer.func_110143_aJ(), 0);
		ExtendedPlayerStats s = ExtendedPlayerStats.get(game.serverPlayer);
		long c = s.getTotalCredits();
		arm(HandlerItems.itemPistolRevolver, "absorb 1 2");
		roll(0, 0, 0, 98, 0);
		hit(3, new BlockDragonEgg());
		// A won roll on the egg adds exactly one credit.
		assertEquals(c + 1, s.getTotalCredits());
	}

	/**
	 * J39: a mob killed by a transform hit turns: any cow to a mooshroom, a zombie with weakness to
	 * a villager. On blocks: ore to gold ore, a log with fire to a coal block, TNT with explode to a
	 * big blast.
	 */
	@Test
	public void transformTurns()
	{
		arm(HandlerItems.itemPistolRevolver, "transform 1 3");
		roll(0, 0, 98, 0);
		EntityCow c = new EntityCow(game.serverWorld);
		// Health 1 makes the hit kill, and only a killed mob transforms.
		c.func_70606_j(1);
		shoot(c, 3);
		// The mooshroom stands at z 3.5, where the cow was shot.
		assertTrue(game.serverWorld.field_72996_f.stream().anyMatch(e -> e instanceof EntityMooshroom && e.field_70161_v == 3.5));
		assertTrue(ExtendedPlayerStats.get(game.serverPlayer).lorvolin_ach_transform);
		arm(HandlerItems.itemPistolRevolver, "transform 1 3", "weakness 1 1");
		roll(0, 0, 98, 98, 0);
		EntityZombie z = new EntityZombie(game.serverWorld);
		z.func_70606_j(1);
		shoot(z, 2);
		// The villager stands at z 2.5, where the zombie was shot.
		assertTrue(game.serverWorld.field_72996_f.stream().anyMatch(e -> e instanceof EntityVillager && e.field_70161_v == 2.5));
		arm(HandlerItems.itemPistolRevolver, "transform 1 3");
		roll(0);
		assertEquals(Blocks.field_150352_o, hit(3, Blocks.field_150366_p));
		arm(HandlerItems.itemPistolRevolver, "transform 1 3", "fire 1 2");
		assertEquals(Blocks.field_150402_ci, hit(3, Blocks.field_150364_r));
		arm(HandlerItems.itemPistolRevolver, "transform 2 3", "explode 1 2");
		game.serverWorld.explosions.clear();
		assertEquals(Blocks.field_150350_a, hit(3, new BlockTNT()));
		// Transform level 2 with explode gives the first explosion 15 and the megaexplosion sound.
		assertEquals(15, game.serverWorld.explosions.get(0).field_77280_f, 0);
		assertTrue(game.serverWorld.sounds.contains("sampledev_lorvolin:megaexplosion"));
	}

	/** J40: disintegrate kills the mob outright and drops an uncommon reward at the shooter; a dead bush goes for coal. */
	@Test
	public void disintegrateKills()
	{
		arm(HandlerItems.itemPistolRevolver, "disentegrate 1 2");
		roll(0, 0, 98, 0);
		EntityZombie z = shoot(new EntityZombie(game.serverWorld), 3);
		// Disintegrate kills the zombie at full health.
		assertFalse(z.func_70089_S());
		assertTrue(game.serverWorld.particles.contains("largesmoke"));
		assertSame(HandlerItems.weaponslist.getUncommonItemRandom(), dropped(2).func_77973_b());
		roll(0);
		assertEquals(Blocks.field_150350_a, hit(3, new BlockDeadBush()));
		// The coal drop lies at the shooter's own height, dy 0.
		assertSame(Items.field_151044_h, dropped(0).func_77973_b());
	}
}
