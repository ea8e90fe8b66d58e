// Stand-in for FML (host; not the real mod loader): item/block/tile/recipe/smelting registration and world generators.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry
{
	// stand-in records (registration order) so a run can list and count what is registered (items: registerItem only)
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
	public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	private static final List<Integer> generatorWeights = new ArrayList<Integer>();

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
		addShapedRecipe(output, params);
	}

	public static IRecipe addShapedRecipe(ItemStack output, Object... params)
	{
		return CraftingManager.func_77594_a().func_92103_a(output, params);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params)
	{
		CraftingManager.func_77594_a().func_77596_b(output, params);
	}

	@SuppressWarnings("unchecked")
	public static void addRecipe(IRecipe recipe)
	{
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}

	public static void addSmelting(Item input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
	}

	public static void addSmelting(Block input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151393_a(input, output, xp);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight)
	{
		int i = 0;
		while (i < generatorWeights.size() && generatorWeights.get(i) <= modGenerationWeight) i++;
		generatorWeights.add(i, modGenerationWeight);
		worldGenerators.add(i, generator);
	}

	// runs every generator (lightest weight first) on one chunk; the stand-in passes the providers on as given (may be null)
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		long seed = chunkX * 341873128712L + chunkZ * 132897987541L;
		for (IWorldGenerator generator : worldGenerators) generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
	}
}
