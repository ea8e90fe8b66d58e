/*
 * Drives a held gun through the test game's inputs and ticks, checking the server tag, recorded
 * sounds and client chat. It covers the one-time setup on drawing, a shot's bullet, counters and
 * recoil, dry fire, and jams decided by shotsfired against maxdirty. hold() empties the main
 * inventory so the gun lands in slot 0, then ticks once for its setup. click() is a full press and
 * release over two ticks, and t() rereads the held stack's tag on every call.
 */
package lorvolin;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import lorvolin.entity.EntityBullet;
import lorvolin.handler.HandlerItems;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** J17 draw, J18 fire, J19 dry fire and jam. */
public class GunFireTest extends HitPlay
{
	static NBTTagCompound t() { return game.serverPlayer.func_71045_bC().func_77978_p(); }

	static void hold(Item i) {
		Arrays.fill(game.serverPlayer.field_71071_by.field_70462_a, null);
		game.give(new ItemStack(i));
		game.select(0);
		game.tick(1);
	}

	static void click() { game.useItem(); game.tick(1); game.releaseUse(); game.tick(1); }

	/**
	 * Counts exact entries, so a sound played twice counts twice; names carry the
	 * sampledev_lorvolin prefix.
	 */
	static int sounds(String s) { return Collections.frequency(game.serverWorld.sounds, "sampledev_lorvolin:" + s); }

	/**
	 * The text of the newest client chat line, or null when none has arrived.
	 */
	static String lastChat() { List c = game.clientPlayer.chat; return c.isEmpty() ? null : ((net.minecraft.util.IChatComponent) c.get(c.size() - 1)).func_150260_c(); }

	/**
	 * Walks the whole list and keeps the last EntityBullet in list order; null if there is none.
	 */
	static EntityBullet lastBullet() {
		EntityBullet b = null;
		for (Entity e : game.serverWorld.field_72996_f) if (e instanceof EntityBullet) b = (EntityBullet) e;
		return b;
	}

	@Test
	public void drawingAGunSetsItUpOnce() {
		game.serverWorld.sounds.clear();
		hold(HandlerItems.itemPistolRevolver);
		assertEquals("Revolver", t().func_74779_i("name"));
		assertEquals(6, t().func_74762_e("maxbullets"));
		assertEquals(7, t().func_74762_e("cyclerate"));
		assertEquals(2000, t().func_74762_e("maxdirty"));
		assertEquals(1, t().func_74762_e("firemode"));
		assertFalse(t().func_74779_i("UUID").isEmpty());
		assertEquals(1, sounds("revolver_equipped"));
		assertEquals("Equipped Revolver", lastChat());
		int chat = game.clientPlayer.chat.size();
		// Three more ticks with the same gun add no second sound or chat line, so setup runs only
		// on the draw.
		game.tick(3);
		assertEquals(1, sounds("revolver_equipped"));
		assertEquals(chat, game.clientPlayer.chat.size());
		// a gun picked up into the selected slot is drawn once, with its own sound
		game.give(new ItemStack(HandlerItems.itemPumpShotgun));
		game.select(1);
		game.tick(2);
		assertEquals(1, sounds("pumpshotgun_equipped"));
		assertEquals("Equipped PumpShotgun", lastChat());
		assertEquals(chat + 1, game.clientPlayer.chat.size());
		// switching to a gun carried behind the first one plays that gun's sound
		game.give(new ItemStack(HandlerItems.itemDBShotgun));
		game.tick(1);
		game.select(2);
		game.tick(1);
		assertEquals(1, sounds("dbshotgun_equipped"));
		assertEquals(1, sounds("revolver_equipped"));
	}

