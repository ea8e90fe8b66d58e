/*
 * Sets up everything that exists only on the game client. Constructing it registers four key
 * bindings and two event handlers, and starts a background version check. registerRenderers binds
 * renderers for tile entities, items and mobs, giving each block's item form the same renderer
 * object as the block itself. getClientGuiElement turns a numeric GUI ID and the tile entity at
 * given coordinates into a screen, and keeps the last matched tile entity of each kind in a public
 * field. getPlayerEntity resolves the player for a network message, using the local player when
 * the message is handled on the client.
 */
package lorvolin;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import lorvolin.gui.ArmorFixBenchGUI;
import lorvolin.gui.ArmorWorkBenchGUI;
import lorvolin.gui.EffectInspectorGUI;
import lorvolin.gui.GoldConverterGUI;
import lorvolin.gui.GuiTeleporterConfigurator;
import lorvolin.gui.GunCleaningBenchGUI;
import lorvolin.gui.GunSafeGUI;
import lorvolin.gui.GunWorkBenchGUI;
import lorvolin.gui.MasterEffectWorkBenchGUI;
import lorvolin.gui.SteelFoundryGUI;
import lorvolin.gui.TargetDispenserGUI;
import lorvolin.gui.VendingMachineGUI;
import lorvolin.handler.HandlerBlocks;
import lorvolin.handler.HandlerEvent;
import lorvolin.handler.HandlerFMLEvent;
import lorvolin.handler.HandlerItems;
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
import lorvolin.mobs.renders.RenderInfectedBat;
import lorvolin.mobs.renders.RenderInfectedBlaze;
import lorvolin.mobs.renders.RenderInfectedCaveSpider;
import lorvolin.mobs.renders.RenderInfectedChicken;
import lorvolin.mobs.renders.RenderInfectedCow;
import lorvolin.mobs.renders.RenderInfectedEnderman;
import lorvolin.mobs.renders.RenderInfectedPig;
import lorvolin.mobs.renders.RenderInfectedSkeleton;
import lorvolin.mobs.renders.RenderInfectedSpider;
import lorvolin.mobs.renders.RenderInfectedZombie;
import lorvolin.mobs.renders.RenderZombieLord;
import lorvolin.renders.RenderArmorFixWorkBench;
import lorvolin.renders.RenderArmorUpgrade;
import lorvolin.renders.RenderArmorWorkbench;
import lorvolin.renders.RenderAssaultRifle;
import lorvolin.renders.RenderAssaultRifleMag;
import lorvolin.renders.RenderAutoShotgun;
import lorvolin.renders.RenderAutoShotgunMag;
import lorvolin.renders.RenderBoltActionRifle;
import lorvolin.renders.RenderBulletLight;
import lorvolin.renders.RenderCarbonSteelIngot;
import lorvolin.renders.RenderDBShotgun;
import lorvolin.renders.RenderEffectCard;
import lorvolin.renders.RenderEffectCrystalLg;
import lorvolin.renders.RenderEffectCrystalMd;
import lorvolin.renders.RenderEffectCrystalSm;
import lorvolin.renders.RenderEffectInspector;
import lorvolin.renders.RenderGoldConverter;
import lorvolin.renders.RenderGunCleaningBench;
import lorvolin.renders.RenderGunSafe;
import lorvolin.renders.RenderGunTool;
import lorvolin.renders.RenderGunWorkBench;
import lorvolin.renders.RenderLauncher;
import lorvolin.renders.RenderLauncherBullet;
import lorvolin.renders.RenderMRE;
import lorvolin.renders.RenderMasterEffectWorkBench;
import lorvolin.renders.RenderMediPackLarge;
import lorvolin.renders.RenderMediPackSmall;
import lorvolin.renders.RenderPistolBullet;
import lorvolin.renders.RenderPistolMag;
import lorvolin.renders.RenderPumpShotgun;
import lorvolin.renders.RenderRevolver;
import lorvolin.renders.RenderRifleBullet;
import lorvolin.renders.RenderRifleStripperClip;
import lorvolin.renders.RenderSemiAutoPistol;
import lorvolin.renders.RenderShotgunShell;
import lorvolin.renders.RenderSteelFoundry;
import lorvolin.renders.RenderSteelIngot;
import lorvolin.renders.RenderSubMachineGun;
import lorvolin.renders.RenderSubMachineGunMag;
import lorvolin.renders.RenderSuperGunTool;
import lorvolin.renders.RenderSwordAdvanced;
import lorvolin.renders.RenderSwordBasic;
import lorvolin.renders.RenderTargetDispenser;
import lorvolin.renders.RenderTargetSimple;
import lorvolin.renders.RenderTeleportConfigurator;
import lorvolin.renders.RenderTileEntityBlock;
import lorvolin.renders.RenderTileEntityBlockExt;
import lorvolin.renders.RenderUpgradeCard;
import lorvolin.renders.RenderVendingMachine;
import lorvolin.renders.RenderVisualDisruptor;
import lorvolin.tileentity.EntityArmorFixWorkBench;
import lorvolin.tileentity.EntityArmorWorkbench;
import lorvolin.tileentity.EntityBulletLight;
import lorvolin.tileentity.EntityEffectInspector;
import lorvolin.tileentity.EntityGoldConverter;
import lorvolin.tileentity.EntityGunCleaningBench;
import lorvolin.tileentity.EntityGunSafe;
import lorvolin.tileentity.EntityGunWorkBench;
import lorvolin.tileentity.EntityMasterEffectWorkBench;
import lorvolin.tileentity.EntitySteelFoundry;
import lorvolin.tileentity.EntityTargetDispenser;
import lorvolin.tileentity.EntityTargetPlain;
import lorvolin.tileentity.EntityTeleporterConfigurator;
import lorvolin.tileentity.EntityVendingMachine;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelChicken;
import net.minecraft.client.model.ModelCow;
import net.minecraft.client.model.ModelPig;
import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.model.ModelZombieVillager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

