/*
 * Tests steel and advanced steel armor from first carry through protection, wear and textures.
 * carry puts fresh stacks in main inventory slots, and one tick gives them their tags. hit moves a
 * chest into armor index 2, resets health to 20, applies a zombie hit of 10 and returns the loss.
 * c and a are the stacks' own tag objects, so each read after a hit shows the wear that hit added.
 */
package lorvolin;

import static org.junit.Assert.assertEquals;

import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

import org.junit.Test;

/** J46: steel and advanced steel armor carried, then worn while a zombie hits the player. */
public class ArmorWearTest extends PlayTest
{
	/** The health the server player loses to a zombie's hit of 10 while wearing chest. */
	static float hit(ItemStack chest)
	{
		EntityPlayer p = game.serverPlayer;
		p.field_71071_by.field_70460_b[2] = chest;
		p.func_70606_j(20);
		p.func_70097_a(DamageSource.func_76358_a(new EntityZombie(game.serverWorld)), 10);
		return 20 - p.func_110143_aJ();
	}

	static ItemStack carry(int slot, Item item)
	{
		return game.serverPlayer.field_71071_by.field_70462_a[slot] = new ItemStack(item);
	}

	@Test
	public void armorSetsUpProtectsWearsAndTakesStyle()
	{
		ItemStack helmet = carry(1, HandlerItems.itemSteelHelmet), chest = carry(2, HandlerItems.itemSteelChestPlate);
		ItemStack advHelmet = carry(3, HandlerItems.itemAdvSteelHelmet), adv = carry(4, HandlerItems.itemAdvSteelChestPlate);
		game.tick(1);
		NBTTagCompound c = chest.func_77978_p(), a = adv.func_77978_p();
		// A UUID string of 36 characters is written on the first tick.
		assertEquals(36, c.func_74779_i("UUID").length());
		assertEquals("Black", c.func_74779_i("style"));
		// Steel gets 4 card slots and advanced steel 8, and the last index of each is already
		// named undefined.
		assertEquals(4, c.func_74762_e("slots"));
		assertEquals("undefined", c.func_74779_i("effectname_3"));
		assertEquals(8, a.func_74762_e("slots"));
		assertEquals("undefined", a.func_74779_i("effectname_7"));
		assertEquals("default", helmet.func_77978_p().func_74779_i("hud"));
		assertEquals("default", advHelmet.func_77978_p().func_74779_i("hud"));
		// The setup tick also counted ach_11 once.
		assertEquals(Integer.valueOf(1), game.serverPlayer.stats.get(Lorvolin.ach_11));
		// Slots 2 and 4 are cleared, so each chest stack lies only in the armor slot when it is
		// hit.
		game.serverPlayer.field_71071_by.field_70462_a[2] = game.serverPlayer.field_71071_by.field_70462_a[4] = null;

		ItemArmorSteel steel = (ItemArmorSteel) chest.func_77973_b();
		// Steel lets 6 of the 10 through and the hit adds 20 wear; advanced steel lets 5 through,
		// also for 20 wear.
		assertEquals(6, hit(chest), 1e-5);
		assertEquals(20, c.func_74762_e("damageamount"));
		// The armor display is 8 for the unbroken chest in armor slot 2, and 0 once it breaks.
		assertEquals(8, steel.getArmorDisplay(game.serverPlayer, chest, 2));
		assertEquals(5, hit(adv), 1e-5);
		assertEquals(20, a.func_74762_e("damageamount"));

		// broken at the limit: no protection, no points, no more wear
		c.func_74768_a("damageamount", 1000);
		// At 1000 the steel chest takes the full 10, and its wear stays at 1000.
		assertEquals(10, hit(chest), 1e-5);
		assertEquals(1000, c.func_74762_e("damageamount"));
		assertEquals(0, steel.getArmorDisplay(game.serverPlayer, chest, 2));
		a.func_74768_a("damageamount", 5000);
		// At 5000 the advanced chest gives no protection either.
		assertEquals(10, hit(adv), 1e-5);

		// style: default Black, legs use the _2 sheet
		String t = "sampledev_lorvolin:textures/items/";
		// The path is the prefix, the style, then _1, or _2 for the leggings' slot 1.
		assertEquals(t + "Black_1.png", steel.getArmorTexture(chest, game.serverPlayer, 2, null));
		c.func_74778_a("style", "Gold");
		// Changing the style tag changes the path at once, with no tick.
		assertEquals(t + "Gold_1.png", steel.getArmorTexture(chest, game.serverPlayer, 2, null));
		assertEquals(t + "Black_2.png", ((ItemArmorSteel) HandlerItems.itemSteelLeggings).getArmorTexture(new ItemStack(HandlerItems.itemSteelLeggings), game.serverPlayer, 1, null));
		ItemArmorAdvancedSteel advItem = (ItemArmorAdvancedSteel) adv.func_77973_b();
		// The advanced chest, with no style set, also gives Black.
		assertEquals(t + "Black_1.png", advItem.getArmorTexture(adv, game.serverPlayer, 2, null));
	}
}
