/*
 * Fills hotbar slots 0-7 of the server player with a gun, ammo, a magazine, a card, armor and a
 * sword. It writes their state straight into their tags, then reads back, on the client, the
 * tooltip lines and bar value each item shows. A tick between writing and reading lets shown() see
 * the written state through the client's stacks.
 */
package lorvolin;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorvolin.handler.HandlerItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

/** J53: the lines and bars the client shows for the items the player carries. */
public class ItemTooltipTest extends PlayTest
{
	static NBTTagCompound tag(int slot)
	{
		// Creates an empty tag when the stack has none, so the writes below always have a
		// compound; an empty slot would throw here.
		ItemStack s = game.serverPlayer.field_71071_by.field_70462_a[slot];
		if (!s.func_77942_o()) s.func_77982_d(new NBTTagCompound());
		return s.func_77978_p();
	}

	/** The client's tooltip of hotbar slot i, then its bar (-1 when none is shown). */
	static List<Object> shown(int slot)
	{
		ItemStack s = game.clientPlayer.field_71071_by.field_70462_a[slot];
		Item i = s.func_77973_b();
		List<Object> l = new ArrayList<Object>();
		i.func_77624_a(s, game.clientPlayer, l, false);
		// The bar value is appended after the lines, or -1.0 when the item shows no bar, so a
		// single list comparison covers both.
		l.add(i.showDurabilityBar(s) ? i.getDurabilityForDisplay(s) : -1.0);
		return l;
	}

	@Test
	public void tooltipsAndBars()
	{
		Item[] items = {HandlerItems.itemPistolRevolver, HandlerItems.itemPistolBullet, HandlerItems.itemSemiAutoPistolMag, HandlerItems.itemEffectPoison,
			HandlerItems.itemSteelChestPlate, HandlerItems.itemAdvSteelHelmet, HandlerItems.itemAdvSteelBoots, HandlerItems.itemBasicSword};
		// items has exactly 8 entries, matching the loop bound.
		for (int i = 0; i < 8; i++) game.serverPlayer.field_71071_by.field_70462_a[i] = new ItemStack(items[i]);
		// Slot 8 stays empty and selected, so none of the checked items is held in hand.
		game.select(8);
		game.tick(1);
		tag(0).func_74768_a("numbullets", 3);
		tag(0).func_74757_a("isjammed", true);
		tag(2).func_74768_a("numbullets", 4);
		tag(4).func_74768_a("damageamount", 250);
		tag(5).func_74757_a("nightvision", true);
		tag(6).func_74757_a("jumpboots", true);
		tag(6).func_74757_a("grapple", true);
		game.tick(1);
		// Worked bar values: the revolver with 3 of 6 shows 1 - 3/6 = .5, the magazine with 4 of
		// 10 shows 1 - 4/10 = .6, and the chestplate shows 250/1000 = .25.
		assertEquals(Arrays.asList("Revolver", "Bullet Capacity: 3 of 6", "Available Slots: 1", "Lethal Range: 50", "Percent Dirty: 0.0", "Jammed", .5), shown(0));
		assertEquals(Arrays.asList("Type: Pistol9MM", "Velocity: 4.0", "Gravity: 0.01", "Dmg Adj: 5.0", "Recoil Adj: 0.5", "Dist Adj: 0.0", -1.0), shown(1));
		assertEquals(Arrays.asList("Contents: 4 of 10", "Weapon Class:", "Pistol", "Supported Weapon:", "SemiAutoPistol", .6), shown(2));
		assertEquals(Arrays.asList("Level: 1", "AP: 0", "Next Level: 100", .8), shown(3));
		assertEquals(Arrays.asList("Damage: (250/1000)", "Style: Black", "Max Slots: 4", .25), shown(4));
		assertEquals(Arrays.asList("Damage: (0/5000)", "Style: Black", "HUD Type: default", "Night Vision Active", 0.0), shown(5));
		assertEquals(Arrays.asList("Damage: (0/5000)", "Style: Black", "High Jump Active", "No Fall Damage Active", 0.0), shown(6));
		// The sword gives no tooltip lines here and no bar.
		assertEquals(Arrays.asList(-1.0), shown(7));
	}
}
