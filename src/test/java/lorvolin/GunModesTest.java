/*
 * Checks a held gun's fire modes, held in the firemode tag value: 3 is semi-automatic (the rifle's
 * own), 4 full auto and 2 burst. hold(ticks) keeps the trigger down for that many ticks, releases
 * it, and returns the rounds spent. v() presses the mode key, which offers only the modes that
 * card names in the effect slots allow.
 */
package lorvolin;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import lorvolin.handler.HandlerItems;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** J20: fire modes, holding and releasing the trigger, the V key. */
public class GunModesTest extends HitPlay
{
	static NBTTagCompound t() { return game.serverPlayer.func_71045_bC().func_77978_p(); }

	/** An assault rifle (own mode 3, cycle rate 3) with 20 rounds. */
	static void holdRifle() { holdGun(HandlerItems.itemAssaultRifle); }

	/** The gun in slot 0, set up by its first tick, with 20 rounds. */
	static void holdGun(Item gun) {
		Arrays.fill(game.serverPlayer.field_71071_by.field_70462_a, null);
		game.give(new ItemStack(gun));
		game.select(0);
		game.tick(1);
		// Set after the setup tick so the count is known before each hold.
		t().func_74768_a("numbullets", 20);
	}

	/** Rounds fired while the trigger is held for the given ticks, then released. */
	static int hold(int ticks) {
		int n = t().func_74762_e("numbullets");
		game.useItem();
		game.tick(ticks);
		game.releaseUse();
		game.tick(1);
		// Counts rounds leaving the tag, so a round lost to a jam would count too.
		return n - t().func_74762_e("numbullets");
	}

	static void v() { game.pressKey(ClientProxy.key_GunMode); game.tick(1); }

	@Test
	public void eachModeFiresItsRoundsAndReleaseStops() {
		holdRifle();
		// semi-automatic: one round per click however long it is held
		assertEquals(1, hold(12));
		assertEquals(1, hold(1));
		// full auto: held for 12 ticks at cycle rate 3 fires on ticks 1, 4, 7 and 10
		t().func_74768_a("firemode", 4);
		assertEquals(4, hold(12));
		assertEquals(0, t().func_74762_e("gunstate"));
		assertFalse(t().func_74767_n("triggerdown"));
		game.tick(10);
		// 20 - 1 - 1 - 4 = 14: the ten ticks after release fired nothing.
		assertEquals(14, t().func_74762_e("numbullets"));
		// released early, full auto stops after the first round
		assertEquals(1, hold(2));
		// burst: three rounds, then no more while held, and no more jam rolls (the fourth would jam)
		t().func_74768_a("firemode", 2);
		// Jams become possible from half of maxdirty, so the fourth jam roll, 98, would jam if the
		// burst reached it.
		t().func_74768_a("shotsfired", t().func_74762_e("maxdirty") / 2);
		roll(0, 0, 0, 98);
		assertEquals(3, hold(20));
		assertFalse(t().func_74767_n("isjammed"));
		assertEquals(0, t().func_74762_e("threeroundcounter"));
	}

	@Test
	public void heldModesKeepTheCycleRateAboveTheClickRepeat() {
		// a semi-automatic pistol, cycle rate 5: the click repeats every 4 ticks while held
		holdGun(HandlerItems.itemPistolSemiAuto);
		t().func_74768_a("firemode", 4);
		// Shots every 5 ticks, on ticks 1, 6, 11, 16 and 21, give 5 in 22, not the 6 that a 4-tick
		// repeat would allow.
		assertEquals(5, hold(22));
		t().func_74768_a("firemode", 2);
		assertEquals(3, hold(30));
	}

	@Test
	public void fullAutoStopsWhenEmpty() {
		holdRifle();
		t().func_74768_a("firemode", 4);
		t().func_74768_a("numbullets", 2);
		game.serverWorld.sounds.clear();
		game.useItem();
		game.tick(12);
		// two rounds, then a dry fire releases the trigger though the key is still held
		assertEquals(0, t().func_74762_e("numbullets"));
		assertEquals(2, t().func_74762_e("shotsfired"));
		// Each shot records a fired and a casing sound (entries 0 to 3), so the fifth entry is the
		// dry fire.
		assertEquals("sampledev_lorvolin:assaultrifle_dry", game.serverWorld.sounds.get(4));
		assertEquals(0, t().func_74762_e("gunstate"));
		assertFalse(t().func_74767_n("triggerdown"));
		game.releaseUse();
		game.tick(1);
	}

	@Test
	public void vStepsThroughTheModesTheCardsAllow() {
		holdRifle();
		v();
		// With no card, only the rifle's own mode 3 is offered.
		assertEquals(3, t().func_74762_e("firemode"));
		t().func_74778_a("effectname_0", "3rnd");
		v();
		assertEquals(2, t().func_74762_e("firemode"));
		v();
		assertEquals(3, t().func_74762_e("firemode"));
		t().func_74778_a("effectname_1", "fullauto");
		v();
		v();
		// With 3rnd and fullauto fitted, the key goes 3, 2, 4 and then back to 3.
		assertEquals(4, t().func_74762_e("firemode"));
		// Seven ticks at cycle rate 3 fire on ticks 1, 4 and 7.
		assertEquals(3, hold(7));
		v();
		assertEquals(3, t().func_74762_e("firemode"));
	}
}