/** clientside proxy and rendering library **/
public class ClientProxy extends CommonProxy {
    /**
     * Static so other client code can poll the bindings without a proxy reference. They stay null
     * until the constructor runs, and each new ClientProxy replaces them with freshly registered
     * bindings.
     */
    public static KeyBinding key_ToggleScope;
    public static KeyBinding key_ReloadGun;
    public static KeyBinding key_GunMode;
    public static KeyBinding key_HUD;

    /**
     * The last tile entity of each type that getClientGuiElement opened a screen for. That method
     * only overwrites these fields on a matching call and never sets them back to null, so each
     * keeps pointing at its tile entity after the screen closes.
     */
    public EntityGunWorkBench WB;
    public EntityArmorWorkbench AWB;
    public EntityVendingMachine VM;
    public EntityTeleporterConfigurator TC;
    public EntitySteelFoundry SF;
    public EntityGunCleaningBench GCB;
    public EntityTargetDispenser ETD;
    public EntityGoldConverter GC;
    public EntityGunSafe GS;
    public EntityMasterEffectWorkBench MEWB;
    public EntityArmorFixWorkBench AFW;
    public EntityEffectInspector EI;

    /**
     * All client setup happens in the constructor. Creating a second ClientProxy would therefore
     * register the bindings and handlers again and start another version check thread.
     */
    public ClientProxy(){
        //binds client specific keys (keybindings)
        key_ToggleScope = new KeyBinding("key.lorvolin.togglescope", Keyboard.KEY_F, "key.categories.gameplay");
        // Each binding takes a translation key for its label, a default LWJGL key code and a
        // category key. The defaults are F for the scope toggle, R for reload, H for the HUD and V
        // for gun mode.
        key_ReloadGun = new KeyBinding("key.lorvolin.reloadgun",Keyboard.KEY_R,"key.categories.gameplay");
        key_HUD = new KeyBinding("key.lorvolin.hud",Keyboard.KEY_H,"key.categories.gameplay");
        key_GunMode = new KeyBinding("key.lorvolin.gunmode",Keyboard.KEY_V,"key.categories.gameplay");
        // Registering adds each binding to the game's control list, where players can see and
        // rebind it. An unregistered KeyBinding object would exist but never appear in the
        // controls settings.
        ClientRegistry.registerKeyBinding(key_ToggleScope);
        ClientRegistry.registerKeyBinding(key_ReloadGun);
        ClientRegistry.registerKeyBinding(key_HUD);
        ClientRegistry.registerKeyBinding(key_GunMode);
        //client specific event handling and version checking
        FMLCommonHandler.instance().bus().register(new HandlerFMLEvent(Minecraft.func_71410_x()));
		// The FML bus and the Forge event bus carry different sets of events, so each handler goes
		// on the bus whose events it listens for. Both handlers receive the client instance from
		// the same static call on Minecraft.
		MinecraftForge.EVENT_BUS.register(new HandlerEvent(Minecraft.func_71410_x()));
        // The shared field is assigned before the thread starts, so any reader of
        // Lorvolin.versionChecker sees the same object the thread runs.
        Lorvolin.versionChecker = new VersionChecker();
        // The thread gets a name so it can be picked out in thread listings and logs. Nothing here
        // waits for it after start, so startup continues while the check runs on its own.
        Thread T = new Thread(Lorvolin.versionChecker, "Version Check");
		T.start();
    }


