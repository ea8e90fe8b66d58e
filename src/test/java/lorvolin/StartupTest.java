/*
 * Checks everything the mod sets up at start on the client side: creative tabs, keys and handlers,
 * the config, mobs, GUI ids, registered content and recipes, achievements, renderers and network
 * messages. The class starts with a version source that has no answer and keeps its run directory
 * so the written config can be read. point and joinAgain are also used by StartupConfigTest. All
 * tests share one game, so each placement uses its own coordinates to avoid clashing.
 */
package lorvolin;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import lorvolin.containers.*;
import lorvolin.gui.*;
import lorvolin.handler.HandlerBlocks;
import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemArmorSteel;
import lorvolin.network.PacketManager;
import lorvolin.player.ExtendedPlayerStats;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Loader;

public class StartupTest extends PlayTest
{
	/**
	 * The run directory of this class's game, kept so the config test can read the file the mod
	 * wrote.
	 */
	static File run;

	/** PlayTest's start with no answer from the version source, keeping the run dir. */
	@BeforeClass
	public static void startGame() throws Exception
	{
		// Set before the start, because the version check begins with the game and reads this
		// property.
		System.setProperty("lorvolin.versionurl", "file:/nonexistent/lorvolin-version.txt");
		game = Loader.start("lorvolin.Lorvolin", true, run = Files.createTempDirectory("lorvolin-run").toFile());
	}

	static void place(Block b, int x, int z)
	{
		// Gives one block, uses it on top of (x, 63, z) and asserts that it now stands at (x, 64,
		// z) on the server.
		game.give(new ItemStack(b));
		game.useItemOn(x, 63, z, 1);
		assertSame(b, game.serverWorld.func_147439_a(x, 64, z));
	}

