/*
 * Checks the helmet-driven HUD by posting an overlay render event and reading back what the font
 * renderer recorded. The helmet must be worn in armor slot 3, and the H key moves its HUD
 * position; each press is followed by a tick so the key is handled.
 */
package lorvolin;

import static net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lorvolin.handler.HandlerItems;
import lorvolin.player.ExtendedPlayerStats;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

public class PlayerHudTest extends PlayTest
{
	/** The strings the overlay drew, as "text@x,y". */
	static List<String> draw(RenderGameOverlayEvent.ElementType t)
	{
		FontRenderer f = Minecraft.func_71410_x().field_71466_p;
		// Clearing first means only the strings of this one event are returned.
		f.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(null, t));
		return f.drawn.stream().map(d -> d.s + "@" + d.x + "," + d.y).collect(Collectors.toList());
	}

	static void pressH(int n)
	{
		for (int i = 0; i < n; i++)
		{
			game.pressKey(ClientProxy.key_HUD);
			game.tick(1);
		}
	}

	/** J16: with the helmet's hud at "topleft" the overlay shows level, XP to go, GP and kills there; "default" and "off" show nothing. */
	@Test
	public void hudShowsStatsWhereHelmetSays()
	{
		InventoryPlayer inv = game.serverPlayer.field_71071_by;
		assertEquals(Arrays.asList(), draw(TEXT));
		inv.field_70462_a[9] = new ItemStack(HandlerItems.itemAdvSteelHelmet);
		game.tick(1);
		// The helmet spends a tick in a main slot and is then moved straight into armor slot 3.
		inv.field_70460_b[3] = inv.field_70462_a[9];
		inv.field_70462_a[9] = null;
		ExtendedPlayerStats s = ExtendedPlayerStats.get(game.serverPlayer);
		s.addXPtoPlayer(270);
		s.addGPtoPlayer(42);
		for (int i = 0; i < 7; i++) s.incrTotalKills();
		s.syncExtendedProperties();
		game.tick(1);
		assertEquals(Arrays.asList(), draw(TEXT));
		// Two presses go from default through topcenter to topleft; six more presses end on a
		// position that draws nothing.
		pressH(2);
		// At y 7 the overlay draws the level at x 25, the XP still needed (next level minus total)
		// at 60, the credits at 114 and the kills at 194.
		assertEquals(Arrays.asList(s.getCurrentLevel() + "@25,7", s.getNextLevel() - s.getTotalExp() + "@60,7", s.getTotalCredits() + "@114,7", "7@194,7"), draw(TEXT));
		// Only the TEXT element draws anything.
		assertEquals(Arrays.asList(), draw(ALL));
		pressH(6);
		assertEquals(Arrays.asList(), draw(TEXT));
	}
}
