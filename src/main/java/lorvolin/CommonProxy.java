/*
 * Acts as the server-side proxy and GUI handler. For a GUI ID and block position it looks up the
 * tile entity there, then builds the matching container on the server or the matching screen on
 * the client, and both methods keep the same ID-to-type table. It also keeps a static store of NBT
 * compounds keyed by name, where each entry is removed when it is read. A per-instance set of
 * player UUIDs decides facing and is emptied when the server stops. The hooks for renderers, keys,
 * armour and player data are empty here or return fixed values.
 */
package lorvolin;

import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import lorvolin.containers.ContainerArmorFixWorkBench;
import lorvolin.containers.ContainerArmorWorkbench;
import lorvolin.containers.ContainerEffectInspector;
import lorvolin.containers.ContainerGoldConverter;
import lorvolin.containers.ContainerGunCleaningBench;
import lorvolin.containers.ContainerGunSafe;
import lorvolin.containers.ContainerGunWorkBench;
import lorvolin.containers.ContainerMasterEffectWorkbench;
import lorvolin.containers.ContainerSteelFoundry;
import lorvolin.containers.ContainerTargetDispenser;
import lorvolin.containers.ContainerTeleporterConfigurator;
import lorvolin.containers.ContainerVendingMachine;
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
import lorvolin.tileentity.EntityArmorFixWorkBench;
import lorvolin.tileentity.EntityArmorWorkbench;
import lorvolin.tileentity.EntityEffectInspector;
import lorvolin.tileentity.EntityGoldConverter;
import lorvolin.tileentity.EntityGunCleaningBench;
import lorvolin.tileentity.EntityGunSafe;
import lorvolin.tileentity.EntityGunWorkBench;
import lorvolin.tileentity.EntityMasterEffectWorkBench;
import lorvolin.tileentity.EntitySteelFoundry;
import lorvolin.tileentity.EntityTargetDispenser;
import lorvolin.tileentity.EntityTeleporterConfigurator;
import lorvolin.tileentity.EntityVendingMachine;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.storage.IPlayerFileData;

/**
 * Implements both the GUI handler and the player file data interfaces; Lorvolin registers its
 * sided proxy instance of this class as the GUI handler in preInit.
 */
public class CommonProxy  implements IGuiHandler, IPlayerFileData
{
	/**
	 * Static, so entries are shared across every proxy instance; a compound stays until
	 * getEntityData takes it out, and storing again under the same name replaces the earlier one.
	 */
	private static final Map<String, NBTTagCompound> extendedEntityData = new HashMap<String, NBTTagCompound>();
	/**
	 * UUIDs held here make getFaceTowards return false; the set belongs to this proxy instance and
	 * onServerStop empties it, so its contents do not outlive a server session.
	 */
	private HashSet<UUID> awaySet;

	public CommonProxy()
	{
		awaySet = new HashSet<UUID>();
	}

	/**
	 * Empties awaySet so that, once the server stops, getFaceTowards returns true for each player
	 * again.
	 */
	public void onServerStop(FMLServerStoppingEvent e)
	{
		awaySet.clear();
	}
	/**
	 * Empty here; Lorvolin.load calls it during initialization, so nothing is registered through
	 * this class at that point.
	 */
	public void registerRenderers()
	{

	}
	
	/**
	 * Returns 0 for any armour name; the argument is not read.
	 */
	public int addArmor(String armor)
	{
		return 0;
	}
	
	/**
	 * Takes the player from the context's server net handler, so it suits messages that are
	 * handled on the server.
	 */
	public EntityPlayer getPlayerEntity(MessageContext ctx)
	{
		return ctx.getServerHandler().field_147369_b;
	}
	
	/**
	 * Keeps the given compound object under name; a later call with the same name overwrites it
	 * without warning.
	 */
	public static void storeEntityData(String name, NBTTagCompound compound)
	{
		extendedEntityData.put(name, compound);
	}
	
	/**
	 * Removes the entry as it returns it, so each stored compound can be read once; a second call
	 * with the same name, or a name never stored, yields null.
	 */
	public static NBTTagCompound getEntityData(String name)
	{
		return extendedEntityData.remove(name);
	}
	
