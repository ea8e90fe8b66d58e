/*
 * Keeps a player's progression and gun safe contents as Forge extended properties and moves them
 * between the player's save data, the proxy store and the client. saveNBTData and loadNBTData
 * share one nested compound under KEY, which both the full sync packet and saveProxyData use. The
 * kill path instead sends single values, which update applies. Experience changes go through
 * setTotalExp, which keeps level and nextlevel in step.
 */
package lorvolin.player;

import lorvolin.CommonProxy;
import lorvolin.network.PacketManager;
import lorvolin.network.PacketUpdatePlayerStats;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * Per-player level, experience, credits (GP), counters, achievement flags and gun-safe storage,
 * held by each player under KEY on both sides. The server copy is the real one; the client copy
 * is refreshed by PacketUpdatePlayerStats.
 */
public class ExtendedPlayerStats implements IExtendedEntityProperties {

	/** The properties key; HandlerEvent builds the same string by hand. */
	public static final String KEY = "ImelCraftPlayerStats";

	/**
	 * The owner; syncExtendedProperties addresses its packet to this player.
	 */
	private final EntityPlayer player;
	/**
	 * A new player starts at level 1 needing 100 experience, and resetStats restores the same
	 * pair.
	 */
	private int level = 1;
	/** Experience total at which the next level is reached. */
	private int nextlevel = 100;
	/**
	 * slotvalue is the hotbar number stored alongside the selected item's UUID.
	 */
	private int exp, kills, hits, misses, slotvalue;
	private long credits;
	private String slot = "";

	/** Gun safe pages: page p (1 to 3) is inv[27*(p-1)] to inv[27*p-1]. */
	public ItemStack[] inv = new ItemStack[81];

	/** Each flag is set once its achievement has paid out. */
	public boolean lorvolin_ach_foundrycraft, lorvolin_ach_vendingcraft, lorvolin_ach_firstkill, lorvolin_ach_100kill,
			lorvolin_ach_1000kill, lorvolin_ach_10000kill, lorvolin_ach_100000kill, lorvolin_ach_1000000kill,
			lorvolin_ach_effectmaster, lorvolin_ach_firsteffect, lorvolin_ach_hud, lorvolin_ach_grapple,
			lorvolin_ach_teleport, lorvolin_ach_transform, lorvolin_ach_steal, lorvolin_ach_scopedkill,
			lorvolin_ach_autofirekill, lorvolin_ach_silencedkill, lorvolin_ach_disruptor, lorvolin_ach_target;

	public ExtendedPlayerStats(EntityPlayer player) {
		this.player = player;
	}

	/**
	 * Returns null when the player was never registered, since the lookup finds no properties
	 * under KEY.
	 */
	public static ExtendedPlayerStats get(EntityPlayer player) {
		return (ExtendedPlayerStats) player.getExtendedProperties(KEY);
	}

	/**
	 * Registers fresh defaults for the player under KEY.
	 */
	public static void register(EntityPlayer player) {
		player.registerExtendedProperties(KEY, new ExtendedPlayerStats(player));
	}

	/**
	 * Stores a snapshot under "<profile name>:ImelCraftPlayerStats", which HandlerEvent loads on the
	 * next join. Server side only, so a client copy never replaces the server's.
	 */
	public static void saveProxyData(EntityPlayer player) {
		if (player.field_70170_p.field_72995_K) {
			return;
		}
		NBTTagCompound compound = new NBTTagCompound();
		get(player).saveNBTData(compound);
		// The key joins the profile name and KEY, giving one entry per player name.
		CommonProxy.storeEntityData(player.func_146103_bH().getName() + ":" + KEY, compound);
	}

