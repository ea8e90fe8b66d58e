// Stand-in for FML (host; not the real mod loader): FML's event bus and the side the loader set.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	// set by standin.Loader (side: the JVM's side; effectiveSide: the side doing the current work)
	public Side side = Side.SERVER, effectiveSide = Side.SERVER;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public EventBus bus()
	{
		return bus;
	}

	public Side getSide()
	{
		return side;
	}

	public Side getEffectiveSide()
	{
		return effectiveSide;
	}

	public void firePlayerCraftingEvent(EntityPlayer player, ItemStack crafted, IInventory craftMatrix)
	{
		bus.post(new PlayerEvent.ItemCraftedEvent(player, crafted, craftMatrix));
	}
}
