/*
 * Fits one effect card into a sword's tag by hand, swings the sword at a spawned zombie, then
 * checks the zombie's state and the card's AP and level. draw() must come first, because the
 * sword's tag only exists after its first tick in hand. swing() then fixes the rolls at 49 before
 * attacking.
 */
package lorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lorvolin.handler.HandlerItems;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;

import org.junit.Test;

/** J51: a sword with effect cards fitted, swung at a zombie. */
public class ItemSwordTest extends HitPlay
{
	/** Takes the sword in hand (set up on the first tick) and fits one card: name, level, category. */
	static NBTTagCompound draw(Item sword, String card, int level, int cat, int ap, int next)
	{
		// The tests read these same key strings back later, so they must stay exactly as spelled;
		// index 0 is the single card slot.
		ItemStack s = game.serverPlayer.field_71071_by.field_70462_a[0] = new ItemStack(sword);
		game.select(0);
		// This tick sets the sword up and gives it the tag written to below.
		game.tick(1);
		NBTTagCompound t = s.func_77978_p();
		t.func_74778_a("effectname_0", card);
		t.func_74768_a("effectlvl_0", level);
		t.func_74768_a("effectcat_0", cat);
		t.func_74768_a("effectap_0", ap);
		t.func_74768_a("effecnextlvl_0", next);
		return t;
	}

	/** Every roll gives 49 (or its bound - 1): no critical hit, level-1 effects kept, sword damage +2. */
	static EntityZombie swing()
	{
		roll(49);
		EntityZombie z = new EntityZombie(game.serverWorld);
		z.func_70012_b(0.5, 64, 1.5, 0, 0);
		game.serverWorld.func_72838_d(z);
		game.attack(z);
		return z;
	}

	@Test
	public void swordAppliesItsCardsInMelee()
	{
		NBTTagCompound t = draw(HandlerItems.itemBasicSword, "poison", 2, 1, 0, 200);
		assertEquals("Basic", t.func_74779_i("swordname"));
		assertEquals(1, t.func_74762_e("swordslots"));
		assertEquals("Equipped Basic", game.clientPlayer.chat.get(game.clientPlayer.chat.size() - 1).func_150260_c());
		EntityZombie z = swing();
		// pistol bullet 5 + sword 2, 30% resisted by the zombie; no vanilla hit
		assertEquals(20 - 7 * .7f, z.func_110143_aJ(), 1e-5);
		// The held sword reads 1 after a single swing.
		assertEquals(1, game.serverPlayer.func_71045_bC().func_77960_j());
		assertEquals(160, z.func_70660_b(Potion.field_76436_u).func_76459_b());
		assertEquals(2, z.func_70660_b(Potion.field_76436_u).func_76458_c());
		// the card earns the zombie's 2 AP
		assertEquals(2, t.func_74762_e("effectap_0"));
		// 2 AP stays below the 200 needed, so the card's level and next threshold stay put.
		assertEquals(200, t.func_74762_e("effecnextlvl_0"));
	}

	@Test
	public void advancedSwordHitsAsARifleBulletAndItsCardLevelsUp()
	{
		NBTTagCompound t = draw(HandlerItems.itemAdvancedSword, "fire", 1, 2, 599, 600);
		EntityZombie z = swing();
		// Rifle bullet 8 plus sword 2 is 10; with 30% resisted, 7 comes off 20.
		assertEquals(20 - 10 * .7f, z.func_110143_aJ(), 1e-5);
		assertTrue(z.func_70027_ad());
		// 599 + 2 AP = 601 reaches the 600 needed, so the card rises to level 2 and its next
		// threshold becomes 1000; the AP is kept, not reset.
		assertEquals(2, t.func_74762_e("effectlvl_0"));
		assertEquals(601, t.func_74762_e("effectap_0"));
		assertEquals(1000, t.func_74762_e("effecnextlvl_0"));
	}
}
