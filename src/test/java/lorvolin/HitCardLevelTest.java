/*
 * Checks the AP that fitted cards earn, and their level-ups, after a revolver shot at a blaze four
 * blocks ahead. hit() sets the third roll (the card roll) and returns each slot's level, AP and
 * next threshold from the gun's tag.
 */
package lorvolin;

import static org.junit.Assert.*;

import org.junit.Test;

import lorvolin.handler.HandlerItems;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.item.ItemStack;

public class HitCardLevelTest extends HitPlay
{
	/** Fits the cards, hits a blaze (AP 5) and gives slot m's "level ap next". */
	static String[] hit(int roll, String... cards)
	{
		ItemStack s = arm(HandlerItems.itemPistolRevolver, cards);
		roll(0, 0, roll);
		shoot(new EntityBlaze(game.serverWorld), 4);
		String[] r = new String[cards.length];
		for (int m = 0; m < r.length; m++)
			r[m] = s.func_77978_p().func_74762_e("effectlvl_" + m) + " " + s.func_77978_p().func_74762_e("effectap_" + m) + " " + s.func_77978_p().func_74762_e("effecnextlvl_" + m);
		return r;
	}

	/** J29: a used card earns the target's AP (x1.5 with an AP card level 3) and levels up at its threshold, the next one 200 x new level higher. */
	@Test
	public void cardsGainApAndLevelUp()
	{
		// Fire card: 595 + 5 x 1.5 passes 600, giving level 3 with next 600 + 200 x 3 = 1200;
		// apup's 0 + 7.5 shows as 8.
		assertArrayEquals(new String[] {"3 603 1200", "3 8 1000"}, hit(98, "fire 2 2 595 600", "apup 3 4 0 1000"));
	}

	/** J29: a card whose roll failed earns nothing (gun cards always earn); no AP card: x1; level 5 is the last. */
	@Test
	public void apOnlyForUsedCardsUpToLevelFive()
	{
		assertArrayEquals(new String[] {"2 595 600", "3 8 1000"}, hit(0, "fire 2 2 595 600", "apup 3 4 0 1000"));
		assertArrayEquals(new String[] {"1 5 100"}, hit(98, "fire 1 2 0 100"));
		// 995 + 5 reaches 1000, but the card stays at level 5.
		assertArrayEquals(new String[] {"5 1000 1000"}, hit(98, "fire 5 2 995 1000"));
	}
}
