/*
 * Tests chest-plate cards against non-bullet damage and bad potions on the server player. wear
 * writes name and level pairs into a new tag as effectname_m and effectlvl_m and puts the plate in
 * armor index 2, replacing the plate from the last call. loss sets health, applies one hit and
 * returns the drop, so a negative result means health went up. cleansed adds a potion, ticks once
 * and reports whether it is gone, then removes it so the next check starts clear.
 */
package lorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lorvolin.handler.HandlerItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;

import org.junit.Test;

/** J48, J49: effect cards fitted in a worn chest plate against other damage and bad potions. */
public class ArmorEffectTest extends PlayTest
{
	/**
	 * Each chained call hands back the same source, so each constant is one object that every hit
	 * below reuses.
	 */
	static final DamageSource BLAST = new DamageSource("explosion").func_94540_d(), ARROW = new DamageSource("arrow").func_76349_b();

	/** Puts on a chest plate with the cards fitted, given as name, level. */
	static ItemStack wear(Item item, Object... cards)
	{
		ItemStack s = new ItemStack(item);
		NBTTagCompound t = new NBTTagCompound();
		// Integer division drops an odd trailing argument; the casts throw if a name and a level
		// are swapped.
		for (int m = 0; m < cards.length / 2; m++)
		{
			t.func_74778_a("effectname_" + m, (String) cards[2 * m]);
			t.func_74768_a("effectlvl_" + m, (Integer) cards[2 * m + 1]);
		}
		s.func_77982_d(t);
		// The stack is returned so a test can change its tag after it is worn, as the damageamount
		// lines do.
		return game.serverPlayer.field_71071_by.field_70460_b[2] = s;
	}

	/** The health the server player, at health hp, has lost after the hit. */
	static float loss(float hp, DamageSource src, float amount)
	{
		EntityPlayer p = game.serverPlayer;
		p.func_70606_j(hp);
		p.func_70097_a(src, amount);
		// The result is negative when health ends above hp, as with the level-5 fire card.
		return hp - p.func_110143_aJ();
	}

	@Test
	public void steelChestCardsCutFireExplosionWitherAndProjectiles()
	{
		// what passes the card is absorbed by the steel chest for 40%
		wear(HandlerItems.itemSteelChestPlate, "fire", 2, "explode", 1, "wither", 3);
		// Of the 8, 4 pass the level-2 fire card, and 4 * .6 = 2.4 is lost.
		assertEquals(4 * .6f, loss(20, DamageSource.field_76371_c, 8), 1e-4);
		// Of the 8, 6 pass explode level 1, giving 3.6 lost; wither level 3 lets 2 pass for 1.2,
		// and an arrow of 11 lets 10 pass for 6.
		assertEquals(6 * .6f, loss(20, BLAST, 8), 1e-4);
		assertEquals(2 * .6f, loss(20, DamageSource.field_82727_n, 8), 1e-4);
		assertEquals(10 * .6f, loss(20, ARROW, 11), 1e-4);
		wear(HandlerItems.itemSteelChestPlate, "fire", 5);
		// Fire at level 5 turns a hit of 8 into healing: health goes from 10 to 12.
		assertEquals(-2, loss(10, DamageSource.field_76372_a, 8), 1e-4);
		// With no explode card left on the plate the whole 8 reaches it, so 4.8 is lost.
		assertEquals(8 * .6f, loss(20, BLAST, 8), 1e-4);
	}

	@Test
	public void advancedChestCardsCutFireExplosionWitherAndProjectiles()
	{
		// what passes the card is absorbed by the advanced chest for 50%
		wear(HandlerItems.itemAdvSteelChestPlate, "fire", 4, "explode", 5, "wither", 0);
		// Fire level 4 lets none of 8 through, and explode level 5 heals 1 from 19.
		assertEquals(0, loss(20, DamageSource.field_76370_b, 8), 1e-4);
		assertEquals(-1, loss(19, BLAST, 8), 1e-4);
		// With wither at level 0, 6 of 8 still pass and 3 is lost; the arrow of 8 also lets 6
		// pass.
		assertEquals(6 * .5f, loss(20, DamageSource.field_82727_n, 8), 1e-4);
		assertEquals(6 * .5f, loss(20, ARROW, 8), 1e-4);
		wear(HandlerItems.itemAdvSteelChestPlate, "fire", 3);
		// Fire level 3 lets 2 of 8 pass, so 1 is lost; with no wither card all 8 reach the plate
		// and 4 is lost.
		assertEquals(2 * .5f, loss(20, DamageSource.field_76371_c, 8), 1e-4);
		assertEquals(8 * .5f, loss(20, DamageSource.field_82727_n, 8), 1e-4);
	}

	static boolean cleansed(int potion)
	{
		EntityPlayer p = game.serverPlayer;
		p.func_70690_d(new PotionEffect(potion, 200, 1));
		// The single tick lets the worn plate act before the check.
		game.tick(1);
		boolean gone = !p.func_82165_m(potion);
		// The potion is removed either way, so the next call adds it afresh.
		p.func_82170_o(potion);
		return gone;
	}

	@Test
	public void chestCardsCleanseTheirPotionsAndNeedAnUnbrokenChest()
	{
		wear(HandlerItems.itemSteelChestPlate, "poison", 1);
		assertTrue(cleansed(Potion.field_76436_u.field_76415_H));
		wear(HandlerItems.itemSteelChestPlate, "slow", 1, "poison", 1);
		// Poison fitted in the second card slot still cleanses, and slow in the first cleanses its
		// own potion.
		assertTrue(cleansed(Potion.field_76436_u.field_76415_H));
		assertTrue(cleansed(Potion.field_76421_d.field_76415_H));
		wear(HandlerItems.itemAdvSteelChestPlate, "slow", 1, "poison", 1);
		assertTrue(cleansed(Potion.field_76436_u.field_76415_H));
		// At damage 1000 the steel plate no longer cleanses blindness.
		wear(HandlerItems.itemSteelChestPlate, "blind", 1).func_77978_p().func_74768_a("damageamount", 1000);
		assertFalse(cleansed(Potion.field_76440_q.field_76415_H));
		ItemStack adv = wear(HandlerItems.itemAdvSteelChestPlate, "blind", 1);
		assertTrue(cleansed(Potion.field_76440_q.field_76415_H));
		// The advanced plate cleanses at 0 damage and stops at 5000.
		adv.func_77978_p().func_74768_a("damageamount", 5000);
		assertFalse(cleansed(Potion.field_76440_q.field_76415_H));
	}
}