	/**
	 * Empty: nothing is done with the given player.
	 */
	public void func_75753_a(EntityPlayer entityplayer)
	{
	}
	
	/**
	 * Returns null for any player without reading anything.
	 */
	public NBTTagCompound func_75752_b(EntityPlayer entityplayer)
	{
		return null;
	}

	/**
	 * Returns null rather than an array.
	 */
	public String[] func_75754_f(){
		return null;
	}

	/**
	 * Both the ID and the tile entity's type must match, so an ID sent for the wrong kind of block
	 * returns null rather than a container built on a bad cast. Example: ID 7 at a steel foundry
	 * gives a ContainerSteelFoundry, while ID 7 at a gun safe gives null. IDs with no branch, such
	 * as 5 and 6, also give null. Each container receives the player's inventory and the tile
	 * entity.
	 */
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		// A position with no tile entity skips every branch and returns null.
		if (tileEntity != null)
		{
			if((ID == 0) && (tileEntity instanceof EntityGunWorkBench))
			{
				EntityGunWorkBench w = (EntityGunWorkBench) tileEntity;
				return new ContainerGunWorkBench(player.field_71071_by, w);
			}
			else if ((ID == 1) &&(tileEntity instanceof EntityArmorWorkbench))
			{		EntityArmorWorkbench w = (EntityArmorWorkbench) tileEntity;
					return new ContainerArmorWorkbench(player.field_71071_by, w);
			}
			else if((ID == 2) && (tileEntity instanceof EntityArmorFixWorkBench))
			{
						EntityArmorFixWorkBench w = (EntityArmorFixWorkBench) tileEntity;
						return new ContainerArmorFixWorkBench(player.field_71071_by, w);
			}
			else if((ID == 3) && (tileEntity instanceof EntityVendingMachine))
			{
						EntityVendingMachine w = (EntityVendingMachine) tileEntity;
						return new ContainerVendingMachine(player.field_71071_by, w);
			}
			else if((ID == 4) && (tileEntity instanceof EntityTeleporterConfigurator))
			{
						EntityTeleporterConfigurator w = (EntityTeleporterConfigurator) tileEntity;
						return new ContainerTeleporterConfigurator(player.field_71071_by, w);
			}
			else if((ID == 7) && (tileEntity instanceof EntitySteelFoundry))
			{
						EntitySteelFoundry w = (EntitySteelFoundry) tileEntity;
						return new ContainerSteelFoundry(player.field_71071_by, w);
			}
			else if((ID == 8) && (tileEntity instanceof EntityGunCleaningBench))
			{
						EntityGunCleaningBench w = (EntityGunCleaningBench) tileEntity;
						return new ContainerGunCleaningBench(player.field_71071_by, w);
			}
			else if((ID == 9) && (tileEntity instanceof EntityTargetDispenser))
			{
						EntityTargetDispenser w = (EntityTargetDispenser) tileEntity;
						return new ContainerTargetDispenser(player.field_71071_by, w);
			}
			else if((ID == 10) && (tileEntity instanceof EntityGoldConverter))
			{
						EntityGoldConverter w = (EntityGoldConverter) tileEntity;
						return new ContainerGoldConverter(player.field_71071_by, w);
			}
			else if((ID == 11) && (tileEntity instanceof EntityGunSafe))
			{
						EntityGunSafe w = (EntityGunSafe) tileEntity;
						return new ContainerGunSafe(player.field_71071_by, w);
			}
			else if((ID == 12) && (tileEntity instanceof EntityMasterEffectWorkBench))
			{
						EntityMasterEffectWorkBench w = (EntityMasterEffectWorkBench) tileEntity;
						return new ContainerMasterEffectWorkbench(player.field_71071_by, w);
			}
			else if((ID == 13) && (tileEntity instanceof EntityEffectInspector))
			{
						EntityEffectInspector w = (EntityEffectInspector) tileEntity;
						return new ContainerEffectInspector(player.field_71071_by, w);
			}
		}
		return null;
	}

	/**
	 * Mirrors getServerGuiElement branch for branch, with screens in place of containers. The two
	 * ID tables must be changed together so that each screen is paired with the container built
	 * for the same ID and block type. Unmatched IDs or types return null here as well.
	 */
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z){
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (tileEntity != null)
		{
			
			if((ID == 0) && (tileEntity instanceof EntityGunWorkBench))
			{
				EntityGunWorkBench w = (EntityGunWorkBench) tileEntity;
				InventoryPlayer p = player.field_71071_by;
				return new GunWorkBenchGUI(p, w);
			}
			else if((ID == 1) && (tileEntity instanceof EntityArmorWorkbench))
			{
				EntityArmorWorkbench w = (EntityArmorWorkbench) tileEntity;
				InventoryPlayer p = player.field_71071_by;
				return new ArmorWorkBenchGUI(p, w);
			}
			else if((ID == 2) && (tileEntity instanceof EntityArmorFixWorkBench))
			{
				EntityArmorFixWorkBench w = (EntityArmorFixWorkBench) tileEntity;
				InventoryPlayer p = player.field_71071_by;
				return new ArmorFixBenchGUI(p, w);
			}
			else if((ID == 3) && (tileEntity instanceof EntityVendingMachine))
			{
						EntityVendingMachine w = (EntityVendingMachine) tileEntity;
						InventoryPlayer p = player.field_71071_by;
						return new VendingMachineGUI(p, w);
			}
			else if((ID == 4) && (tileEntity instanceof EntityTeleporterConfigurator))
			{
						EntityTeleporterConfigurator w = (EntityTeleporterConfigurator) tileEntity;
						InventoryPlayer p = player.field_71071_by;
						return new GuiTeleporterConfigurator(p, w);
			}
			else if((ID == 7) && (tileEntity instanceof EntitySteelFoundry))
			{
						EntitySteelFoundry w = (EntitySteelFoundry) tileEntity;
						InventoryPlayer p = player.field_71071_by;
						return new SteelFoundryGUI(p, w);
			}
			else if((ID == 8) && (tileEntity instanceof EntityGunCleaningBench))
			{
						EntityGunCleaningBench w = (EntityGunCleaningBench) tileEntity;
						InventoryPlayer p = player.field_71071_by;
						return new GunCleaningBenchGUI(p, w);
			}
			else if((ID == 9) && (tileEntity instanceof EntityTargetDispenser))
			{
						EntityTargetDispenser w = (EntityTargetDispenser) tileEntity;
						InventoryPlayer p = player.field_71071_by;
						return new TargetDispenserGUI(p, w);
			}
			else if((ID == 10) && (tileEntity instanceof EntityGoldConverter))
			{
						EntityGoldConverter w = (EntityGoldConverter) tileEntity;
						InventoryPlayer p = player.field_71071_by;
						return new GoldConverterGUI(p, w);
			}
			else if((ID == 11) && (tileEntity instanceof EntityGunSafe))
			{
						EntityGunSafe w = (EntityGunSafe) tileEntity;
						InventoryPlayer p = player.field_71071_by;
						return new GunSafeGUI(p, w);
			}
			else if((ID == 12) && (tileEntity instanceof EntityMasterEffectWorkBench))
			{
						EntityMasterEffectWorkBench w = (EntityMasterEffectWorkBench) tileEntity;
						InventoryPlayer p = player.field_71071_by;
						return new MasterEffectWorkBenchGUI(p, w);
			}
			else if((ID == 13) && (tileEntity instanceof EntityEffectInspector))
			{
						EntityEffectInspector w = (EntityEffectInspector) tileEntity;
						InventoryPlayer p = player.field_71071_by;
						return new EffectInspectorGUI(p, w);
			}
			
			
		}
		return null;
	}

	/**
	 * Empty here; the UUID is ignored and awaySet is left unchanged.
	 */
	public void onKeyPress(UUID uuid)
	{
	}

	/**
	 * True unless the UUID is in awaySet, so an unknown UUID gives true.
	 */
	public boolean getFaceTowards(UUID uuid)
	{
		return !awaySet.contains(uuid);
	}
	
	/**
	 * Empty here; Lorvolin.load calls it after PacketManager.init.
	 */
	public void loadKeyStuff() {
		
	}
}
