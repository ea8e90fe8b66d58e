package lorvolin;

import java.util.Random;

import lorvolin.entity.EntityBullet;
import lorvolin.handler.HandlerItems;
import lorvolin.help.HitProcessingHelper;
import lorvolin.items.ItemGunBase;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.junit.After;

/**
 * Shots fired the way a player fires them: a loaded revolver with its cards fitted, held in hotbar
 * slot 0, trigger pulled and released, the bullet flying along +z from (0.5, 64, 0.5).
 */
public abstract class ShotPlay extends PlayTest
{
	static final Random RAND = HitProcessingHelper.rand;

	@After
	public void clear() { reset(); }

	/** Back to the start: real rolls, no mobs or drops, the player healed at its spot, the range free. */
	static void reset()
	{
		HitProcessingHelper.rand = RAND;
		game.serverWorld.field_72996_f.removeIf(e -> !(e instanceof EntityPlayer));
		game.serverPlayer.func_70012_b(0.5, 64, 0.5, 0, 0);
		game.serverPlayer.func_70606_j(20);
		for (int z = 1; z < 45; z++)
			for (int y = 64; y < 66; y++)
				game.serverWorld.func_147468_f(0, y, z);
	}

	/**
	 * A loaded revolver that shoots straight (accuracy 0), with the cards fitted in its slots,
	 * given as name, level, category.
	 */
	static ItemStack gun(Object... cards)
	{
		ItemStack s = new ItemStack(HandlerItems.itemPistolRevolver);
		ItemGunBase g = (ItemGunBase) s.func_77973_b();
		g.addGunProperty(s, "gunslots", cards.length / 3);
		g.addGunProperty(s, "accuracy", 0F);
		g.equipWeapon(s);
		g.addGunProperty(s, "numbullets", 6);
		for (int m = 0; m < cards.length / 3; m++)
		{
			g.addGunProperty(s, "effectname_" + m, (String) cards[3 * m]);
			g.addGunProperty(s, "effectlvl_" + m, (Integer) cards[3 * m + 1]);
			g.addGunProperty(s, "effectcat_" + m, (Integer) cards[3 * m + 2]);
		}
		return s;
	}

	/** Puts e in the server world at (0.5, 64, z), in the bullet's path when z > 1. */
	static <T extends Entity> T at(T e, double z)
	{
		e.func_70012_b(0.5, 64, z, 0, 0);
		game.serverWorld.func_72838_d(e);
		return e;
	}

	/** Clears the range, puts b at (0, 65, 3), shoots it and gives what is there then. */
	static Block hit(Block b, ItemStack gun, int... rolls)
	{
		reset();
		game.serverWorld.func_147449_b(0, 65, 3, b);
		shoot(gun, rolls);
		return game.serverWorld.func_147439_a(0, 65, 3);
	}

	/** From now on each roll (nextInt) gives the next value (below its bound), then 0. */
	static void rolls(int... v)
	{
		HitProcessingHelper.rand = new Random() {
			int i;
			public int nextInt(int b) { return i < v.length ? Math.min(v[i++], b - 1) : 0; }
		};
	}

	/** Draws the gun, pulls the trigger (rolls scripted from then on) and lets the bullet fly until it hits. */
	static void shoot(ItemStack gun, int... rolls)
	{
		game.serverPlayer.field_71071_by.field_70462_a[0] = gun;
		game.select(0);
		game.tick(1);
		game.serverPlayer.field_70125_A = 0;
		game.useItem();
		rolls(rolls);
		game.tick(1);
		while (game.serverWorld.field_72996_f.stream().anyMatch(e -> e instanceof EntityBullet))
			game.tick(1);
		game.releaseUse();
	}
}
