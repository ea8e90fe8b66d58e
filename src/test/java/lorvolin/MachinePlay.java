/*
 * Supplies the player's moves for machine tests on top of the shared game of PlayTest: hold a
 * stack, place a block, open it, shift-click stacks in and out, and read the screen. machine()
 * chains place, open and put, and the later helpers assume a container is open. Every click goes
 * to the client and then the server, followed by one tick; hold also ticks once, so each helper
 * advances the world.
 */
package lorvolin;

import java.util.ArrayList;
import java.util.List;

import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemGunBase;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityMachine;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The player's part at the machines: placing one from the hand, right-clicking it, moving stacks
 * with slot clicks (client first, then the server, as the game sends them) and reading the screen.
 */
public abstract class MachinePlay extends PlayTest
{
	/** Places the block from the hand onto the ground at x, z; it stands at y 64. */
	static TileEntity place(Block block, int x, int z)
	{
		hold(Item.func_150898_a(block));
		// Using the item on the top face (1) of the ground block at y 63 puts the new block at y
		// 64, where its tile is read.
		game.useItemOn(x, 63, z, 1);
		return game.serverWorld.func_147438_o(x, 64, z);
	}

	/** Gives the stack (it ticks once in the inventory) and selects its slot (the first free one, on the hotbar while few are taken). */
	static int hold(ItemStack stack)
	{
		Item item = stack.func_77973_b();
		game.give(stack);
		// The tick lets the given stack arrive before the slot search.
		game.tick(1);
		ItemStack[] inv = game.serverPlayer.field_71071_by.field_70462_a;
		// The search has no bound: if the item never arrived, the index runs off the array and
		// throws.
		for (int i = 0; ; i++)
			if (inv[i] != null && inv[i].func_77973_b() == item)
			{
				game.select(i);
				return i;
			}
	}

	static int hold(Item item) { return hold(new ItemStack(item)); }

	/** Places the machine at x, z, opens it and shift-clicks the stacks in; answers its tile. */
	static TileEntity machine(Block block, int x, int z, ItemStack... in)
	{
		TileEntity t = place(block, x, z);
		open(x, 64, z);
		// Order matters here, because each stack is shift-clicked in turn and lands wherever the
		// machine routes it.
		for (ItemStack s : in)
			put(s);
		return t;
	}

	/** Right-click on the block at x, y, z; answers the client's screen. */
	static Object open(int x, int y, int z)
	{
		game.useItemOn(x, y, z, 1);
		return game.screen();
	}

	/** Shift-clicks the given stack from the inventory into the open machine. */
	static void put(ItemStack stack)
	{
		// The container ends with the player's 36 slots, so n is the machine's own slot count.
		// Inventory slots 9-35 map to n + i - 9 and hotbar slots 0-8 to n + 27 + i. For example,
		// with 3 machine slots and hotbar slot 2 the click goes to 3 + 27 + 2 = 32.
		int i = hold(stack), n = game.serverPlayer.field_71070_bA.field_75151_b.size() - 36;
		click(n + (i < 9 ? 27 + i : i - 9), 1);
	}

	/** A click (mode 0) or shift-click (mode 1) on slot n of the open container, on both sides. */
	static void click(int n, int mode)
	{
		// Client first, then server, each player on its own container, then one tick.
		for (EntityPlayer p : new EntityPlayer[] {game.clientPlayer, game.serverPlayer})
			p.field_71070_bA.func_75144_a(n, 0, mode, p);
		game.tick(1);
	}

	/** Shift-clicks slot n of the open machine out; answers the stack that arrived in the inventory. */
	static ItemStack take(int n)
	{
		// before is a shallow copy, so a changed reference marks the slot that received the stack;
		// if nothing changed, the loop runs past the end and throws.
		ItemStack[] inv = game.serverPlayer.field_71071_by.field_70462_a, before = inv.clone();
		click(n, 1);
		for (int i = 0; ; i++)
			if (inv[i] != before[i])
				return inv[i];
	}

	/** The strings the open screen draws. */
	static List<String> draw()
	{
		List<FontRenderer.Text> d = Minecraft.func_71410_x().field_71466_p.drawn;
		// The list is cleared first, so only strings from this one draw are returned.
		d.clear();
		game.screen().func_73863_a(0, 0, 0);
		List<String> s = new ArrayList<String>();
		for (FontRenderer.Text t : d)
			s.add(t.s);
		return s;
	}

	/** Sets the server's credits and sends the client its copy. */
	static ExtendedPlayerStats credits(long c)
	{
		ExtendedPlayerStats s = ExtendedPlayerStats.get(game.serverPlayer);
		s.setTotalCredits(c);
		s.syncExtendedProperties();
		return s;
	}

	static void close() { game.clientPlayer.func_71053_j(); }

	static ItemStack card(Item item) { return new ItemStack(item); }

	/** A revolver as it comes equipped: one effect slot, recoil 3.6, accuracy 1. */
	static ItemStack gun()
	{
		ItemGunBase g = (ItemGunBase) HandlerItems.itemPistolRevolver;
		// Each call builds a fresh equipped revolver, so tests can change its tag freely.
		return g.equipWeapon(new ItemStack(g));
	}

	/**
	 * An empty slot throws here.
	 */
	static NBTTagCompound tag(EntityMachine tile, int slot) { return tile.func_70301_a(slot).func_77978_p(); }

	/** The stacks of the item dropped in the server world. */
	static int dropped(Item item)
	{
		int n = 0;
		for (Entity e : game.serverWorld.field_72996_f)
			n += e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == item ? 1 : 0;
		return n;
	}
}
