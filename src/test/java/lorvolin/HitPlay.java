/*
 * Shared base for the hit tests. It swaps HitProcessingHelper.rand for a scripted generator, arms
 * slot 0 with a loaded, spread-free gun and fitted cards, and clears a lane ahead of the player.
 * It then places entity or block targets and fires, ticking until no live bullet remains.
 * restore() puts back the real generator, the clear lane and the player's health after every test,
 * so a test's scripted rolls don't carry into the next.
 */
package lorvolin;

import java.util.Random;

import org.junit.After;

import lorvolin.entity.EntityBullet;
import lorvolin.help.HitProcessingHelper;
import lorvolin.items.ItemGunBase;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/** Scripted rolls, and shots as a player fires them: a loaded gun with fitted cards in hotbar slot 0, fired along +z. */
public abstract class HitPlay extends PlayTest
{
	/**
	 * Kept at class load, before any roll() replaces the generator, so restore() can put the real
	 * one back.
	 */
	static final Random RAND = HitProcessingHelper.rand;

	/** Back to the start: real rolls, the lane clear, the player healed. */
	@After
	public void restore()
	{
		HitProcessingHelper.rand = RAND;
		clear();
		game.serverPlayer.func_70606_j(20);
	}

	/** Scripted rolls: each nextInt(n) takes the next value (the last one repeats), at most n-1. */
	static void roll(final int... v)
	{
		HitProcessingHelper.rand = new Random() {
			int i;
			// For roll(0, 93), the first call gives 0 and every later one gives 93; nextInt(50)
			// would get 49, so results stay below n.
			public int nextInt(int n) { return Math.min(v[Math.min(i++, v.length - 1)], n - 1); }
		};
	}

	/** A loaded gun (accuracy upgraded to 0: no spread) set up by its first tick in slot 0, cards "name level category [ap next]". */
	static ItemStack arm(Item item, String... cards)
	{
		game.serverPlayer.field_71071_by.field_70462_a[0] = new ItemStack(item);
		game.select(0);
		game.tick(1);
		ItemStack s = game.serverPlayer.func_71045_bC();
		ItemGunBase g = (ItemGunBase) item;
		g.addGunProperty(s, "numbullets", 6);
		g.addGunProperty(s, "accuracy", 0F);
		// gunslots is written only for two or more cards.
		if (cards.length > 1) g.addGunProperty(s, "gunslots", cards.length);
		for (int m = 0; m < cards.length; m++) {
			// The appended 0 100 gives a three-part card AP 0 and next 100; "fire 2 2 595 600"
			// keeps its own values, since only parts 0 to 4 are read.
			String[] c = (cards[m] + " 0 100").split(" ");
			g.addGunProperty(s, "effectname_" + m, c[0]);
			g.addGunProperty(s, "effectlvl_" + m, Integer.parseInt(c[1]));
			g.addGunProperty(s, "effectcat_" + m, Integer.parseInt(c[2]));
			g.addGunProperty(s, "effectap_" + m, Integer.parseInt(c[3]));
			g.addGunProperty(s, "effecnextlvl_" + m, Integer.parseInt(c[4]));
		}
		return s;
	}

	/** Earlier targets, bullets and blocks in the lane (x -1..1, y 64..65, z 1..44) leave; the player stands at (0.5,64,0.5) facing +z. */
	static void clear()
	{
		for (Entity e : game.serverWorld.field_72996_f) if (e != game.serverPlayer) e.func_70106_y();
		// 264 = 3 x 2 x 44 cells: i % 3 - 1 gives x, i / 3 % 2 the y offset, and 1 + i / 6 the z.
		for (int i = 0; i < 264; i++) game.serverWorld.func_147468_f(i % 3 - 1, 64 + i / 3 % 2, 1 + i / 6);
		game.serverPlayer.func_70012_b(0.5, 64, 0.5, 0, 0);
	}

	/** After clear(), the target is placed dist blocks ahead at bullet height and shot. */
	static <T extends EntityLivingBase> T shoot(T target, double dist)
	{
		clear();
		// Subtracting half of field_70131_O centres the target on 65.3, so a value of 1.8 puts it
		// at 64.4, the spot bulletCarriesItsOwnEffects uses by hand.
		target.func_70012_b(0.5, 65.3 - target.field_70131_O / 2, 0.5 + dist, 0, 0);
		game.serverWorld.func_72838_d(target);
		fire();
		return target;
	}

	/** After clear(), block b at (0,65,z) is shot on its -z face, near[i] standing before it at (i%3-1, 65, z-1-i/3); gives what is at (0,65,z) then. */
	static Block hit(int z, Block b, Block... near)
	{
		clear();
		// Index i runs across x -1..1, then one row nearer the player for every three.
		for (int i = 0; i < near.length; i++) game.serverWorld.func_147449_b(i % 3 - 1, 65, z - 1 - i / 3, near[i]);
		game.serverWorld.func_147449_b(0, 65, z, b);
		fire();
		return game.serverWorld.func_147439_a(0, 65, z);
	}

	/** One shot, ticks until it lands. */
	static void fire()
	{
		game.useItem();
		game.tick(1);
		game.releaseUse();
		// At most nine more ticks, stopping as soon as no EntityBullet passes the live check.
		for (int i = 0; i < 9 && game.serverWorld.field_72996_f.stream().anyMatch(e -> e instanceof EntityBullet && !e.field_70128_L); i++) game.tick(1);
	}

	/** Ticks left of potion p at amplifier amp (0 without it, -1 at another amplifier). */
	static int ticks(EntityLivingBase e, Potion p, int amp)
	{
		PotionEffect f = e.func_70660_b(p);
		// -1 makes a wrong amplifier fail any check that expects a positive time.
		return f == null ? 0 : f.func_76458_c() == amp ? f.func_76459_b() : -1;
	}
}
