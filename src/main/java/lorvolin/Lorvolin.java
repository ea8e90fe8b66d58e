/*
 * Acts as the mod's entry point. preInit reads two booleans from lorvolin.cfg, registers the
 * infected mobs with their IDs, eggs and spawn entries, and installs the proxy as the GUI handler.
 * It then loads blocks, items, ore dictionary entries, recipes, smelting and world generators, and
 * builds twenty achievements from HandlerItems items. The config must load before registerEntity,
 * which reads disablespawn. load then runs renderer, packet and key setup, while postInitialise
 * does nothing. Static fields hold the creative tabs, the vending list, the config flags and the
 * achievements for other code to read.
 */
package lorvolin;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;

import lorvolin.handler.HandlerBlocks;
import lorvolin.handler.HandlerItems;
import lorvolin.handler.HandlerOreDict;
import lorvolin.handler.HandlerRecipes;
import lorvolin.handler.HandlerSmelting;
import lorvolin.help.VendingList;
import lorvolin.mobs.InfectedBat;
import lorvolin.mobs.InfectedBlaze;
import lorvolin.mobs.InfectedCaveSpider;
import lorvolin.mobs.InfectedChicken;
import lorvolin.mobs.InfectedCow;
import lorvolin.mobs.InfectedEnderman;
import lorvolin.mobs.InfectedPig;
import lorvolin.mobs.InfectedSkeleton;
import lorvolin.mobs.InfectedSpider;
import lorvolin.mobs.InfectedZombie;
import lorvolin.mobs.ZombieLord;
import lorvolin.network.PacketManager;
import lorvolin.tabs.TabCore;
import lorvolin.tabs.TabEffects;
import lorvolin.tabs.TabGuns;
import lorvolin.worldgen.WorldGen;

import java.io.File;
import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.stats.Achievement;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.config.Configuration;

@Mod(
	modid = "sampledev_lorvolin",
		name = "Lorvolin",
			version = "1.0")

public class Lorvolin
{

    /**
     * FML fills this with the mod object; registerEntity passes it to registerModEntity.
     */
    @Mod.Instance("sampledev_lorvolin")
    public static Lorvolin instance;
	
