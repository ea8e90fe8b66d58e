// Stand-in for Minecraft 1.7.10 (host; not the real game): item base with overridable hooks and the id registry.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.world.World;

public class Item {
	private static final Map<Integer, Item> byId = new HashMap<Integer, Item>();
	private static final Map<Item, Integer> ids = new HashMap<Item, Integer>();
	protected int field_77777_bU = 64;
	private int field_77699_b;
	private String field_77774_bZ;

	static {
		// loads the vanilla content, so its ids resolve at once
		Object o = Items.field_151055_y;
		o = Blocks.field_150350_a;
	}

	/** Stand-in hook for GameRegistry.registerItem: gives the item the next free id from 4096 (an ItemBlock takes its block's id). */
	public static void registerStandIn(Item item, String name) {
		int id = 4096;
		if (item instanceof ItemBlock) id = Block.func_149682_b(((ItemBlock) item).field_150939_a);
		else while (byId.containsKey(id)) id++;
		registerStandIn(id, item);
	}

	/** Stand-in hook: registers the item under a fixed id, in place of any item held there before. */
	public static Item registerStandIn(int id, Item item) {
		ids.remove(byId.put(id, item));
		ids.put(item, id);
		return item;
	}

	public static Item func_150899_d(int id) { return byId.get(id); }

	public static int func_150891_b(Item item) {
		Integer id = ids.get(item);
		return id == null ? -1 : id;
	}

	public static Item func_150898_a(Block block) { return byId.get(Block.func_149682_b(block)); }

	public Item func_77655_b(String name) {
		field_77774_bZ = name;
		return this;
	}

	public String func_77658_a() { return "item." + field_77774_bZ; }

	/**
	 * The tab is dropped here; the game stores it as the item's creative tab.
	 */
	public Item func_77637_a(CreativeTabs tab) { return this; }

	public Item func_77625_d(int size) {
		field_77777_bU = size;
		return this;
	}

	public int func_77639_j() { return field_77777_bU; }

	public Item func_77656_e(int max) {
		field_77699_b = max;
		return this;
	}

	public int func_77612_l() { return field_77699_b; }
	public boolean func_77645_m() { return func_77612_l() > 0; }

	/**
	 * The texture name is dropped here; the game stores it for icon registration.
	 */
	public Item func_111206_d(String texture) { return this; }

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }
	public int func_77626_a(ItemStack stack) { return 0; }
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
	public boolean func_82789_a(ItemStack stack, ItemStack material) { return false; }

	// Forge additions
	public Item setNoRepair() { return this; }
	public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }
	public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }
	public boolean showDurabilityBar(ItemStack stack) { return stack.func_77960_j() > 0 && stack.func_77984_f(); }
	public double getDurabilityForDisplay(ItemStack stack) { return (double) stack.func_77960_j() / stack.func_77958_k(); }
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) { return null; }

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
	}

	/**
	 * Only IRON and EMERALD here; the game also has WOOD, STONE and GOLD.
	 */
	public enum ToolMaterial {
		IRON(250), EMERALD(1561);

		private final int field_78002_g;

		ToolMaterial(int maxUses) {
			field_78002_g = maxUses;
		}

		public int func_77997_a() {
			return field_78002_g;
		}
	}
}
