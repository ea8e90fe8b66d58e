// Stand-in for Minecraft 1.7.10 (host; not the real game): block base with overridable hooks, its name and the id registry.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	private static final Map<Integer, Block> byId = new HashMap<Integer, Block>();
	private static final Map<Block, Integer> ids = new HashMap<Block, Integer>();
	public static final Block.SoundType field_149780_i = new Block.SoundType();
	protected final Material field_149764_J;
	private String field_149770_b;

	protected Block(Material material) { field_149764_J = material; }
	/** Stand-in for the vanilla blocks of this package: rock. */
	Block() { this(Material.field_151576_e); }

	/** Stand-in hook for GameRegistry.registerBlock: the next free id from 176, and the block's one ItemBlock. */
	public static void registerStandIn(Block block, String name) {
		int id = 176;
		while (byId.containsKey(id)) id++;
		registerStandIn(id, block);
	}

	/** Stand-in hook: registers the block (and, but for air, its ItemBlock) under a fixed id. */
	public static Block registerStandIn(int id, Block block) {
		byId.put(id, block);
		ids.put(block, id);
		if (id > 0) Item.registerStandIn(id, new ItemBlock(block));
		return block;
	}

	public static int func_149682_b(Block block) {
		Integer id = ids.get(block);
		return id == null ? -1 : id;
	}

	public static Block func_149729_e(int id) {
		Block b = byId.get(id);
		return b == null ? Blocks.field_150350_a : b;
	}

	public static Block func_149634_a(Item item) { return item instanceof ItemBlock ? func_149729_e(Item.func_150891_b(item)) : Blocks.field_150350_a; }
	public Material func_149688_o() { return field_149764_J; }
	public String func_149739_a() { return "tile." + field_149770_b; }
	public Block func_149663_c(String name) { field_149770_b = name; return this; }
	/**
	 * This and the next five setters keep nothing; the game stores texture name, tab, sound,
	 * resistance, light and hardness.
	 */
	public Block func_149658_d(String texture) { return this; }
	public Block func_149647_a(CreativeTabs tab) { return this; }
	public Block func_149672_a(Block.SoundType sound) { return this; }
	public Block func_149752_b(float resistance) { return this; }
	public Block func_149715_a(float light) { return this; }
	public Block func_149711_c(float hardness) { return this; }
	/**
	 * Bounds are not kept; the game sets the block's box from them.
	 */
	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) { }
	public int func_149645_b() { return 0; }
	public boolean func_149662_c() { return true; }
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) { return !world.func_147439_a(x, y, z).func_149662_c(); }
	/**
	 * No icon is registered; the game registers one under the texture name.
	 */
	public void func_149651_a(IIconRegister register) { }
	public Item func_149650_a(int meta, Random random, int fortune) { return Item.func_150898_a(this); }
	public Item func_149694_d(World world, int x, int y, int z) { return Item.func_150898_a(this); }
	/** By default the block in place must be replaceable (air, liquids, fire ...). */
	public boolean func_149742_c(World world, int x, int y, int z) { return world.func_147439_a(x, y, z).func_149688_o().func_76222_j(); }
	public void func_149726_b(World world, int x, int y, int z) { }
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) { }
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
	public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) { }
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) { }

	// the harvest drop: on the server, one stack of getItemDropped at the block's place
	public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		// One single-item stack at the center; the game uses quantityDropped, damageDropped and
		// Forge's getDrops, at random offsets.
		Item item = world.field_72995_K ? null : func_149650_a(meta, world.field_73012_v, fortune);
		if (item != null) world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, new ItemStack(item)));
	}

	// Forge additions
	public void setHarvestLevel(String toolClass, int level) { }
	/**
	 * Forge tests whether the block's top side is solid instead.
	 */
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) { return func_149662_c(); }

	public static class SoundType { }
}
