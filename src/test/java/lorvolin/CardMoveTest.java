/*
 * Tests the teleport and grapple cards together with Forge event listeners. Watch is registered
 * once on the Forge bus before the tests; it stores each EffectTeleportEvent in teleported and
 * raises its targetY by 5, and it cancels every EnderTeleportEvent while cancel is true. The
 * listener and the tests share these static fields, so cancel must be set back to false after use,
 * as grapplePullsShooter does.
 */
package lorvolin;

import static org.junit.Assert.*;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Collections;

import lorvolin.events.EffectTeleportEvent;
import lorvolin.handler.HandlerBlocks;
import lorvolin.handler.HandlerItems;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityTeleporterConfigurator;

import net.minecraft.block.BlockPortal;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class CardMoveTest extends HitPlay
{
	static EffectTeleportEvent teleported;
	static boolean cancel;

	public static class Watch
	{
		@SubscribeEvent
		public void teleport(EffectTeleportEvent e) { teleported = e; e.targetY += 5; }

		@SubscribeEvent
		public void grapple(EnderTeleportEvent e) { e.setCanceled(cancel); }
	}

	@BeforeClass
	public static void watch() { MinecraftForge.EVENT_BUS.register(new Watch()); }

	/**
	 * J36 with J63: the configurator's Set gives the gun's teleport slot the spot above it; a hit
	 * then moves the mob unhurt to where the event's listener put it (5 higher). Unset, the card
	 * leaves the mob hurt where it stands. Shot into a portal, it blinds the shooter.
	 */
	@Test
	public void teleportToConfiguredSpot()
	{
		game.serverWorld.func_147449_b(3, 64, -3, HandlerBlocks.teleporterconfigurator);
		// Clicking the block comes first, so the button click below acts on this tile.
		game.useItemOn(3, 64, -3, 1);
		EntityTeleporterConfigurator t = (EntityTeleporterConfigurator) game.serverWorld.func_147438_o(3, 64, -3);
		t.func_70299_a(0, arm(HandlerItems.itemPistolRevolver, "teleport 1 3"));
		t.func_70299_a(1, new ItemStack(HandlerItems.itemGunTool));
		game.tick(1);
		game.clickButton(0);
		// After the click the gun goes back to main slot 0 and the tile's slot is emptied.
		game.serverPlayer.field_71071_by.field_70462_a[0] = t.func_70301_a(0);
		t.func_70299_a(0, null);
		roll(0);
		game.serverWorld.sounds.clear();
		EntityZombie z = shoot(new EntityZombie(game.serverWorld), 3);
		assertEquals(20, z.func_110143_aJ(), 0);
		// The spot above the configurator is 3, 65, -3, and the listener's 5 lifts the zombie to y
		// 70.
		assertArrayEquals(new double[] {3, 70, -3}, new double[] {z.field_70165_t, z.field_70163_u, z.field_70161_v}, 0);
		assertSame(z, teleported.entityLiving);
		// Exactly two portal sounds are played.
		assertEquals(2, Collections.frequency(game.serverWorld.sounds, "mob.endermen.portal"));
		assertTrue(ExtendedPlayerStats.get(game.serverPlayer).lorvolin_ach_teleport);
		arm(HandlerItems.itemPistolRevolver, "teleport 1 3");
		z = shoot(new EntityZombie(game.serverWorld), 2);
		// Re-armed without Set, the card has no spot: the zombie stays at z 2.5 and loses 5 * 0.7
		// = 3.5.
		assertEquals(20 - 5 * 0.7F, z.func_110143_aJ(), 1e-4);
		assertEquals(2.5, z.field_70161_v, 0);
		hit(3, new BlockPortal());
		PotionEffect p = game.serverPlayer.func_70660_b(Potion.field_76440_q);
		// The portal shot gives blindness with 40 ticks and the value 4.
		assertArrayEquals(new int[] {40, 4}, new int[] {p.func_76459_b(), p.func_76458_c()});
	}

	/** J42: grapple pulls the shooter to the face hit, with 5 fall damage; a cancelled pull does nothing. */
	@Test
	public void grapplePullsShooter()
	{
		arm(HandlerItems.itemPistolRevolver, "grapple 1 3");
		roll(0);
		game.serverWorld.func_147449_b(0, 65, 5, Blocks.field_150348_b);
		fire();
		// With stone at z 5 the shooter ends at 0, 65, 4, in front of the face hit; 20 - 5 fall
		// damage leaves 15.
		assertArrayEquals(new double[] {0, 65, 4}, new double[] {game.serverPlayer.field_70165_t, game.serverPlayer.field_70163_u, game.serverPlayer.field_70161_v}, 0);
		assertEquals(15, game.serverPlayer.func_110143_aJ(), 0);
		assertTrue(ExtendedPlayerStats.get(game.serverPlayer).lorvolin_ach_grapple);
		// The shooter is put back at the start before the cancelled shot, so z stays 0.5 and
		// health stays 15.
		game.serverPlayer.func_70012_b(0.5, 64, 0.5, 0, 0);
		cancel = true;
		fire();
		cancel = false;
		assertEquals(0.5, game.serverPlayer.field_70161_v, 0);
		assertEquals(15, game.serverPlayer.func_110143_aJ(), 0);
	}
}