	// Says where the client and server 'proxy' code is loaded.
	@SidedProxy(clientSide="lorvolin.ClientProxy", serverSide="lorvolin.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * The creative tabs and the vending list are built in static initializers when the class
	 * loads, before any FML event handler runs.
	 */
	public static CreativeTabs coreTab = new TabCore("lorvolin_core");
	public static CreativeTabs gunTab = new TabGuns("lorvolin_guns");
	public static CreativeTabs effectTab = new TabEffects("lorvolin_effects");
	public static VendingList vendinglist = new VendingList();
	//config below//
	
	public static boolean testconfigboolean = false;
	/**
	 * Set from the config in preInit. When true, registerEntity skips addSpawn for every mob, but
	 * IDs and eggs are still registered.
	 */
	public static boolean disablespawn = false;
	public static String MODVERSION = "1.0019";
	public static VersionChecker versionChecker;
	public static boolean haveWarnedVersionOutOfDate = false;
	//Mod usable Resource Locations
	public ResourceLocation gunmodel_default = new ResourceLocation("sampledev_lorvolin:textures/models/ModelGuns.png");
    /**
     * Texture locations for the gun model skins; they are instance fields, so they are read
     * through a Lorvolin object such as instance.
     */
    public ResourceLocation gunmodel_black = new ResourceLocation("sampledev_lorvolin:textures/models/ModelGuns_Black.png");
	public ResourceLocation gunmodel_desert = new ResourceLocation("sampledev_lorvolin:textures/models/ModelGuns_Desert.png");
	public ResourceLocation gunmodel_forest = new ResourceLocation("sampledev_lorvolin:textures/models/ModelGuns_Forest.png");
	public ResourceLocation gunmodel_gold = new ResourceLocation("sampledev_lorvolin:textures/models/ModelGuns_Gold.png");
	public ResourceLocation gunmodel_nickel = new ResourceLocation("sampledev_lorvolin:textures/models/ModelGuns_Nickel.png");
	public ResourceLocation gunmodel_urban = new ResourceLocation("sampledev_lorvolin:textures/models/ModelGuns_Urban.png");
	public ResourceLocation gunmodel_snow = new ResourceLocation("sampledev_lorvolin:textures/models/ModelGuns_Snow.png");
	public ResourceLocation gunmodel_wood = new ResourceLocation("sampledev_lorvolin:textures/models/ModelGuns_Wood.png");
	public ResourceLocation gunmodel_nether = new ResourceLocation("sampledev_lorvolin:textures/models/ModelGuns_Nether.png");
	
	//Achievements Below
	
	public static Achievement ach_1 = null;
	/**
	 * Each achievement stays null until preInit assigns it, so code that reads these earlier gets
	 * null.
	 */
	public static Achievement ach_2 = null;
	public static Achievement ach_3 = null;
	public static Achievement ach_4 = null;
	public static Achievement ach_5 = null;
	public static Achievement ach_6 = null;
	public static Achievement ach_7 = null;
	public static Achievement ach_8 = null;
	public static Achievement ach_9 = null;
	public static Achievement ach_10 = null;
	public static Achievement ach_11 = null;
	public static Achievement ach_12 = null;
	public static Achievement ach_13 = null;
	public static Achievement ach_14 = null;
	public static Achievement ach_15 = null;
	public static Achievement ach_16 = null;
	public static Achievement ach_17 = null;
	public static Achievement ach_18 = null;
	public static Achievement ach_19 = null;
	public static Achievement ach_20 = null;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The config is kept in lorvolin.cfg inside the mod configuration directory.
		Configuration config = new Configuration(new File(event.getModConfigurationDirectory().getAbsolutePath() + "/lorvolin.cfg"));
		// load reads any existing file; get adds missing keys with their defaults, and save writes
		// them back so they show up in the file.
		config.load();
		// Both keys default to true when absent, which replaces the false values the fields start
		// with.
		testconfigboolean = config.get("general", "testconfig", true).getBoolean(true); 
		disablespawn = config.get("general", "disablespawn", true).getBoolean(true);
		config.save();
		
		// The arguments after the name are shouldspawn, includeegg, spawn weight, and minimum and
		// maximum group size. ZombieLord spawns alone with weight 15, while InfectedCow comes in
		// groups of 1 to 5 with weight 25.
		registerEntity(ZombieLord.class, "ZombieLord", true, true, 15, 1, 1);
		// InfectedZombie, and InfectedEnderman below, pass shouldspawn false, so they get IDs and
		// eggs but no natural spawn entry.
		registerEntity(InfectedZombie.class, "InfectedZombie", false, true, 10, 1, 3);
		registerEntity(InfectedChicken.class, "InfectedChicken", true, true, 25, 1, 3);
		registerEntity(InfectedCow.class, "InfectedCow", true, true, 25, 1, 5);
		registerEntity(InfectedEnderman.class, "InfectedEnderman", false, true, 20, 1, 1);
		registerEntity(InfectedPig.class, "InfectedPig", true, true, 25, 1, 5);
		registerEntity(InfectedSkeleton.class, "InfectedSkeleton", true, true, 20, 1, 1);
		registerEntity(InfectedSpider.class, "InfectedSpider", true, true, 20, 1, 1);
		registerEntity(InfectedCaveSpider.class, "InfectedCaveSpider", true, true, 20, 1, 1);
		registerEntity(InfectedBlaze.class, "InfectedBlaze", true, true, 10, 1, 3);
		registerEntity(InfectedBat.class, "InfectedBat", true, true, 25, 1, 5);
		
		// Installs the sided proxy as this mod's GUI handler, so its getServerGuiElement and
		// getClientGuiElement answer GUI requests.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, proxy);

        instance = this;
        HandlerBlocks.loadBlocks();
        // The achievements below take their icons from HandlerItems fields, so items must be
        // loaded before that point.
        HandlerItems.loadItems();
        HandlerOreDict.addToOreDict();
        HandlerRecipes.addRecipes();
        HandlerSmelting.addSmeltings();
        WorldGen.loadgenerators();

		// Setup Achievements
		ach_1 = new Achievement("lorvolin.ach_1", "lorvolin_ach_foundrycraft", -40, -1,
				HandlerItems.itemSteelIngot, null).func_75966_h().func_75987_b().func_75971_g();
		// Achievements are laid out in two columns, -40 and -42, with rows running from -1 down to
		// -19 in steps of 2. Each one gets a key, a name string, an icon item and a null parent,
		// then passes through the same three chained calls.
		ach_2 = new Achievement("lorvolin.ach_2", "lorvolin_ach_vendingcraft", -40, -3,
				HandlerItems.itemPistolBullet, null).func_75966_h().func_75987_b().func_75971_g();
		ach_3 = new Achievement("lorvolin.ach_3", "lorvolin_ach_firstkill", -40, -5,
				HandlerItems.itemPistolRevolver, null).func_75966_h().func_75987_b().func_75971_g();
		ach_4 = new Achievement("lorvolin.ach_4", "lorvolin_ach_100kill", -40, -7,
				HandlerItems.itemPistolSemiAuto, null).func_75966_h().func_75987_b().func_75971_g();
		ach_5 = new Achievement("lorvolin.ach_5", "lorvolin_ach_1000kill", -40, -9,
				HandlerItems.itemDBShotgun, null).func_75966_h().func_75987_b().func_75971_g();
		ach_6 = new Achievement("lorvolin.ach_6", "lorvolin_ach_10000kill", -40, -11,
				HandlerItems.itemBoltActionRifle, null).func_75966_h().func_75987_b().func_75971_g();
		ach_7 = new Achievement("lorvolin.ach_7", "lorvolin_ach_100000kill", -40, -13,
				HandlerItems.itemLauncher, null).func_75966_h().func_75987_b().func_75971_g();
		ach_8 = new Achievement("lorvolin.ach_8", "lorvolin_ach_millionkill", -40, -15,
				HandlerItems.itemSubMachineGun, null).func_75966_h().func_75987_b().func_75971_g();
		ach_9 = new Achievement("lorvolin.ach_9", "lorvolin_ach_effectmaster", -40, -17,
				HandlerItems.itemEffectExplode, null).func_75966_h().func_75987_b().func_75971_g();
		ach_10 = new Achievement("lorvolin.ach_10", "lorvolin_ach_firsteffect", -40, -19,
				HandlerItems.itemEffectFire, null).func_75966_h().func_75987_b().func_75971_g();

		// The second column starts again at row -1, so its entries sit level with those of the
		// first.
		ach_11 = new Achievement("lorvolin.ach_11", "lorvolin_ach_hud", -42, -1,
				HandlerItems.itemAdvSteelHelmet, null).func_75966_h().func_75987_b().func_75971_g();
		ach_12 = new Achievement("lorvolin.ach_12", "lorvolin_ach_grapple", -42, -3,
				HandlerItems.itemEffectGrapple, null).func_75966_h().func_75987_b().func_75971_g();
		ach_13 = new Achievement("lorvolin.ach_13", "lorvolin_ach_teleport", -42, -5,
				HandlerItems.itemEffectTeleport, null).func_75966_h().func_75987_b().func_75971_g();
		ach_14 = new Achievement("lorvolin.ach_14", "lorvolin_ach_transform", -42, -7,
				HandlerItems.itemEffectTransform, null).func_75966_h().func_75987_b().func_75971_g();
		ach_15 = new Achievement("lorvolin.ach_15", "lorvolin_ach_steal", -42, -9,
				HandlerItems.itemEffectSteal, null).func_75966_h().func_75987_b().func_75971_g();
		ach_16 = new Achievement("lorvolin.ach_16", "lorvolin_ach_scopedkill", -42, -11,
				HandlerItems.itemEffectScope3, null).func_75966_h().func_75987_b().func_75971_g();
		ach_17 = new Achievement("lorvolin.ach_17", "lorvolin_ach_autofirekill", -42, -13,
				HandlerItems.itemEffectFullAuto, null).func_75966_h().func_75987_b().func_75971_g();
		ach_18 = new Achievement("lorvolin.ach_18", "lorvolin_ach_silencedkill", -42, -15,
				HandlerItems.itemEffectSilent, null).func_75966_h().func_75987_b().func_75971_g();
		ach_19 = new Achievement("lorvolin.ach_19", "lorvolin_ach_disruptor", -42, -17,
				HandlerItems.itemvisualdistruptor, null).func_75966_h().func_75987_b().func_75971_g();
		ach_20 = new Achievement("lorvolin.ach_20", "lorvolin_ach_target", -42, -19,
				HandlerItems.itemSuperGunTool, null).func_75966_h().func_75987_b().func_75971_g();
	}
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		// Renderer setup, packet registration and key setup run in this order. On the server side
		// the proxy is CommonProxy, whose registerRenderers and loadKeyStuff are empty.
		proxy.registerRenderers();
		PacketManager.init();
		proxy.loadKeyStuff();
	}
	
	@Mod.EventHandler
	public void postInitialise(FMLPostInitializationEvent event)
	{
	}
	
	/**
	 * weight is passed as the spawn weight, and min and max as the group size. Spawning is
	 * skipped when shouldspawn is false or the disablespawn config is on.
	 */
	public static void registerEntity(Class entityClass, String name, boolean shouldspawn, boolean includeegg, int weight, int min, int max) {
	// One ID is used for the global registration, the mod registration and the egg map key, so all
	// three refer to the same mob.
	int entityID = EntityRegistry.findGlobalUniqueEntityId();
	// egg colours are derived from the entity name so they stay stable
	long seed = name.hashCode();
	Random rand = new Random(seed);
	int primaryColor = rand.nextInt()* 0xFFFFFF;
	int secondaryColor = rand.nextInt()*0xFFFFFF;
	
	EntityRegistry.registerGlobalEntityID(entityClass, name, entityID);
	// Registers with tracking range 64, update frequency 1 and velocity updates on, the same
	// values for each mob registered through this method.
	EntityRegistry.registerModEntity(entityClass, name, entityID, instance, 64, 1, true);
	if (includeegg) {
		// Adds egg info to the map under the entity ID, replacing any entry already held under
		// that ID.
		EntityList.field_75627_a.put(Integer.valueOf(entityID),
				new EntityList.EntityEggInfo(entityID, primaryColor, secondaryColor));
	}
	// Spawning needs shouldspawn true and disablespawn false. For example, InfectedPig is added as
	// a monster with weight 25 and groups of 1 to 5. It uses the same fixed biome array as every
	// other mob registered here.
	if ((shouldspawn)  && (!disablespawn))
	EntityRegistry.addSpawn(entityClass, weight, min, max, EnumCreatureType.monster, new BiomeGenBase[] {
		BiomeGenBase.field_150583_P, BiomeGenBase.field_150582_Q, BiomeGenBase.field_150577_O, BiomeGenBase.field_150584_S, BiomeGenBase.field_150579_T,
		BiomeGenBase.field_76769_d, BiomeGenBase.field_76786_s, BiomeGenBase.field_76770_e, BiomeGenBase.field_76783_v, BiomeGenBase.field_150580_W,
		BiomeGenBase.field_76767_f, BiomeGenBase.field_76785_t, BiomeGenBase.field_76778_j, BiomeGenBase.field_76775_o, BiomeGenBase.field_76774_n,
		BiomeGenBase.field_76782_w, BiomeGenBase.field_150574_L, BiomeGenBase.field_76792_x, BiomeGenBase.field_150578_U, BiomeGenBase.field_150581_V,
		BiomeGenBase.field_150589_Z, BiomeGenBase.field_150608_ab, BiomeGenBase.field_150607_aa, BiomeGenBase.field_76789_p,
		BiomeGenBase.field_76788_q, BiomeGenBase.field_76772_c, BiomeGenBase.field_150585_R, BiomeGenBase.field_150588_X, BiomeGenBase.field_150587_Y,
		BiomeGenBase.field_150576_N, BiomeGenBase.field_76780_h, BiomeGenBase.field_76768_g, BiomeGenBase.field_76784_u});
	}

}
