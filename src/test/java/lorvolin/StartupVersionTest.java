/*
 * Points the version source at one number before startup, then at a higher one, reruns the
 * checker, and checks what a player sees on joining: nothing the first time, then a two-line
 * notice.
 */
package lorvolin;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.event.ClickEvent;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartupVersionTest extends PlayTest
{
	/** The version source is set before the game (and its version check) starts. */
	@BeforeClass
	public static void startGame() throws Exception
	{
		StartupTest.point("1.0007");
		PlayTest.startGame();
	}

	/** An older version gives no lines; the check run again against a newer one warns once. */
	@Test
	public void j03OnlyNewerVersionWarnsOnce() throws Exception
	{
		assertTrue(StartupTest.joinAgain().isEmpty());
		StartupTest.point("1.0020");
		Lorvolin.versionChecker.run();
		List<IChatComponent> chat = StartupTest.joinAgain();
		assertEquals(2, chat.size());
		assertEquals("New Version of Lorvolin Is Available!", chat.get(0).func_150260_c());
		assertSame(EnumChatFormatting.RED, chat.get(0).func_150256_b().func_150215_a());
		ChatStyle s = chat.get(1).func_150256_b();
		assertEquals("Click for newest version of Lorvolin", chat.get(1).func_150260_c());
		// The link line must be green and underlined.
		assertTrue(s.func_150215_a() == EnumChatFormatting.GREEN && s.func_150234_e());
		// Clicking it opens the download page given below.
		assertSame(ClickEvent.Action.OPEN_URL, s.func_150235_h().func_150669_a());
		assertEquals("http://downloads.example/downloads.html", s.func_150235_h().func_150668_b());
		// The notice lines come only from joinAgain's result; nothing reached the server player's
		// own chat list.
		assertTrue(game.serverPlayer.chat.isEmpty());
	}
}
