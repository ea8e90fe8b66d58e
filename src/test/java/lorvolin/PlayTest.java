/*
 * Holds one Game shared by every test of a subclass, started before its first test with a fresh
 * temporary run directory; subclasses declare their own startGame to start differently.
 */
package lorvolin;

import java.nio.file.Files;

import org.junit.BeforeClass;

import standin.Game;
import standin.Loader;

/**
 * Starts the mod through the loader on the client side (the integrated game), once per test
 * class; each test class runs in its own JVM.
 */
public abstract class PlayTest
{
	protected static Game game;

	@BeforeClass
	public static void startGame() throws Exception
	{
		game = Loader.start("lorvolin.Lorvolin", true, Files.createTempDirectory("lorvolin-run").toFile());
	}
}
