/*
 * Presses ClientProxy's scope and HUD keys through the test game and reads item tags. The scope
 * key acts on a held rifle only once a scope card name sits in an effect slot, and the HUD key
 * steps a worn helmet's hud value.
 */
package lorvolin;

import static org.junit.Assert.*;

import org.junit.Test;

import lorvolin.handler.HandlerItems;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** J22 the F key toggles the scope, J23 the H key steps the helmet's HUD position. */
public class GunKeysTest extends PlayTest
{
	static void press(KeyBinding k) { game.pressKey(k); game.tick(1); }

	@Test
	public void fTogglesTheScopeWhenAScopeCardIsFitted() {
		game.give(new ItemStack(HandlerItems.itemBoltActionRifle));
		game.select(0);
		game.tick(1);
		// Read once; later checks see each toggle because the server writes to this same tag.
		NBTTagCompound t = game.serverPlayer.func_71045_bC().func_77978_p();
		press(ClientProxy.key_ToggleScope);
		assertFalse(t.func_74767_n("isscoped"));
		t.func_74778_a("effectname_1", "scope2");
		press(ClientProxy.key_ToggleScope);
		assertTrue(t.func_74767_n("isscoped"));
		// The client's copy agrees, so the state reaches the client.
		assertTrue(game.clientPlayer.func_71045_bC().func_77978_p().func_74767_n("isscoped"));
		press(ClientProxy.key_ToggleScope);
		assertFalse(t.func_74767_n("isscoped"));
	}

	@Test
	public void hStepsTheHelmetsHud() {
		ItemStack[] armor = game.serverPlayer.field_71071_by.field_70460_b;
		armor[3] = new ItemStack(HandlerItems.itemSteelHelmet);
		press(ClientProxy.key_HUD);
		assertEquals("topcenter", armor[3].func_77978_p().func_74779_i("hud"));
		press(ClientProxy.key_HUD);
		assertEquals("topleft", armor[3].func_77978_p().func_74779_i("hud"));
		armor[3] = new ItemStack(HandlerItems.itemAdvSteelHelmet);
		// The tick lets the new helmet's tag exist before hud is written to it.
		game.tick(1);
		armor[3].func_77978_p().func_74778_a("hud", "off");
		press(ClientProxy.key_HUD);
		assertEquals("topcenter", armor[3].func_77978_p().func_74779_i("hud"));
	}
}
