/*
 * Tests that boolean upgrade flags on worn advanced steel pieces give potion effects and change
 * fall damage. wear writes each upgrade name as a true flag in a new tag, puts the piece in the
 * given armor slot and returns that tag; potion asserts that the effect's first value is 4 and its
 * remaining ticks match. Each check follows a game.tick call, because wearing alone does nothing
 * until the server ticks.
 */
package lorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import lorvolin.handler.HandlerItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;

import org.junit.Test;

/** J50: upgrades of advanced steel pieces act while the pieces are worn. */
public class ArmorUpgradeTest extends PlayTest
{
	/** Puts on the piece (armor slot: 0 boots .. 3 helmet) with the upgrades set. */
	static NBTTagCompound wear(int slot, Item item, String... upgrades)
	{
		ItemStack s = new ItemStack(item);
		s.func_77982_d(new NBTTagCompound());
		for (String u : upgrades) s.func_77978_p().func_74757_a(u, true);
		game.serverPlayer.field_71071_by.field_70460_b[slot] = s;
		return s.func_77978_p();
	}

	static void potion(Potion p, int ticks)
	{
		assertEquals(4, game.serverPlayer.func_70660_b(p).func_76458_c());
		assertEquals(ticks, game.serverPlayer.func_70660_b(p).func_76459_b());
	}

	@Test
	public void upgradesActWhileWorn()
	{
		wear(3, HandlerItems.itemAdvSteelHelmet, "nightvision", "aquatic");
		wear(2, HandlerItems.itemAdvSteelChestPlate, "regen", "fire", "digger");
		wear(1, HandlerItems.itemAdvSteelLeggings, "quickness");
		wear(0, HandlerItems.itemAdvSteelBoots, "jumpboots");
		game.tick(1);
		// Each upgrade effect starts at 40 ticks, except regeneration at 100.
		potion(Potion.field_76439_r, 40);
		potion(Potion.field_76427_o, 40);
		potion(Potion.field_76428_l, 100);
		potion(Potion.field_76426_n, 40);
		potion(Potion.field_76422_e, 40);
		potion(Potion.field_76424_c, 40);
		potion(Potion.field_76430_j, 40);
		game.tick(1);
		// On the next tick regeneration counts down to 99 while night vision stays at 40.
		potion(Potion.field_76428_l, 99);
		potion(Potion.field_76439_r, 40);

		// grapple boots: a fall of 20 does no harm; without them it takes 17, 10% absorbed by the boots
		EntityPlayer p = game.serverPlayer;
		// All four armor slots are emptied, so only the boots put on next affect the fall.
		Arrays.fill(p.field_71071_by.field_70460_b, null);
		// in the game the jump boost left from above would soften the fall, regeneration heal it
		p.func_82170_o(Potion.field_76430_j.field_76415_H);
		p.func_82170_o(Potion.field_76428_l.field_76415_H);
		wear(0, HandlerItems.itemAdvSteelBoots, "grapple");
		// The fall distance is set directly before the tick.
		p.field_70143_R = 20;
		game.tick(1);
		assertEquals(20, p.func_110143_aJ(), 0);
		wear(0, HandlerItems.itemAdvSteelBoots);
		p.field_70143_R = 20;
		game.tick(1);
		// Without the grapple upgrade 17 is taken and 10% absorbed: 20 - 15.3 = 4.7 left.
		assertEquals(20 - 17 * .9f, p.func_110143_aJ(), 1e-4);
	}

	@Test
	public void brokenPiecesGiveNothing()
	{
		// Night vision is removed first, so none is left from the other test.
		game.serverPlayer.func_82170_o(Potion.field_76439_r.field_76415_H);
		// At 5000 damage the helmet's upgrade gives nothing.
		wear(3, HandlerItems.itemAdvSteelHelmet, "nightvision").func_74768_a("damageamount", 5000);
		game.tick(1);
		assertNull(game.serverPlayer.func_70660_b(Potion.field_76439_r));
	}
}