	/** Points the version check (started with the game) at a local file naming this version. */
	static void point(String version)
	{
		try
		{
			// Writes the version and a newline to a new temporary file and sets the property to
			// that file's URI. Any IO failure is rethrown unchecked, so the method needs no throws
			// clause.
			File f = File.createTempFile("lorvolin-version", ".txt");
			Files.write(f.toPath(), (version + "\n").getBytes("UTF-8"));
			System.setProperty("lorvolin.versionurl", f.toURI().toString());
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Waits for the version check, then the client player joins its world twice more: its chat lines. */
	static List<IChatComponent> joinAgain() throws InterruptedException
	{
		// Joins every live thread named Version Check so its result is in before the player joins;
		// with no such thread the loop does nothing.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals("Version Check")) t.join();
		game.clientWorld.func_72838_d(game.clientPlayer);
		game.clientWorld.func_72838_d(game.clientPlayer);
		// The whole chat list is returned, so callers check that it is empty rather than counting
		// new lines.
		return game.clientPlayer.chat;
	}

	/** The player closes the open screen. */
	static void close()
	{
		// Both sides are closed, so the next open starts with no open container on the server and
		// no screen on the client.
		game.serverPlayer.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}

	static <T> List<T> fields(Class<?> c, Class<T> type) throws Exception
	{
		List<T> l = new ArrayList<T>();
		// Collects the values of the public fields of c whose declared type fits type. get(null)
		// reads them as static, so an instance field of that type would make it throw.
		for (Field f : c.getFields()) if (type.isAssignableFrom(f.getType())) l.add(type.cast(f.get(null)));
		return l;
	}

	@Test
	public void j01Tabs()
	{
		assertEquals("lorvolin_core", Lorvolin.coreTab.func_78013_b());
		assertEquals("lorvolin_guns", Lorvolin.gunTab.func_78013_b());
		assertEquals("lorvolin_effects", Lorvolin.effectTab.func_78013_b());
		// The icons: the vending machine's item, the revolver, and the disintegrate card.
		assertSame(Item.func_150898_a(HandlerBlocks.vendingmachineweapon), Lorvolin.coreTab.func_78016_d());
		assertSame(HandlerItems.itemPistolRevolver, Lorvolin.gunTab.func_78016_d());
		assertSame(HandlerItems.itemEffectDisentegrate, Lorvolin.effectTab.func_78016_d());
	}

	@Test
	public void j02KeysAndHandlers()
	{
		assertTrue(ClientRegistry.keyBindings.containsAll(Arrays.asList(ClientProxy.key_ToggleScope, ClientProxy.key_ReloadGun, ClientProxy.key_HUD, ClientProxy.key_GunMode)));
		assertNotNull(ExtendedPlayerStats.get(game.clientPlayer)); // HandlerEvent gave the player its stats
		// HandlerFMLEvent: H steps the worn helmet's HUD position
		ItemStack helmet = new ItemStack(HandlerItems.itemSteelHelmet);
		// The helmet goes straight into the server player's armor slot 3. One H press and a tick
		// step its hud value from default to topcenter.
		game.serverPlayer.field_71071_by.field_70460_b[3] = helmet;
		game.pressKey(ClientProxy.key_HUD);
		game.tick(1);
		assertEquals("topcenter", ((ItemArmorSteel) HandlerItems.itemSteelHelmet).getPropertyString(helmet, "hud"));
	}

	@Test
	public void j03NoAnswerNoLines() throws Exception
	{
		// With no answer from the version source, repeated joins add no chat lines.
		assertTrue(joinAgain().isEmpty());
	}

	@Test
	public void j04ConfigWritten() throws Exception
	{
		String cfg = new String(Files.readAllBytes(new File(run, "config/lorvolin.cfg").toPath()), "UTF-8");
		// A fresh run writes the config with both defaults, and the mod reads back that spawning
		// is disabled.
		assertTrue(cfg.contains("B:testconfig=true") && cfg.contains("B:disablespawn=true"));
		assertTrue(Lorvolin.disablespawn);
	}

	@Test
	public void j05MobsWithEggsNoSpawnByDefault()
	{
		// Each of the 11 mobs is registered under its mod id with the same class in the global
		// table, owned by the mod instance, tracked at range 64 every tick with velocity updates,
		// and given a spawn egg under that id.
		assertEquals(11, EntityRegistry.modEntities.size());
		for (EntityRegistry.EntityRegistration r : EntityRegistry.modEntities)
		{
			assertSame(r.entityClass, EntityRegistry.globalIds.get(r.modId));
			assertSame(Lorvolin.instance, r.mod);
			assertTrue(r.trackingRange == 64 && r.updateFrequency == 1 && r.sendsVelocityUpdates);
			assertEquals(r.modId, ((EntityList.EntityEggInfo) EntityList.field_75627_a.get(r.modId)).field_75613_a);
		}
		// With spawning disabled by default, no natural spawns are added.
		assertTrue(EntityRegistry.spawns.isEmpty());
	}

	@Test
	public void j06GuiIds()
	{
		// ids 5 and 6, a tile of another kind, no tile: nothing opens
		place(HandlerBlocks.gunworkbench, -7, -4);
		for (int id : new int[] {5, 6, 3, 1})
			game.serverPlayer.openGui(Lorvolin.instance, id, game.serverWorld, -7, 64, -4);
		game.serverPlayer.openGui(Lorvolin.instance, 0, game.serverWorld, -7, 64, -5);
		assertSame(game.serverPlayer.field_71069_bz, game.serverPlayer.field_71070_bA);
		assertNull(game.screen());
		Object[][] machines = {
			{HandlerBlocks.gunworkbench, ContainerGunWorkBench.class, GunWorkBenchGUI.class},
			{HandlerBlocks.armorworkbench, ContainerArmorWorkbench.class, ArmorWorkBenchGUI.class},
			{HandlerBlocks.armorfixbench, ContainerArmorFixWorkBench.class, ArmorFixBenchGUI.class},
			{HandlerBlocks.vendingmachineweapon, ContainerVendingMachine.class, VendingMachineGUI.class},
			{HandlerBlocks.teleporterconfigurator, ContainerTeleporterConfigurator.class, GuiTeleporterConfigurator.class},
			{HandlerBlocks.SteelFoundry, ContainerSteelFoundry.class, SteelFoundryGUI.class},
			{HandlerBlocks.guncleaningbench, ContainerGunCleaningBench.class, GunCleaningBenchGUI.class},
			{HandlerBlocks.targetdispenser, ContainerTargetDispenser.class, TargetDispenserGUI.class},
			{HandlerBlocks.goldconverter, ContainerGoldConverter.class, GoldConverterGUI.class},
			{HandlerBlocks.gunsafe, ContainerGunSafe.class, GunSafeGUI.class},
			{HandlerBlocks.mastereffectworkbench, ContainerMasterEffectWorkbench.class, MasterEffectWorkBenchGUI.class},
			{HandlerBlocks.effectinspector, ContainerEffectInspector.class, EffectInspectorGUI.class}};
		// The machines stand in a row from x -6 along z 4. x advances after each use, so every
		// machine gets its own spot.
		int x = -6;
		for (Object[] m : machines)
		{
			place((Block) m[0], x, 4);
			// Using the block at y 64 opens it; the server container, the client screen and the
			// client container must all match that row.
			game.useItemOn(x++, 64, 4, 1);
			assertSame(m[1], game.serverPlayer.field_71070_bA.getClass());
			assertSame(m[2], game.screen().getClass());
			assertSame(m[1], game.clientPlayer.field_71070_bA.getClass());
			// Closing before the next machine keeps the following checks from seeing this
			// machine's container.
			close();
		}
	}

	@Test
	public void j07ContentRegistered() throws Exception
	{
		List<Item> items = fields(HandlerItems.class, Item.class);
		List<Block> blocks = fields(HandlerBlocks.class, Block.class);
		// Each key is samplemaker_lorvolin_ followed by the name string with its first five
		// characters cut off.
		assertEquals(124, items.size());
		assertEquals(22, blocks.size());
		for (Item i : items) assertSame(i, GameRegistry.items.get("samplemaker_lorvolin_" + i.func_77658_a().substring(5)));
		for (Block b : blocks) assertSame(b, GameRegistry.blocks.get("samplemaker_lorvolin_" + b.func_149739_a().substring(5)));
		assertTrue(OreDictionary.itemMatches(OreDictionary.getOres("ingotSteel").get(0), new ItemStack(HandlerItems.itemSteelIngot), false));
		assertTrue(OreDictionary.itemMatches(OreDictionary.getOres("ingotCarbonSteel").get(0), new ItemStack(HandlerItems.itemCarbonSteelIngot), false));
		// eight iron ingots around a furnace make the steel foundry; without the furnace nothing
		InventoryCrafting grid = new InventoryCrafting(game.serverPlayer.field_71069_bz, 3, 3);
		// Filling all nine slots first shows that the recipe depends on the centre slot 4.
		for (int s = 0; s < 9; s++) grid.func_70299_a(s, new ItemStack(Items.field_151042_j));
		assertNull(CraftingManager.func_77594_a().func_82787_a(grid, game.serverWorld));
		grid.func_70299_a(4, new ItemStack(Blocks.field_150460_al));
		assertSame(Item.func_150898_a(HandlerBlocks.SteelFoundry), CraftingManager.func_77594_a().func_82787_a(grid, game.serverWorld).func_77973_b());
		// Carbon steel ingots in the eight outer slots, with a different item in slot 4, must give
		// the gun safe.
		for (int s = 0; s < 9; s++) if (s != 4) grid.func_70299_a(s, new ItemStack(HandlerItems.itemCarbonSteelIngot));
		grid.func_70299_a(4, new ItemStack(Blocks.field_150486_ae));
		assertSame(Item.func_150898_a(HandlerBlocks.gunsafe), CraftingManager.func_77594_a().func_82787_a(grid, game.serverWorld).func_77973_b());
	}

	@Test
	public void j09Achievements() throws Exception
	{
		Item[] icons = {HandlerItems.itemSteelIngot, HandlerItems.itemPistolBullet, HandlerItems.itemPistolRevolver, HandlerItems.itemPistolSemiAuto,
				HandlerItems.itemDBShotgun, HandlerItems.itemBoltActionRifle, HandlerItems.itemLauncher, HandlerItems.itemSubMachineGun,
				HandlerItems.itemEffectExplode, HandlerItems.itemEffectFire, HandlerItems.itemAdvSteelHelmet, HandlerItems.itemEffectGrapple,
				HandlerItems.itemEffectTeleport, HandlerItems.itemEffectTransform, HandlerItems.itemEffectSteal, HandlerItems.itemEffectScope3,
				HandlerItems.itemEffectFullAuto, HandlerItems.itemEffectSilent, HandlerItems.itemvisualdistruptor, HandlerItems.itemSuperGunTool};
		for (int n = 1; n <= 20; n++)
		{
			// Each ach_n is read by reflection and uses icon n - 1. field_75993_a is -40 for ach_1
			// to ach_10 and -42 for ach_11 to ach_20. field_75991_b is -1 - 2 * ((n - 1) mod 10):
			// ach_12 gives -3 and ach_10 gives -19.
			Achievement a = (Achievement) Lorvolin.class.getField("ach_" + n).get(null);
			assertEquals("lorvolin.ach_" + n, a.field_75975_e);
			assertSame(icons[n - 1], a.field_75990_d.func_77973_b());
			assertEquals(n <= 10 ? -40 : -42, a.field_75993_a);
			assertEquals(-1 - 2 * ((n - 1) % 10), a.field_75991_b);
			assertTrue(a.field_75972_f && a.func_75984_f() && a.field_75992_c == null && AchievementList.field_76007_e.contains(a));
		}
	}

	@Test
	public void j10RenderersAndMessages() throws Exception
	{
		// The tile renderer keys must be exactly the registered tile entity classes.
		assertEquals(new HashSet<Object>(GameRegistry.tileEntities.values()), ClientRegistry.tileRenderers.keySet());
		for (Item i : fields(HandlerItems.class, Item.class))
			assertEquals(i.func_77658_a(), !(i instanceof ItemArmor), MinecraftForgeClient.itemRenderers.containsKey(i));
		for (Block b : fields(HandlerBlocks.class, Block.class))
			assertEquals(b.func_149739_a(), b != HandlerBlocks.gunsafespacer && b != HandlerBlocks.vendingmachineweaponspacer, MinecraftForgeClient.itemRenderers.containsKey(Item.func_150898_a(b)));
		HashSet<Object> mobs = new HashSet<Object>();
		for (EntityRegistry.EntityRegistration r : EntityRegistry.modEntities) mobs.add(r.entityClass);
		assertEquals(mobs, RenderingRegistry.entityRenderers.keySet());
		// every message of the network package, registered once, for the side that receives it
		Field f = PacketManager.class.getDeclaredField("network");
		f.setAccessible(true);
		Object net = f.get(null);
		List<String> toClient = names(net, "toClient"), toServer = names(net, "toServer"), all = new ArrayList<String>();
		// Lists the class files next to PacketManager, so this only works when the classes load
		// from a directory. Nested class names contain $ and fail the \w+ pattern, so they are
		// skipped; only IMessage types are kept.
		for (String n : new File(PacketManager.class.getResource(".").toURI()).list())
			if (n.matches("\\w+\\.class") && IMessage.class.isAssignableFrom(Class.forName("lorvolin.network." + n.replace(".class", "")))) all.add(n.replace(".class", ""));
		Collections.sort(all);
		assertEquals(Arrays.asList("PacketBulletSoundToClient", "PacketDestroyTarget", "PacketGunRecoil", "PacketStatusMessage", "PacketUpdatePlayerStats"), toClient);
		// Once the five client-bound messages are removed, every remaining message must be
		// registered toward the server.
		all.removeAll(toClient);
		assertEquals(all, toServer);
		assertEquals(25, SimpleNetworkWrapper.clientMessages + SimpleNetworkWrapper.serverMessages);
	}

	static List<String> names(Object net, String map) throws Exception
	{
		// Reads the named private map of the wrapper and returns the simple names of its class
		// keys. They are sorted so they can be compared with sorted lists.
		Field f = SimpleNetworkWrapper.class.getDeclaredField(map);
		f.setAccessible(true);
		List<String> l = new ArrayList<String>();
		for (Object c : ((Map<?, ?>) f.get(net)).keySet()) l.add(((Class<?>) c).getSimpleName());
		Collections.sort(l);
		return l;
	}
}
