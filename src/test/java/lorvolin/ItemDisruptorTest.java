package lorvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemArmorAdvancedSteel;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

import org.junit.Test;

/** J52: the visual disruptor carried, then held. */
public class ItemDisruptorTest extends PlayTest
{
	@Test
	public void heldDisruptorMakesThePlayerInvisible()
	{
		EntityPlayerMP p = game.serverPlayer;
		p.field_71071_by.field_70462_a[1] = new ItemStack(HandlerItems.itemvisualdistruptor);
		game.select(0);
		game.tick(2);
		assertNull(p.func_70660_b(Potion.field_76441_p));
		assertEquals(Integer.valueOf(1), p.stats.get(Lorvolin.ach_19));
		game.select(1);
		game.tick(2);
		assertEquals(4, p.func_70660_b(Potion.field_76441_p).func_76458_c());
		assertEquals(40, p.func_70660_b(Potion.field_76441_p).func_76459_b());
		assertEquals(Integer.valueOf(1), p.stats.get(Lorvolin.ach_19));
		// advanced armor worn by the invisible player is drawn invisible
		ItemStack chest = new ItemStack(HandlerItems.itemAdvSteelChestPlate);
		assertEquals("sampledev_lorvolin:textures/items/invisible_1.png", ((ItemArmorAdvancedSteel) chest.func_77973_b()).getArmorTexture(chest, p, 2, null));
	}
}
