/*
 * Starts the game with a config file already present that turns natural spawning on, and with the
 * version source pointing at a file. The checks read the config back, compare the spawn table and
 * confirm that the version check adds no chat lines.
 */
package lorvolin;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.EntityRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Loader;

/** A start with an edited config (natural spawning on) and a version source naming the running version. */
public class StartupConfigTest extends PlayTest
{
	static File cfg;

	@BeforeClass
	public static void startGame() throws Exception
	{
		// Has to run before Loader.start, because the version check starts with the game.
		StartupTest.point("1.0019");
		File run = Files.createTempDirectory("lorvolin-run").toFile();
		cfg = new File(run, "config/lorvolin.cfg");
		cfg.getParentFile().mkdirs();
		// Only disablespawn is written here; the read-back test requires the mod to add testconfig
		// itself.
		Files.write(cfg.toPath(), "general {\n    B:disablespawn=false\n}\n".getBytes("UTF-8"));
		game = Loader.start("lorvolin.Lorvolin", true, run);
	}

	@Test
	public void j04EditedConfigReadBack() throws Exception
	{
		assertFalse(Lorvolin.disablespawn);
		String s = new String(Files.readAllBytes(cfg.toPath()), "UTF-8");
		assertTrue(s.contains("B:disablespawn=false") && s.contains("B:testconfig=true"));
	}

	@Test
	public void j05SpawnsAsConfigAllows()
	{
		// 9 of the 11 mobs (not InfectedZombie, InfectedEnderman), each as a monster in each of the 33 biomes
		List<String> want = Arrays.asList("ZombieLord 15 1 1", "InfectedChicken 25 1 3", "InfectedCow 25 1 5", "InfectedPig 25 1 5",
				"InfectedSkeleton 20 1 1", "InfectedSpider 20 1 1", "InfectedCaveSpider 20 1 1", "InfectedBlaze 10 1 3", "InfectedBat 25 1 5");
		// All 33 biome keys must carry the same nine entries in the same order, with the same
		// weight and group sizes.
		assertEquals(33, EntityRegistry.spawns.size());
		assertTrue(EntityRegistry.spawns.containsKey(BiomeGenBase.field_76772_c));
		for (List<EntityRegistry.SpawnEntry> l : EntityRegistry.spawns.values())
		{
			List<String> got = new ArrayList<String>();
			for (EntityRegistry.SpawnEntry e : l)
			{
				assertSame(EnumCreatureType.monster, e.type);
				got.add(e.entityClass.getSimpleName() + " " + e.weight + " " + e.min + " " + e.max);
			}
			assertEquals(want, got);
		}
	}

	@Test
	public void j03SameVersionNoLines() throws Exception
	{
		assertTrue(StartupTest.joinAgain().isEmpty());
	}
}
