/*
 * Two filtered configurator slots side by side at y 20: the item at x 20 and the tool at x 56.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityTeleporterConfigurator;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Slots 0 gun, sword or effect card, 1 tool, then the player's inventory.
 */
public class ContainerTeleporterConfigurator extends ContainerMachine
{
	public ContainerTeleporterConfigurator(InventoryPlayer inventoryPlayer, EntityTeleporterConfigurator tile)
	{
		super(inventoryPlayer, tile, slots(tile, 20, 20, 56, 20));
	}
}
