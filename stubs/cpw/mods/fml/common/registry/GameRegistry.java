// Stand-in for FML (host; not the real mod loader): item/block/tile entity/recipe registration.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	// stand-in records (registration order) so a run can list and count what is registered (items: registerItem only)
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();

	/**
	 * Kept under the bare name; FML registers it under the active mod's id, a colon and the name.
	 */
	public static void registerItem(Item item, String name)
	{
		Item.registerStandIn(item, name);
		items.put(name, item);
	}

	public static Block registerBlock(Block block, String name)
	{
		Block.registerStandIn(block, name); // also registers the block's ItemBlock
		blocks.put(name, block);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		TileEntity.func_145826_a(tileEntityClass, id);
		tileEntities.put(id, tileEntityClass);
	}

	public static void addRecipe(ItemStack output, Object... params)
	{
		CraftingManager.func_77594_a().func_92103_a(output, params);
	}
}