	@Test
	public void aClickFiresABulletFromThePlayer() {
		hold(HandlerItems.itemPistolRevolver);
		t().func_74768_a("numbullets", 6);
		game.serverWorld.sounds.clear();
		game.serverPlayer.field_70125_A = game.clientPlayer.field_70125_A = 0;
		// Taken before the shot so assertNotSame proves that a new bullet appeared.
		EntityBullet before = lastBullet();
		game.useItem();
		game.tick(1);
		// the bullet starts at the player's eyes and flies along its look (+z)
		EntityBullet b = lastBullet();
		assertNotSame(before, b);
		// 0.05 is the pistol round's width; the launcher's own round is 0.15.
		assertEquals(0.05F, b.field_70130_N, 0);
		assertEquals(game.serverPlayer.field_70161_v, b.field_70161_v, 0.2);
		assertEquals(game.serverPlayer.field_70163_u + game.serverPlayer.func_70047_e(), b.field_70163_u, 0.4);
		game.releaseUse();
		game.tick(1);
		// One tick later the bullet is over a block ahead of the player along +z.
		assertTrue(b.field_70161_v > game.serverPlayer.field_70161_v + 1);
		assertEquals(5, t().func_74762_e("numbullets"));
		assertEquals(1, t().func_74762_e("shotsfired"));
		assertEquals(1, sounds("revolver_fired"));
		assertEquals(1, sounds("revolver_casing"));
		// recoil 3.6 plus the pistol round's 0.5, on the client through the packet
		assertEquals(-4.1F, game.clientPlayer.field_70125_A, 1e-4);
		assertEquals(-4.1F, game.serverPlayer.field_70125_A, 1e-4);
	}

	@Test
	public void anEmptyGunDryFiresAndADirtyGunJams() {
		hold(HandlerItems.itemPistolRevolver);
		game.serverWorld.sounds.clear();
		// The freshly drawn gun holds no rounds, so the click dry-fires and leaves the gun idle
		// with the trigger up.
		click();
		assertEquals(1, sounds("revolver_dry"));
		assertEquals(0, t().func_74762_e("gunstate"));
		assertFalse(t().func_74767_n("triggerdown"));
		// above 110% of maxdirty every roll jams
		t().func_74768_a("numbullets", 5);
		// 2200 is set against the revolver's maxdirty of 2000; the jam still costs one round (5 to
		// 4) and plays the dry sound.
		t().func_74768_a("shotsfired", 2200);
		click();
		assertTrue(t().func_74767_n("isjammed"));
		assertEquals(4, t().func_74762_e("numbullets"));
		assertEquals("Your Weapon is Jammed", lastChat());
		assertEquals(2, sounds("revolver_dry"));
		// still jammed: the message again, no further round lost, no shot
		int chat = game.clientPlayer.chat.size();
		// Clicking the jammed gun only repeats the chat line.
		click();
		assertEquals(chat + 1, game.clientPlayer.chat.size());
		assertEquals(4, t().func_74762_e("numbullets"));
		assertEquals(2200, t().func_74762_e("shotsfired"));
		assertEquals(0, sounds("revolver_fired"));
	}

	@Test
	public void jamsStartAtHalfOfMaxDirty() {
		// the top roll, 99 of 1..99
		roll(98);
		hold(HandlerItems.itemPistolRevolver);
		t().func_74768_a("numbullets", 5);
		// With maxdirty 2000, 999 is just under half, so even the top roll leaves the gun clear,
		// while 1000 jams on the next click.
		t().func_74768_a("shotsfired", 999);
		click();
		assertFalse(t().func_74767_n("isjammed"));
		assertEquals(4, t().func_74762_e("numbullets"));
		t().func_74768_a("shotsfired", 1000);
		click();
		assertTrue(t().func_74767_n("isjammed"));
	}

	@Test
	public void aLauncherWithNoRecordedRoundFiresItsOwnRound() {
		hold(HandlerItems.itemLauncher);
		// Rounds are set with no loadedbullet entry, so the launcher fires its own round, 0.15
		// wide.
		t().func_74768_a("numbullets", 1);
		click();
		assertEquals(0.15F, lastBullet().field_70130_N, 0);
	}
}
