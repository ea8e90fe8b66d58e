/*
 * Starts the mod on the dedicated-server side and checks that startup ran both phases with only
 * common parts. The proxy class, item and mob counts and the message total are checked, and no key
 * bindings or tile renderers may be registered.
 */
package lorvolin;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import lorvolin.containers.ContainerGunWorkBench;
import lorvolin.handler.HandlerBlocks;

import java.nio.file.Files;

import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Loader;

/** The dedicated server: the loader on the server side. */
public class StartupServerTest extends PlayTest
{
	@BeforeClass
	public static void startGame() throws Exception
	{
		game = Loader.start("lorvolin.Lorvolin", false, Files.createTempDirectory("lorvolin-run").toFile());
	}

	@Test
	public void serverStarts()
	{
		// preInit to its end (content, mobs, the last achievement), init (the channel), no client parts
		assertTrue(Lorvolin.proxy.getClass() == CommonProxy.class && Lorvolin.ach_20 != null);
		assertEquals(124, GameRegistry.items.size());
		assertEquals(11, EntityRegistry.modEntities.size());
		// The message total counts both directions together and must come to 25.
		assertEquals(25, SimpleNetworkWrapper.serverMessages + SimpleNetworkWrapper.clientMessages);
		assertTrue(ClientRegistry.keyBindings.isEmpty() && ClientRegistry.tileRenderers.isEmpty());
		// a placed machine opens its container for the server player
		game.give(new ItemStack(HandlerBlocks.gunworkbench));
		// The first use places the workbench on top of (2, 63, 2), and the second uses the placed
		// block at (2, 64, 2), which opens its container for the server player.
		game.useItemOn(2, 63, 2, 1);
		game.useItemOn(2, 64, 2, 1);
		assertSame(ContainerGunWorkBench.class, game.serverPlayer.field_71070_bA.getClass());
	}
}
