/*
 * Drives the server player through the health items and the visual disruptor with the shared game
 * of PlayTest. The tests check stack counts, effects and an achievement count after set numbers of
 * ticks.
 */
package lorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemArmorAdvancedSteel;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

import org.junit.Test;

/** J52: the visual disruptor carried, then held; the health items used. */
public class ItemDisruptorTest extends PlayTest
{
	/** The MRE, held in use until eaten, feeds the hungry player; a medi-pack heals the hurt player at once, the large one more; each use takes one. */
	@Test
	public void mreFeedsAndMediPacksHeal()
	{
		EntityPlayerMP p = game.serverPlayer;
		ItemStack[] inv = p.field_71071_by.field_70462_a;
		inv[2] = new ItemStack(HandlerItems.itemmre, 2);
		inv[3] = new ItemStack(HandlerItems.itemmedipacksm, 2);
		inv[4] = new ItemStack(HandlerItems.itemmedipacklrg);
		// The MRE's result is read back after 32 ticks of use: starting from 10 it must reach 18,
		// and one of the two MREs is gone.
		p.func_71024_bL().func_75114_a(10);
		game.select(2);
		game.tick(1);
		game.useItem();
		game.tick(32);
		game.releaseUse();
		assertEquals(18, p.func_71024_bL().func_75116_a());
		assertEquals(1, inv[2].field_77994_a);
		float[] healed = new float[2];
		// Each pass starts from the same value of 2, so healed[i] is the gain alone and the small
		// and large packs compare directly; slots 3 and 4 are selected in turn.
		for (int i = 0; i < 2; i++)
		{
			p.func_70606_j(2);
			game.select(3 + i);
			game.useItem();
			game.releaseUse();
			healed[i] = p.func_110143_aJ() - 2;
		}
		assertTrue(healed[1] > healed[0] && healed[0] > 0);
		assertEquals(1, inv[3].field_77994_a);
		// The single large pack is used up, leaving its slot null.
		assertNull(inv[4]);
	}

	@Test
	public void heldDisruptorMakesThePlayerInvisible()
	{
		EntityPlayerMP p = game.serverPlayer;
		p.field_71071_by.field_70462_a[1] = new ItemStack(HandlerItems.itemvisualdistruptor);
		// Slot 0 is held first: merely carrying the disruptor already counts ach_19 but gives no
		// effect.
		game.select(0);
		game.tick(2);
		assertNull(p.func_70660_b(Potion.field_76441_p));
		assertEquals(Integer.valueOf(1), p.stats.get(Lorvolin.ach_19));
		game.select(1);
		game.tick(2);
		assertEquals(4, p.func_70660_b(Potion.field_76441_p).func_76458_c());
		// Held, it gives amplifier 4 for 40 ticks, and the achievement count stays at 1 rather
		// than being counted again.
		assertEquals(40, p.func_70660_b(Potion.field_76441_p).func_76459_b());
		assertEquals(Integer.valueOf(1), p.stats.get(Lorvolin.ach_19));
		// advanced armor worn by the invisible player is drawn invisible
		ItemStack chest = new ItemStack(HandlerItems.itemAdvSteelChestPlate);
		assertEquals("sampledev_lorvolin:textures/items/invisible_1.png", ((ItemArmorAdvancedSteel) chest.func_77973_b()).getArmorTexture(chest, p, 2, null));
	}
}
