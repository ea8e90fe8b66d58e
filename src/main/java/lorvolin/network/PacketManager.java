/*
 * Owns the single channel. init creates it and registers each message with a discriminator, and
 * every send helper and shared server step uses it afterwards. init must run before any send,
 * because the channel field is null until then. Messages bound for the server and for the client
 * share one numbering, and Side marks where each handler runs.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import lorvolin.player.ExtendedPlayerStats;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The mod's one network channel, with the send forms the mod uses and the small steps its server
 * handlers share.
 */
public class PacketManager {

	/**
	 * Set by init and read by every send method.
	 */
	private static SimpleNetworkWrapper network;

	/** Registers every message for the side that receives it. */
	public static void init() {
		network = NetworkRegistry.INSTANCE.newSimpleChannel("sampledev_lorvolin");
		// Discriminators come from registration order, so both sides must register the same list
		// in the same order. Inserting a message in the middle shifts every later id.
		int id = 0;
		// From here, handlers run on the server for GUI actions a client asks it to carry out.
		network.registerMessage(PacketArmorFixBench.Handler.class, PacketArmorFixBench.class, id++, Side.SERVER);
		network.registerMessage(PacketArmorFixGP.Handler.class, PacketArmorFixGP.class, id++, Side.SERVER);
		network.registerMessage(PacketArmorWorkBench.Handler.class, PacketArmorWorkBench.class, id++, Side.SERVER);
		network.registerMessage(PacketDispenserAddTime.Handler.class, PacketDispenserAddTime.class, id++, Side.SERVER);
		network.registerMessage(PacketDispenserDecTime.Handler.class, PacketDispenserDecTime.class, id++, Side.SERVER);
		network.registerMessage(PacketDispenserToggleOut.Handler.class, PacketDispenserToggleOut.class, id++, Side.SERVER);
		network.registerMessage(PacketDispenserToggleSide.Handler.class, PacketDispenserToggleSide.class, id++, Side.SERVER);
		network.registerMessage(PacketEffectInspectorChangeAmount.Handler.class, PacketEffectInspectorChangeAmount.class, id++, Side.SERVER);
		network.registerMessage(PacketGoldConverter.Handler.class, PacketGoldConverter.class, id++, Side.SERVER);
		network.registerMessage(PacketGunSafeChangePage.Handler.class, PacketGunSafeChangePage.class, id++, Side.SERVER);
		network.registerMessage(PacketGunWorkBench.Handler.class, PacketGunWorkBench.class, id++, Side.SERVER);
		network.registerMessage(PacketLoadGunSafe.Handler.class, PacketLoadGunSafe.class, id++, Side.SERVER);
		network.registerMessage(PacketMasterEffectExtract.Handler.class, PacketMasterEffectExtract.class, id++, Side.SERVER);
		network.registerMessage(PacketMasterEffectInsert.Handler.class, PacketMasterEffectInsert.class, id++, Side.SERVER);
		network.registerMessage(PacketReloadGun.Handler.class, PacketReloadGun.class, id++, Side.SERVER);
		network.registerMessage(PacketReloadMag.Handler.class, PacketReloadMag.class, id++, Side.SERVER);
		network.registerMessage(PacketSaveGunSafe.Handler.class, PacketSaveGunSafe.class, id++, Side.SERVER);
		network.registerMessage(PacketTargetDispenser.Handler.class, PacketTargetDispenser.class, id++, Side.SERVER);
		network.registerMessage(PacketTeleportConfigurator.Handler.class, PacketTeleportConfigurator.class, id++, Side.SERVER);
		network.registerMessage(PacketVendingMachine.Handler.class, PacketVendingMachine.class, id++, Side.SERVER);
		// From here, handlers run on the client for effects and updates the server pushes to one
		// player.
		network.registerMessage(PacketBulletSoundToClient.Handler.class, PacketBulletSoundToClient.class, id++, Side.CLIENT);
		network.registerMessage(PacketDestroyTarget.Handler.class, PacketDestroyTarget.class, id++, Side.CLIENT);
		network.registerMessage(PacketGunRecoil.Handler.class, PacketGunRecoil.class, id++, Side.CLIENT);
		network.registerMessage(PacketStatusMessage.Handler.class, PacketStatusMessage.class, id++, Side.CLIENT);
		network.registerMessage(PacketUpdatePlayerStats.Handler.class, PacketUpdatePlayerStats.class, id++, Side.CLIENT);
	}

	public static void sendToServer(IMessage message) {
		// The channel delivers to the server this client is connected to.
		network.sendToServer(message);
	}

	/** Only a server-side player has a connection to send to; for any other nothing is sent. */
	public static void sendToPlayer(IMessage message, EntityPlayer player) {
		// The cast below needs a server-side player, so any other player is filtered out first.
		if (player instanceof EntityPlayerMP) {
			network.sendTo(message, (EntityPlayerMP) player);
		}
	}

	public static void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
		// Reaches every player within the point's range in its dimension.
		network.sendToAllAround(message, point);
	}

	/** After a change of the player's credits: store the snapshot and send the client its copy. */
	static void paid(EntityPlayer player) {
		// Called only after a handler has changed the credits, so both steps see the new total.
		ExtendedPlayerStats.saveProxyData(player);
		ExtendedPlayerStats.get(player).syncExtendedProperties();
	}

	/** The stack's tag compound, made first when it has none. */
	static NBTTagCompound tag(ItemStack stack) {
		// Handlers write keys straight into the returned compound, so a missing tag is attached
		// first and those writes land on the stack.
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		return stack.func_77978_p();
	}
}