	/** Sends the owning client a full copy; does nothing for a client-side player. */
	public void syncExtendedProperties() {
		// Sends the same compound that goes into the save, so the client holds every field,
		// including the safe contents.
		NBTTagCompound compound = new NBTTagCompound();
		saveNBTData(compound);
		PacketManager.sendToPlayer(new PacketUpdatePlayerStats(compound), player);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {
		// All values sit in one child compound under KEY, so they do not clash with other data in
		// the player's compound.
		NBTTagCompound t = new NBTTagCompound();
		t.func_74768_a("level", level);
		t.func_74768_a("nextlevel", nextlevel);
		t.func_74768_a("exp", exp);
		t.func_74772_a("credits", credits);
		t.func_74768_a("kills", kills);
		t.func_74768_a("hits", hits);
		t.func_74768_a("misses", misses);
		t.func_74778_a("slot", slot);
		t.func_74768_a("slotvalue", slotvalue);
		// Saved as ach_1 to ach_20, after the achievement each flag belongs to.
		boolean[] f = {lorvolin_ach_foundrycraft, lorvolin_ach_vendingcraft, lorvolin_ach_firstkill,
				lorvolin_ach_100kill, lorvolin_ach_1000kill, lorvolin_ach_10000kill, lorvolin_ach_100000kill,
				lorvolin_ach_1000000kill, lorvolin_ach_effectmaster, lorvolin_ach_firsteffect, lorvolin_ach_hud,
				lorvolin_ach_grapple, lorvolin_ach_teleport, lorvolin_ach_transform, lorvolin_ach_steal,
				lorvolin_ach_scopedkill, lorvolin_ach_autofirekill, lorvolin_ach_silencedkill, lorvolin_ach_disruptor,
				lorvolin_ach_target};
		for (int i = 0; i < f.length; i++) {
			t.func_74757_a("ach_" + (i + 1), f[i]);
		}
		// Only filled slots are written, each with its index in Slot; loadNBTData puts them back
		// by that index.
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inv.length; i++) {
			if (inv[i] != null) {
				NBTTagCompound s = inv[i].func_77955_b(new NBTTagCompound());
				s.func_74768_a("Slot", i);
				list.func_74742_a(s);
			}
		}
		t.func_74782_a("inv", list);
		compound.func_74782_a(KEY, t);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		// Without the key, every field keeps its current value.
		if (!compound.func_74764_b(KEY)) {
			return;
		}
		NBTTagCompound t = compound.func_74775_l(KEY);
		level = t.func_74762_e("level");
		nextlevel = t.func_74762_e("nextlevel");
		exp = t.func_74762_e("exp");
		credits = t.func_74763_f("credits");
		kills = t.func_74762_e("kills");
		hits = t.func_74762_e("hits");
		misses = t.func_74762_e("misses");
		slot = t.func_74779_i("slot");
		slotvalue = t.func_74762_e("slotvalue");
		// The ach_ numbers must stay in the same order as the array in saveNBTData.
		lorvolin_ach_foundrycraft = t.func_74767_n("ach_1");
		lorvolin_ach_vendingcraft = t.func_74767_n("ach_2");
		lorvolin_ach_firstkill = t.func_74767_n("ach_3");
		lorvolin_ach_100kill = t.func_74767_n("ach_4");
		lorvolin_ach_1000kill = t.func_74767_n("ach_5");
		lorvolin_ach_10000kill = t.func_74767_n("ach_6");
		lorvolin_ach_100000kill = t.func_74767_n("ach_7");
		lorvolin_ach_1000000kill = t.func_74767_n("ach_8");
		lorvolin_ach_effectmaster = t.func_74767_n("ach_9");
		lorvolin_ach_firsteffect = t.func_74767_n("ach_10");
		lorvolin_ach_hud = t.func_74767_n("ach_11");
		lorvolin_ach_grapple = t.func_74767_n("ach_12");
		lorvolin_ach_teleport = t.func_74767_n("ach_13");
		lorvolin_ach_transform = t.func_74767_n("ach_14");
		lorvolin_ach_steal = t.func_74767_n("ach_15");
		lorvolin_ach_scopedkill = t.func_74767_n("ach_16");
		lorvolin_ach_autofirekill = t.func_74767_n("ach_17");
		lorvolin_ach_silencedkill = t.func_74767_n("ach_18");
		lorvolin_ach_disruptor = t.func_74767_n("ach_19");
		lorvolin_ach_target = t.func_74767_n("ach_20");
		// A new empty array comes first, so safe slots missing from the list come back empty
		// instead of keeping old stacks.
		inv = new ItemStack[81];
		NBTTagList list = t.func_150295_c("inv", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound s = list.func_150305_b(i);
			inv[s.func_74762_e("Slot")] = ItemStack.func_77949_a(s);
		}
	}

	@Override
	public void init(Entity entity, World world) {
	}

	public int getCurrentLevel() {
		return level;
	}

	public int getNextLevel() {
		return nextlevel;
	}

	/** Experience span added to the next threshold when leaving level L: 100 * L. */
	public int calcNextLevel(int level) {
		return 100 * level;
	}

	public int getTotalExp() {
		return exp;
	}

	/** Sets the total and levels up as often as it reaches the next threshold. */
	public void setTotalExp(int total) {
		// Example: from level 1 with nextlevel 100, a total of 350 passes 100, giving nextlevel
		// 200 and level 2, then passes 200, giving 400 and level 3, and the loop stops. A lower
		// total never lowers the level.
		exp = total;
		while (exp >= nextlevel) {
			nextlevel += calcNextLevel(level++);
		}
	}

	public void addXPtoPlayer(int xp) {
		setTotalExp(exp + xp);
	}

	public long getTotalCredits() {
		return credits;
	}

	/**
	 * There is no floor at 0; the vending handler checks the price against the balance before it
	 * calls this.
	 */
	public void setTotalCredits(long total) {
		credits = total;
	}

	public void addGPtoPlayer(int gp) {
		// Adds straight to the balance, so a negative gp lowers it.
		credits += gp;
	}

	/** Client side: takes the values of a kill's PacketUpdatePlayerStats. */
	public void update(int exp, long credits, int level, int nextlevel) {
		// Takes the server's level pair as it is, without the level-up loop of setTotalExp.
		this.level = level;
		this.nextlevel = nextlevel;
		this.exp = exp;
		this.credits = credits;
	}

	public int getTotalKills() {
		return kills;
	}

	public void incrTotalKills() {
		kills++;
	}

	public int getTotalHits() {
		return hits;
	}

	public void incrTotalhits() {
		hits++;
	}

	public void incrTotalMisses() {
		misses++;
	}

	/** Back to level 1 with no experience, credits or counters; flags, safe and selection stay. */
	public void resetStats() {
		level = 1;
		nextlevel = 100;
		exp = kills = hits = misses = 0;
		credits = 0;
	}

	/** UUID of the gun, sword or magazine last taken in hand. */
	public String getCurrentSelectedSlot() {
		return slot;
	}

	public void setCurrentSelectedSlot(String uuid) {
		slot = uuid;
	}

	public int getCurrentSelectedSlotValue() {
		return slotvalue;
	}

	public void setCurrentSelectedSlotValue(int hotbar) {
		slotvalue = hotbar;
	}
}