    /**
     * Each block section creates one renderer and binds it to the tile entity class for drawing in
     * the world. It then registers an item renderer that wraps the same renderer together with a
     * new tile entity that sits in no world, so the block's item form goes through the same
     * drawing code. The local render variable is reassigned per section, but every earlier
     * renderer stays reachable through its registrations.
     */
    @Override
    public void registerRenderers() {
        //register tileentity's special renderers an tileentity-blocks render as item
        TileEntitySpecialRenderer render = new RenderGunWorkBench();
        // Binding by class means every EntityGunWorkBench placed in any world is drawn by this
        // single renderer object, not by one renderer per block.
        ClientRegistry.bindTileEntitySpecialRenderer(EntityGunWorkBench.class, render);
        // The call on Item converts the block into the Item that registerItemRenderer is keyed by,
        // because item renderers are looked up per Item rather than per block.
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.gunworkbench), new RenderTileEntityBlock(render,new EntityGunWorkBench()));

        render = new RenderArmorWorkbench();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityArmorWorkbench.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.armorworkbench), new RenderTileEntityBlock(render,new EntityArmorWorkbench()));

        render = new RenderMasterEffectWorkBench();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityMasterEffectWorkBench.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.mastereffectworkbench), new RenderTileEntityBlock(render,new EntityMasterEffectWorkBench()));

        render = new RenderVendingMachine();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityVendingMachine.class, render);
        // The vending machine uses the Ext wrapper instead of RenderTileEntityBlock, as does the
        // gun safe further down. Every other block in this method uses the plain wrapper.
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.vendingmachineweapon), new RenderTileEntityBlockExt(render,new EntityVendingMachine()));

        render = new RenderTeleportConfigurator();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityTeleporterConfigurator.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.teleporterconfigurator), new RenderTileEntityBlock(render,new EntityTeleporterConfigurator()));

        render = new RenderSteelFoundry();
        ClientRegistry.bindTileEntitySpecialRenderer(EntitySteelFoundry.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.SteelFoundry), new RenderTileEntityBlock(render,new EntitySteelFoundry()));

        render = new RenderGunCleaningBench();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityGunCleaningBench.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.guncleaningbench), new RenderTileEntityBlock(render,new EntityGunCleaningBench()));

        render = new RenderTargetDispenser();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityTargetDispenser.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.targetdispenser), new RenderTileEntityBlock(render,new EntityTargetDispenser()));

        render = new RenderGunSafe();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityGunSafe.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.gunsafe), new RenderTileEntityBlockExt(render,new EntityGunSafe()));

        render = new RenderGoldConverter();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityGoldConverter.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.goldconverter), new RenderTileEntityBlock(render,new EntityGoldConverter()));

        render = new RenderArmorFixWorkBench();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityArmorFixWorkBench.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.armorfixbench), new RenderTileEntityBlock(render,new EntityArmorFixWorkBench()));

        render = new RenderEffectInspector();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityEffectInspector.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.effectinspector), new RenderTileEntityBlock(render,new EntityEffectInspector()));

        render = new RenderTargetSimple();
        // One target renderer serves both target blocks. The tile entity class is bound once, and
        // each item gets its own EntityTargetPlain built with a different string, "plain" or
        // "siloet", which is the only input that differs between the two item forms.
        ClientRegistry.bindTileEntitySpecialRenderer(EntityTargetPlain.class, render);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.targetbasic), new RenderTileEntityBlock(render,new EntityTargetPlain("plain")));
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.targetsiloet), new RenderTileEntityBlock(render,new EntityTargetPlain("siloet")));

        render = new RenderBulletLight();
        ClientRegistry.bindTileEntitySpecialRenderer(EntityBulletLight.class, render);
        // Six light bullet blocks share this one renderer. Each item wraps its own
        // EntityBulletLight, but all six are built with the same no-argument constructor, so the
        // wrappers start from identical input.
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.lightbullet_0), new RenderTileEntityBlock(render,new EntityBulletLight()));
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.lightbullet_1), new RenderTileEntityBlock(render,new EntityBulletLight()));
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.lightbullet_2), new RenderTileEntityBlock(render,new EntityBulletLight()));
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.lightbullet_3), new RenderTileEntityBlock(render,new EntityBulletLight()));
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.lightbullet_4), new RenderTileEntityBlock(render,new EntityBulletLight()));
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(HandlerBlocks.lightbullet_5), new RenderTileEntityBlock(render,new EntityBulletLight()));

        //register item renderers for guns and / or ammo
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemPistolRevolver, new RenderRevolver());
        // Guns, loose ammunition and the stripper clip each get one renderer instance built
        // without arguments. This differs from the magazines and cards below, which pass an
        // argument to a shared renderer class.
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemPistolSemiAuto, new RenderSemiAutoPistol());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemDBShotgun, new RenderDBShotgun());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemPumpShotgun, new RenderPumpShotgun());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemAutoShotgun, new RenderAutoShotgun());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemSubMachineGun, new RenderSubMachineGun());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemBoltActionRifle, new RenderBoltActionRifle());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemAssaultRifle, new RenderAssaultRifle());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemLauncher, new RenderLauncher());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemPistolBullet, new RenderPistolBullet());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemRifleBullet, new RenderRifleBullet());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemShotgunBullet, new RenderShotgunShell());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemLauncherBullet, new RenderLauncherBullet());
        // The integer passed to each magazine renderer follows the magazine tier as paired in
        // these lines: 1 for the base magazine, 2 for the EXT variant and 3 for EXT2. For example,
        // RenderPistolMag is built three times, with 1, 2 and 3.
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemSemiAutoPistolMag, new RenderPistolMag(1));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemSubMachineGunMag, new RenderSubMachineGunMag(1));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemShotgunMag, new RenderAutoShotgunMag(1));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemAssaultRifleMag, new RenderAssaultRifleMag(1));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemSemiAutoPistolMagEXT, new RenderPistolMag(2));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemSubMachineGunMagEXT, new RenderSubMachineGunMag(2));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemShotgunMagEXT, new RenderAutoShotgunMag(2));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemAssaultRifleMagEXT, new RenderAssaultRifleMag(2));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemSemiAutoPistolMagEXT2, new RenderPistolMag(3));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemSubMachineGunMagEXT2, new RenderSubMachineGunMag(3));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemShotgunMagEXT2, new RenderAutoShotgunMag(3));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemAssaultRifleMagEXT2, new RenderAssaultRifleMag(3));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemBoltActionRifleClip, new RenderRifleStripperClip());
        // Every effect card uses RenderEffectCard and is told apart only by its string argument.
        // Some strings differ from the field names, for example itemEffectAP gets "APUp" and
        // itemEffect3RndBurst gets "3Rnd", so it is the string, not the field, that the renderer
        // receives.
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectSlow, new RenderEffectCard("Slow"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectPoison, new RenderEffectCard("Poison"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectWither, new RenderEffectCard("Wither"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectWeakness, new RenderEffectCard("Weakness"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectConfuse, new RenderEffectCard("Confuse"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectBlind, new RenderEffectCard("Blind"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectFire, new RenderEffectCard("Fire"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectIce, new RenderEffectCard("Ice"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectExplode, new RenderEffectCard("Explode"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectMagnum, new RenderEffectCard("Magnum"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectLightning, new RenderEffectCard("Lightning"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectTeleport, new RenderEffectCard("Teleport"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectSteal, new RenderEffectCard("Steal"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectAbsorb, new RenderEffectCard("Absorb"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectTransform, new RenderEffectCard("Transform"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectDisentegrate, new RenderEffectCard("Disentegrate"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectAP, new RenderEffectCard("APUp"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectXP, new RenderEffectCard("XPUp"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectGP, new RenderEffectCard("GPUp"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCriticalHit, new RenderEffectCard("CriticalHitUp"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCriticalDamage, new RenderEffectCard("CriticalDamageup"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectDamage, new RenderEffectCard("DamageUp"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectScope1, new RenderEffectCard("Scope1"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectScope2, new RenderEffectCard("Scope2"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectScope3, new RenderEffectCard("Scope3"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectSilent, new RenderEffectCard("Silent"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectFullAuto, new RenderEffectCard("FullAuto"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffect3RndBurst, new RenderEffectCard("3Rnd"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectHipfire, new RenderEffectCard("HipFire"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectGrapple, new RenderEffectCard("Grapple"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectLight, new RenderEffectCard("Light"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectBlank, new RenderEffectCard("Blank"));
        //register item renderes for ingots, swords and gun tools
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemSteelIngot, new RenderSteelIngot());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemCarbonSteelIngot, new RenderCarbonSteelIngot());
        // Swords and gun tools, like the ingots, each get their own dedicated renderer class with
        // no arguments.
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemBasicSword, new RenderSwordBasic());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemAdvancedSword, new RenderSwordAdvanced());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemGunTool, new RenderGunTool());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemSuperGunTool, new RenderSuperGunTool());
        //registers itemrenderere for upgrade cards
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeStyleBlack, new RenderUpgradeCard("StyleBlack"));
        // Gun upgrade cards use RenderUpgradeCard with a style string. All nine style strings in
        // this group match the suffix of their field names, from Black through Nether.
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeStyleGold, new RenderUpgradeCard("StyleGold"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeStyleNickel, new RenderUpgradeCard("StyleNickel"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeStyleForest, new RenderUpgradeCard("StyleForest"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeStyleDesert, new RenderUpgradeCard("StyleDesert"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeStyleUrban, new RenderUpgradeCard("StyleUrban"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeStyleWood, new RenderUpgradeCard("StyleWood"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeStyleSnow, new RenderUpgradeCard("StyleSnow"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeStyleNether, new RenderUpgradeCard("StyleNether"));

        // Stat upgrades reuse the RenderUpgradeCard class from the style cards above, passing a
        // stat name in place of a style.
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeRecoilDown, new RenderUpgradeCard("RecoilDown"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeDmgUp, new RenderUpgradeCard("DmgUp"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeAccuracyUp, new RenderUpgradeCard("AccuracyUp"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemUpgradeSlotUp, new RenderUpgradeCard("SlotUp"));

        //registers itemrenderere for armor upgrade cards
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeStyleBlack, new RenderArmorUpgrade("StyleBlack"));
        // Armor upgrades use RenderArmorUpgrade, not the gun card renderer. Here some strings
        // differ from the field names: itemArmorUpgradeStyleWood passes "StyleWoodland" and
        // itemArmorUpgradeStyleSnow passes "StyleArctic". The armor set also has Silver where the
        // gun set has Nickel.
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeStyleGold, new RenderArmorUpgrade("StyleGold"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeStyleSilver, new RenderArmorUpgrade("StyleSilver"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeStyleForest, new RenderArmorUpgrade("StyleForest"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeStyleDesert, new RenderArmorUpgrade("StyleDesert"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeStyleUrban, new RenderArmorUpgrade("StyleUrban"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeStyleWood, new RenderArmorUpgrade("StyleWoodland"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeStyleSnow, new RenderArmorUpgrade("StyleArctic"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeStyleNether, new RenderArmorUpgrade("StyleNether"));
        //register itemrenderereres for logic armor upgrades
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeAquatic, new RenderArmorUpgrade("Aquatic"));
        // Ability upgrades share RenderArmorUpgrade with the armor style cards, and the string
        // alone selects which upgrade is drawn.
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeFastRun, new RenderArmorUpgrade("FastRun"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeFastWork, new RenderArmorUpgrade("FastWork"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeFire, new RenderArmorUpgrade("Fire"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeGrapple, new RenderArmorUpgrade("Grapple"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeJump, new RenderArmorUpgrade("Jump"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeNightVision, new RenderArmorUpgrade("NightVision"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemArmorUpgradeRegen, new RenderArmorUpgrade("Regen"));

        // The visual disruptor and the consumables take no arguments, so each of these items has
        // its own renderer class.
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemvisualdistruptor, new RenderVisualDisruptor());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemmre, new RenderMRE());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemmedipacksm, new RenderMediPackSmall());
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemmedipacklrg, new RenderMediPackLarge());
        
        // Effect crystals come in three sizes, each with its own renderer class, and six colours
        // passed as strings. Three sizes times six colours gives the eighteen registrations in
        // these three groups.
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalSm_blue, new RenderEffectCrystalSm("blue"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalSm_red, new RenderEffectCrystalSm("red"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalSm_green, new RenderEffectCrystalSm("green"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalSm_orange, new RenderEffectCrystalSm("orange"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalSm_yellow, new RenderEffectCrystalSm("yellow"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalSm_purple, new RenderEffectCrystalSm("purple"));
        
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalMd_blue, new RenderEffectCrystalMd("blue"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalMd_red, new RenderEffectCrystalMd("red"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalMd_green, new RenderEffectCrystalMd("green"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalMd_orange, new RenderEffectCrystalMd("orange"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalMd_yellow, new RenderEffectCrystalMd("yellow"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalMd_purple, new RenderEffectCrystalMd("purple"));
        
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalLg_blue, new RenderEffectCrystalLg("blue"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalLg_red, new RenderEffectCrystalLg("red"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalLg_green, new RenderEffectCrystalLg("green"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalLg_orange, new RenderEffectCrystalLg("orange"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalLg_yellow, new RenderEffectCrystalLg("yellow"));
        MinecraftForgeClient.registerItemRenderer(HandlerItems.itemEffectCrystalLg_purple, new RenderEffectCrystalLg("purple"));

        //register entity renderers
        RenderingRegistry.registerEntityRenderingHandler(ZombieLord.class, new RenderZombieLord(new ModelZombieVillager(), 0.5F));
        // Renderers that take a model are each handed a new vanilla model instance and 0.5F as the
        // float argument. The zombie lord gets the zombie villager model rather than the plain
        // zombie model. The enderman, skeleton, spider, cave spider, blaze and bat renderers take
        // no arguments.
        RenderingRegistry.registerEntityRenderingHandler(InfectedZombie.class, new RenderInfectedZombie(new ModelZombie(), 0.5F));
        RenderingRegistry.registerEntityRenderingHandler(InfectedChicken.class, new RenderInfectedChicken(new ModelChicken(), 0.5F));
        RenderingRegistry.registerEntityRenderingHandler(InfectedCow.class, new RenderInfectedCow(new ModelCow(), 0.5F));
        RenderingRegistry.registerEntityRenderingHandler(InfectedEnderman.class, new RenderInfectedEnderman());
        // The pig renderer is the only one here given two separate ModelPig instances alongside
        // the float; every other model-based renderer takes a single model.
        RenderingRegistry.registerEntityRenderingHandler(InfectedPig.class, new RenderInfectedPig(new ModelPig(), new ModelPig(), 0.5F));
        RenderingRegistry.registerEntityRenderingHandler(InfectedSkeleton.class, new RenderInfectedSkeleton());
        RenderingRegistry.registerEntityRenderingHandler(InfectedSpider.class, new RenderInfectedSpider());
        RenderingRegistry.registerEntityRenderingHandler(InfectedCaveSpider.class, new RenderInfectedCaveSpider());
        RenderingRegistry.registerEntityRenderingHandler(InfectedBlaze.class, new RenderInfectedBlaze());
        RenderingRegistry.registerEntityRenderingHandler(InfectedBat.class, new RenderInfectedBat());
    }
    
    //get player entity, on the client side returns the local player.
    @Override
    public EntityPlayer getPlayerEntity(MessageContext ctx){
        // ctx.side names the side handling the message. On the client the local player is returned
        // straight from the client instance. In single player this proxy also handles server-side
        // messages, which is why the other branch defers to CommonProxy instead of always
        // returning the local player.
        return (ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx));
    }
    
    //empty method for use on clientside
    @Override
    public void onKeyPress(UUID uuid) {
    }

    /**
     * Overrides only to call the CommonProxy version, so stopping behaves the same as on the base
     * proxy.
     */
    @Override
    public void onServerStop(FMLServerStoppingEvent e) {
        super.onServerStop(e);
    }
    
    //if client returns necessary GUI elements supplied with inventory and tileentity
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The tile entity at the block coordinates is the object each screen edits. The player's
        // inventory, read from the player in each branch, is the other argument every screen below
        // is built with.
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        // When no tile entity exists at the coordinates, all the branches are skipped and the
        // method returns null.
        if (tileEntity != null) {
            // Each branch needs both the ID and the tile entity type to match. For example, ID 3
            // at a vending machine yields VendingMachineGUI, while ID 3 at a gun safe matches no
            // branch and returns null. Every branch returns, so at most one screen is built per
            // call.
            if (ID == 0 && tileEntity instanceof EntityGunWorkBench) {
                // The cast tile entity is stored in its field before the screen is built, and the
                // screen receives that same object.
                WB = (EntityGunWorkBench)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new GunWorkBenchGUI(p,WB);
            }
            if (ID == 1 && tileEntity instanceof EntityArmorWorkbench) {
                AWB = (EntityArmorWorkbench)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new ArmorWorkBenchGUI(p,AWB);
            }
            if (ID == 2 && tileEntity instanceof EntityArmorFixWorkBench) {
                AFW = (EntityArmorFixWorkBench)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new ArmorFixBenchGUI(p,AFW);
            }
            if (ID == 3 && tileEntity instanceof EntityVendingMachine) {
                VM = (EntityVendingMachine)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new VendingMachineGUI(p,VM);
            }
            if (ID == 4 && tileEntity instanceof EntityTeleporterConfigurator) {
                TC = (EntityTeleporterConfigurator)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new GuiTeleporterConfigurator(p,TC);
            }
            // The IDs jump from 4 to 7. IDs 5 and 6, and any value outside 0 to 13, match no
            // branch here and fall through to null.
            if (ID == 7 && tileEntity instanceof EntitySteelFoundry) {
                SF = (EntitySteelFoundry)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new SteelFoundryGUI(p,SF);
            }
            if (ID == 8 && tileEntity instanceof EntityGunCleaningBench) {
                GCB = (EntityGunCleaningBench)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new GunCleaningBenchGUI(p,GCB);
            }
            if (ID == 9 && tileEntity instanceof EntityTargetDispenser) {
                ETD = (EntityTargetDispenser)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new TargetDispenserGUI(p,ETD);
            }
            if (ID == 10 && tileEntity instanceof EntityGoldConverter) {
                GC = (EntityGoldConverter)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new GoldConverterGUI(p,GC);
            }
            // The gun safe screen is tied to ID 11. Changing an ID here requires the same ID to be
            // used wherever this screen is requested, otherwise the request lands on null.
            if (ID == 11 && tileEntity instanceof EntityGunSafe) {
                GS = (EntityGunSafe)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new GunSafeGUI(p,GS);
            }
            if (ID == 12 && tileEntity instanceof EntityMasterEffectWorkBench) {
                MEWB = (EntityMasterEffectWorkBench)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new MasterEffectWorkBenchGUI(p,MEWB);
            }
            if (ID == 13 && tileEntity instanceof EntityEffectInspector) {
                EI = (EntityEffectInspector)tileEntity;
                InventoryPlayer p = player.field_71071_by;
                return new EffectInspectorGUI(p,EI);
            }
        }

        // Returning null tells FML there is no client screen for this request, so no GUI opens.
        return null;
    }
}
