/*
 * Checks the reload key and magazine tracking against the server inventory. hold() empties the
 * main inventory, puts the held item in slot 0 and the extra stacks after it, then ticks once. r()
 * presses the reload key and ticks, and t() always reads slot 0's tag, even after another slot is
 * selected. mag() builds a semi-auto pistol magazine set up by equipWeapon, then gives it a round
 * count and the pistol round as its loaded bullet.
 */
package lorvolin;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemMagazineBase;
import lorvolin.player.ExtendedPlayerStats;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** J21 the R key reloads a gun, J24 magazines are tracked and refilled. */
public class GunReloadTest extends PlayTest
{
	static ItemStack[] inv() { return game.serverPlayer.field_71071_by.field_70462_a; }

	static NBTTagCompound t() { return inv()[0].func_77978_p(); }

	/** Holds a new item in slot 0 after the given stacks (slots 1 on). */
	static void hold(Item i, ItemStack... more) {
		Arrays.fill(inv(), null);
		game.give(new ItemStack(i));
		for (ItemStack s : more) game.give(s);
		game.select(0);
		game.tick(1);
	}

	static void r() { game.pressKey(ClientProxy.key_ReloadGun); game.tick(1); }

	static ItemStack mag(int rounds) {
		ItemStack m = new ItemStack(HandlerItems.itemSemiAutoPistolMag);
		((ItemMagazineBase) m.func_77973_b()).equipWeapon(m);
		m.func_77978_p().func_74768_a("numbullets", rounds);
		// loadedbullet is stored as a short item id.
		m.func_77978_p().func_74777_a("loadedbullet", (short) Item.func_150891_b(HandlerItems.itemPistolBullet));
		return m;
	}

	@Test
	public void rLoadsLooseRoundsOfTheGunsKind() {
		hold(HandlerItems.itemPistolRevolver, new ItemStack(HandlerItems.itemRifleBullet, 5), new ItemStack(HandlerItems.itemPistolBullet, 10));
		game.serverWorld.sounds.clear();
		r();
		// The rifle rounds in slot 1 are skipped; six of the ten pistol rounds in slot 2 fill the
		// revolver, leaving 4.
		assertEquals(6, t().func_74762_e("numbullets"));
		assertEquals(Item.func_150891_b(HandlerItems.itemPistolBullet), t().func_74765_d("loadedbullet"));
		assertEquals(5, inv()[1].field_77994_a);
		assertEquals(4, inv()[2].field_77994_a);
		assertEquals("sampledev_lorvolin:revolver_reload", game.serverWorld.sounds.get(0));
	}

	@Test
	public void rSwapsInAMagazine() {
		hold(HandlerItems.itemPistolSemiAuto, mag(7));
		r();
		assertEquals(7, t().func_74762_e("numbullets"));
		assertEquals(10, t().func_74762_e("maxbullets"));
		// The magazine leaves its slot and goes into the gun.
		assertNull(inv()[1]);
		game.useItem();
		game.tick(1);
		game.releaseUse();
		game.tick(1);
		// the next magazine goes in, the one in the gun comes back with what it has left
		game.give(mag(10));
		r();
		assertEquals(10, t().func_74762_e("numbullets"));
		assertSame(HandlerItems.itemSemiAutoPistolMag, inv()[1].func_77973_b());
		assertEquals(6, inv()[1].func_77978_p().func_74762_e("numbullets"));
	}

	@Test
	public void rWorksOnAReadyOrJammedGun() {
		hold(HandlerItems.itemPistolRevolver, new ItemStack(HandlerItems.itemPistolBullet, 64));
		t().func_74768_a("numbullets", 1);
		// mid-cycle (trigger held after a shot) nothing is loaded
		game.useItem();
		game.tick(1);
		r();
		// The shot spent the only round, and the reload pressed mid-cycle added none.
		assertEquals(0, t().func_74762_e("numbullets"));
		game.releaseUse();
		game.tick(1);
		r();
		assertEquals(6, t().func_74762_e("numbullets"));
		// a reload clears a jam
		t().func_74757_a("isjammed", true);
		t().func_74768_a("numbullets", 2);
		// With two rounds and a jam, the reload clears the jam and tops up to six.
		r();
		assertFalse(t().func_74767_n("isjammed"));
		assertEquals(6, t().func_74762_e("numbullets"));
	}

	@Test
	public void theHeldMagazineIsTrackedAndRRefillsIt() {
		hold(HandlerItems.itemSemiAutoPistolMag, new ItemStack(HandlerItems.itemShotgunBullet, 8), new ItemStack(HandlerItems.itemPistolBullet, 15));
		String id = t().func_74779_i("magUUID");
		assertFalse(id.isEmpty());
		assertTrue(t().func_74767_n("equipped"));
		// The player's stats record the held magazine's magUUID.
		assertEquals(id, ExtendedPlayerStats.get(game.serverPlayer).getCurrentSelectedSlot());
		r();
		// Ten of the fifteen pistol rounds go in, and the eight shotgun rounds are left.
		assertEquals(10, t().func_74762_e("numbullets"));
		assertEquals(8, inv()[1].field_77994_a);
		assertEquals(5, inv()[2].field_77994_a);
		// another magazine in hand takes over
		game.give(new ItemStack(HandlerItems.itemSemiAutoPistolMag));
		game.select(3);
		game.tick(1);
		// t() still reads slot 0, the magazine that is no longer held.
		assertFalse(t().func_74767_n("equipped"));
		assertEquals(inv()[3].func_77978_p().func_74779_i("magUUID"), ExtendedPlayerStats.get(game.serverPlayer).getCurrentSelectedSlot());
	}
}
