/*
 * Places and breaks gun safes and pages through their storage, using the shared game from
 * MachinePlay. yaw sets the same angle on both players before a placement, and facing reads the
 * facing back from a safe that has already been placed. Storage is checked in the open safe's slot
 * 0, and after closing in the player's stats inventory.
 */
package lorvolin;

import static org.junit.Assert.*;

import lorvolin.gui.GunSafeGUI;
import lorvolin.handler.HandlerBlocks;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGunSafe;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Test;

/** The gun safe: two blocks high, facing the way it was placed, and the player's own three pages of storage. */
public class MachineSafeTest extends MachinePlay
{
	/**
	 * Saves the tile at (x, 64, 3) into a fresh compound and returns its blockdirection entry. If
	 * no tile stands there, the call on null throws, so call this only on a placed safe.
	 */
	static int facing(World w, int x)
	{
		NBTTagCompound t = new NBTTagCompound();
		w.func_147438_o(x, 64, 3).func_145841_b(t);
		return t.func_74762_e("blockdirection");
	}

	static void yaw(float y) { game.serverPlayer.field_70177_z = game.clientPlayer.field_70177_z = y; }

	/** J60: two safes placed facing different ways keep their own facing on both sides; each has its top; breaking either half clears both and drops one safe; no placing over air. */
	@Test
	public void safeIsTwoHighAndFacesPlacer()
	{
		// Yaw 90 gives facing 1 and yaw 180 gives facing 2, as asserted below on both worlds.
		yaw(90);
		place(HandlerBlocks.gunsafe, 2, 3);
		yaw(180);
		place(HandlerBlocks.gunsafe, 3, 3);
		for (World w : new World[] {game.serverWorld, game.clientWorld})
		{
			assertEquals(1, facing(w, 2));
			assertEquals(2, facing(w, 3));
			assertSame(HandlerBlocks.gunsafespacer, w.func_147439_a(2, 65, 3));
		}
		// Breaking the top of one safe and the bottom of the other covers both halves; each break
		// drops one safe, two in all.
		game.breakBlock(2, 65, 3);
		game.breakBlock(3, 64, 3);
		assertEquals(2, dropped(Item.func_150898_a(HandlerBlocks.gunsafe)));
		for (World w : new World[] {game.serverWorld, game.clientWorld})
			for (int x = 2; x < 4; x++)
				assertTrue(w.func_147437_c(x, 64, 3) && w.func_147437_c(x, 65, 3) && w.func_147438_o(x, 64, 3) == null);
		hold(Item.func_150898_a(HandlerBlocks.gunsafe));
		// Side 5 puts the target at (9, 63, 3), which must still be empty afterwards.
		game.useItemOn(8, 63, 3, 5);
		assertTrue(game.serverWorld.func_147437_c(9, 63, 3));
	}

	/** J61: items put on page 1 and page 2 stay there across paging (both ways, wrapping) and across closing; the top opens the same safe. */
	@Test
	public void safeKeepsPagesInPlayerStorage()
	{
		EntityGunSafe safe = (EntityGunSafe) place(HandlerBlocks.gunsafe, 4, 3);
		assertTrue(open(4, 65, 3) instanceof GunSafeGUI);
		put(new ItemStack(Items.field_151042_j, 5));
		// Button 0 goes from page 1 to page 2, whose slot 0 is empty because the 5 items went to
		// page 1.
		game.clickButton(0);
		assertEquals(2, safe.getCurrPage());
		assertNull(safe.func_70301_a(0));
		put(new ItemStack(Items.field_151044_h, 7));
		// Two presses of button 1 from page 2 reach page 3 by wrapping, and button 0 then wraps
		// from 3 to page 1, where the 5 items are.
		game.clickButton(1);
		game.clickButton(1);
		assertEquals(3, safe.getCurrPage());
		game.clickButton(0);
		assertEquals(5, safe.func_70301_a(0).field_77994_a);
		close();
		assertNull(safe.func_70301_a(0));
		// Page 1 starts at index 0 and page 2 at index 27, so each page takes 27 entries of inv.
		ItemStack[] inv = ExtendedPlayerStats.get(game.serverPlayer).inv;
		assertEquals(Items.field_151042_j, inv[0].func_77973_b());
		assertEquals(Items.field_151044_h, inv[27].func_77973_b());
		// Opening from the bottom half shows the contents that were stored through the top.
		open(4, 64, 3);
		assertEquals(5, safe.func_70301_a(0).field_77994_a);
		game.clickButton(0);
		assertEquals(7, safe.func_70301_a(0).field_77994_a);
		assertEquals(7, ((EntityGunSafe) game.clientWorld.func_147438_o(4, 64, 3)).func_70301_a(0).field_77994_a);
		assertTrue(draw().contains("2"));
		close();
	}
}
