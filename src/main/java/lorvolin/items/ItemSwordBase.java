/*
 * Defines a sword item that keeps its per-stack state in the stack's NBT compound: a random UUID,
 * the sword name, a slot count, and eleven per-slot keys whose names end in "_" plus the slot
 * index. equipWeapon fills in only the keys that are missing. Every typed add, get and test helper
 * goes through ensureTagCompound, so a stack without a tag gets an empty one first. The per-tick
 * method tags untagged stacks and compares the held sword's UUID with the one saved in
 * ExtendedPlayerStats to detect a switch. buildEffectData reads the slot keys back into a map
 * keyed by effect name.
 */
package lorvolin.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.Lorvolin;
import lorvolin.network.PacketManager;
import lorvolin.network.PacketStatusMessage;
import lorvolin.player.ExtendedPlayerStats;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemSwordBase extends ItemSword {
	/**
	 * swordname and numslots are only defaults, copied into a stack's NBT by equipWeapon when
	 * those keys are absent, so a stack that already has them keeps its own values.
	 */
	private String swordname;
	private int numslots;
	private int maxslots;
	
	public ItemSwordBase(Item.ToolMaterial mat, String name, int slots, int slotsmax) {
		super(mat);
		// The string passed on is "ItemSword_" plus name, so a name of "blade" gives
		// "ItemSword_blade".
		func_77655_b("ItemSword"+"_"+name);
		func_111206_d("sampledev_lorvolin:Item_default");
		func_77637_a(Lorvolin.gunTab);
		this.swordname=name;
		this.numslots=slots;
		this.maxslots=slotsmax;
	}
	
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean isSelected)
    {
        super.func_77663_a(item, world, entity, slot, isSelected);
        // Returning here when world.field_72995_K is true means none of the NBT writes, stats
        // updates or packets below run in that case.
        if (world.field_72995_K)
        {
            return;
        }
        ItemSwordBase base = (ItemSwordBase) item.func_77973_b();
        // A stack without a UUID gets its full default key set, so the presence of UUID serves as
        // the marker that initialization has run.
        if (!base.isSwordPropDefined(item, "UUID")) {
			equipWeapon(item);
		}
        
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
            if (item.func_77973_b() instanceof ItemSwordBase) {
                // func_71045_bC() is tested for null before its item is type-checked, so an empty
                // hand skips the whole block.
                if (player.func_71045_bC() != null
                        && player.func_71045_bC().func_77973_b() instanceof ItemSwordBase) {
                    ItemSwordBase equiptsword = (ItemSwordBase) player.func_71045_bC().func_77973_b();
                    // The index is stored alongside the UUID, so the stats hold both which sword
                    // was equipped and where it was.
                    int currentslotequipped = player.field_71071_by.field_70461_c;
                    String savedUUID = stats.getCurrentSelectedSlot();
                    int savedslotnum = stats.getCurrentSelectedSlotValue();
                    // Comparing this with the saved UUID limits the equip, save and message to the
                    // first tick after a switch; while the same sword stays in hand nothing below
                    // runs.
                    String selecteditemUUID = equiptsword.getSwordPropertyString(player.func_71045_bC(), "UUID");

                    // a different sword was taken in hand: equip it and remember it
                    if (!selecteditemUUID.equals(savedUUID)) {

                        // equipWeapon only adds keys that are missing, so equipping a known sword
                        // again leaves its stored effect data as it was.
                        equiptsword.equipWeapon(player.func_71045_bC());
                        stats.setCurrentSelectedSlot(selecteditemUUID);
                        stats.setCurrentSelectedSlotValue(currentslotequipped);
                        // Saving comes after both setters, so the saved data holds the new UUID
                        // and the new slot index together.
                        ExtendedPlayerStats.saveProxyData(player);
                        // The message text is "Equipped " plus the stack's stored swordname, for
                        // example "Equipped blade".
                        PacketManager.sendToPlayer(new PacketStatusMessage(120,"Equipped " + equiptsword.getSwordPropertyString(player.func_71045_bC(), "swordname")), player);
                    }

                }
            }
            
        }
        
    }
	
	/**
	 * When func_77942_o reports no tag, an empty compound is attached first, so callers never
	 * receive a missing compound and every helper below relies on this.
	 */
	public NBTTagCompound ensureTagCompound(ItemStack itemStack) {
		if (!itemStack.func_77942_o()) {
			itemStack.func_77982_d(new NBTTagCompound());
		}
		return itemStack.func_77978_p();
	}
	
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List tooltip, boolean isAdvanced) {
	    super.func_77624_a(item, player, tooltip, isAdvanced);
	    // Attaches an empty compound when the stack has none. The SideOnly annotation limits this
	    // method to the client side.
	    if (!item.func_77942_o()) {item.func_77982_d(new NBTTagCompound());}
	}
	
	/**
	 * Each key is written only if absent, so repeated calls never reset data. The slot count is
	 * read back from the tag rather than the field, so a stack keeps its own swordslots value.
	 * With numslots 2 it creates effectname_0 through effectshort_0 and the same eleven keys for
	 * index 1, which is 22 slot keys.
	 */
	public ItemStack equipWeapon(ItemStack item) {
		if (!isSwordPropDefined(item, "UUID")) {
			UUID uid = UUID.randomUUID();
			String uidstr = uid.toString();
			addSwordProperty(item, "UUID", uidstr);
		}
		if (!isSwordPropDefined(item, "swordname")) {addSwordProperty(item, "swordname", getSwordName());}
		if (!isSwordPropDefined(item, "swordslots")) {addSwordProperty(item, "swordslots", getSwordNumSlots());}
		int swordslots = getSwordPropertyInt(item,"swordslots");
		// With a stored slot count of zero or less, the loop is skipped and no slot keys are
		// created.
		if (getSwordPropertyInt(item, "swordslots") > 0) {
			swordslots = getSwordPropertyInt(item,"swordslots");
			int index;
			for (index=0;index<swordslots;++index) {
				String effectname = "effectname" + "_" + index;
				String effectlvl = "effectlvl" + "_" + index;
				String effectap = "effectap" + "_" + index;
				String effecnextlvl = "effecnextlvl" + "_" + index;
				String effectdmg = "effectdmg" + "_" + index;
				String effectcat = "effectcat" + "_" + index;
				String teleportx = "teleportx" + "_" + index;
				String teleporty = "teleporty" + "_" + index;
				String teleportz = "teleportz" + "_" + index;
				String teleportsw = "teleportsw" + "_" + index;
				String effectshort = "effectshort" + "_" + index;
				
				// An empty slot is named "undefined", and that name is what buildEffectData later
				// uses as a map key.
				if (!isSwordPropDefined(item, effectname)) {addSwordProperty(item,effectname,"undefined");}
				if (!isSwordPropDefined(item, effectlvl)) {addSwordProperty(item,effectlvl,0);}
				if (!isSwordPropDefined(item, effectap)) {addSwordProperty(item,effectap,0);}
				if (!isSwordPropDefined(item, effecnextlvl)) {addSwordProperty(item,effecnextlvl,0);}
				if (!isSwordPropDefined(item, effectcat)) {addSwordProperty(item,effectcat,0);}
				// The literal's type picks the overload: 0 stores an int, 0.00F a float, 0.00D a
				// double and (short)0 a short. Readers must use the getter of the matching type.
				if (!isSwordPropDefined(item, effectdmg)) {addSwordProperty(item,effectdmg, 0.00F);}
				if (!isSwordPropDefined(item, teleportx)) {addSwordProperty(item,teleportx,0.00D);}
				if (!isSwordPropDefined(item, teleporty)) {addSwordProperty(item,teleporty,0.00D);}
				if (!isSwordPropDefined(item, teleportz)) {addSwordProperty(item,teleportz,0.00D);}
				if (!isSwordPropDefined(item, teleportsw)) {addSwordProperty(item,teleportsw,false);}
				if (!isSwordPropDefined(item, effectshort)) {addSwordProperty(item,effectshort,(short)0);}
			}
		} 
		
		return item;
	}
	
	public int getItemStackLimit(ItemStack stack)
	{
		// Returning 1 keeps every stack to a single sword, so a UUID stored on a stack refers to
		// one item.
		return 1;
	}
	
	//************* Sword Property Methods *************************************
	//general
	public void addSwordProperty(ItemStack item, String propname, int propvalue) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); nbtTagCompound.func_74768_a(propname, propvalue); item.func_77982_d(nbtTagCompound);}
	/**
	 * Each setter writes into the compound from ensureTagCompound and then re-attaches that same
	 * compound to the stack. Writing an existing key replaces its value.
	 */
	public void addSwordProperty(ItemStack item, String propname, float propvalue) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); nbtTagCompound.func_74776_a(propname, propvalue); item.func_77982_d(nbtTagCompound);}
	public void addSwordProperty(ItemStack item, String propname, String propvalue) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); nbtTagCompound.func_74778_a(propname, propvalue); item.func_77982_d(nbtTagCompound);}
	public void addSwordProperty(ItemStack item, String propname, boolean propvalue) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); nbtTagCompound.func_74757_a(propname, propvalue); item.func_77982_d(nbtTagCompound);}
	public void addSwordProperty(ItemStack item, String propname, short propvalue) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); nbtTagCompound.func_74777_a(propname, propvalue); item.func_77982_d(nbtTagCompound);}
	public void addSwordProperty(ItemStack item, String propname, double propvalue) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); nbtTagCompound.func_74780_a(propname, propvalue); item.func_77982_d(nbtTagCompound);}
		//we don't have byte types though
	public int getSwordPropertyInt(ItemStack item, String propname) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); return nbtTagCompound.func_74762_e(propname);}
	/**
	 * Every getter calls ensureTagCompound, so reading from an untagged stack attaches an empty
	 * compound as a side effect. For an absent key, the NBT library's default for that type comes
	 * back.
	 */
	public float getSwordPropertyFloat(ItemStack item, String propname) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); return nbtTagCompound.func_74760_g(propname);}
	public double getSwordPropertyDouble(ItemStack item, String propname) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); return nbtTagCompound.func_74769_h(propname);}
	public String getSwordPropertyString(ItemStack item, String propname) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); return nbtTagCompound.func_74779_i(propname);}
	public short getSwordPropertyShort(ItemStack item, String propname) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); return nbtTagCompound.func_74765_d(propname);}
	public boolean getSwordPropertyBoolean(ItemStack item, String propname) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); return nbtTagCompound.func_74767_n(propname);}
	/**
	 * After removal, isSwordPropDefined returns false for the key, and the next equipWeapon call
	 * recreates it with its default if it is one of the keys that method manages.
	 */
	public void resetSwordProperty(ItemStack item, String propname) {NBTTagCompound nbtTagCompound = ensureTagCompound(item); nbtTagCompound.func_82580_o(propname); item.func_77982_d(nbtTagCompound);}
	
	@Override
	public void func_77622_d(ItemStack item, World world, EntityPlayer player) {
		// Only delegates to the superclass and adds no behaviour.
		super.func_77622_d(item, world, player);
	}
	
	/**
	 * This tests only that the key is present, whatever type its value has.
	 */
	public boolean isSwordPropDefined(ItemStack item, String propname) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);; boolean rtn = false;
		 if (nbtTagCompound.func_74764_b(propname)) {
			rtn = true;
		}
		return rtn;
	}
	
	//init methods
	public int getSwordNumSlots() {
		return this.numslots;
	}
	
	public int getSwordMaxSlots() {
		return this.maxslots;
	}
	
	public String getSwordName() {
		return this.swordname;
	}
	
	/**
	 * Scans slots 0 to swordslots-1, compares names ignoring case and stops at the first match. A
	 * non-positive slot count always gives false.
	 */
	public boolean isEffectInSword(ItemStack item, String effect) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		String name;
		boolean rtn = false;
		if (item!=null && item.func_77973_b() instanceof ItemSwordBase) {
			ItemSwordBase sword = (ItemSwordBase) item.func_77973_b();
			int index;
			int swordslots = getSwordPropertyInt(item, "swordslots");
			for (index=0;index<swordslots;++index) {
				String effectname = "effectname" + "_" + index;
				if (isSwordPropDefined(item,effectname)) {
					name = sword.getSwordPropertyString(item, effectname);
					if (effect.equalsIgnoreCase(name)) {rtn = true; break;} 
				}
			}
		}
		return rtn;
	}
	
	/**
	 * Uses the same scan as isEffectInSword but returns the slot index, or -1 when no slot
	 * matches. With "undefined" in slot 0 and "teleport" in slot 1, the call with "Teleport"
	 * returns 1.
	 */
	public int GetEffectSlotNum(ItemStack item, String effect) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		String name;
		int rtn = -1;
		if (item!=null && item.func_77973_b() instanceof ItemSwordBase) {
			ItemSwordBase sword = (ItemSwordBase) item.func_77973_b();
			int index;
			int swordslots = getSwordPropertyInt(item, "swordslots");
			for (index=0;index<swordslots;++index) {
				String effectname = "effectname" + "_" + index;
				if (isSwordPropDefined(item,effectname)) {
					name = sword.getSwordPropertyString(item, effectname);
					if (effect.equalsIgnoreCase(name)) {rtn = index; break;} 
				}
			}
		}
		return rtn;
	}
	
	/**
	 * Only level, ap and next level are written; name, damage and category are left as they are.
	 * The slot is used as given, and keys for an index at or above swordslots are never read by
	 * the scans in this class.
	 */
	public void setEffectData(EntityPlayer player, ItemStack stack, String effect, int level, int nextlevel, int ap, int slot) {
		if (stack.func_77973_b() instanceof ItemSwordBase) {
			String effectlevel = "effectlvl" + "_" + slot;
			String effectap = "effectap" + "_" + slot;
			String effecnextlvl = "effecnextlvl" + "_" + slot;
			
			addSwordProperty(stack,effectlevel,level);
			addSwordProperty(stack,effectap,ap);
			addSwordProperty(stack,effecnextlvl,nextlevel);
		}
	}
	
	/**
	 * The map passed in is filled and returned as the same instance. Because the add methods skip
	 * names already in the map, the first slot with a given name wins. With slots "undefined",
	 * "undefined", "teleport", the result holds "undefined" from slot 0 and "teleport" from slot
	 * 2.
	 */
	public Map<String,NBTTagCompound> buildEffectData(Map<String,NBTTagCompound> effectdata, ItemStack stack) {
		Map<String,NBTTagCompound> rtn = effectdata;
		if (stack.func_77973_b() instanceof ItemSwordBase) {
			ItemSwordBase currsword = (ItemSwordBase)stack.func_77973_b();
			int swordslots = getSwordPropertyInt(stack, "swordslots");
			int index;
			for (index=0;index<swordslots;++index) {
				String effectname = "effectname" + "_" + index;
				String effectlvl = "effectlvl" + "_" + index;
				String effectap = "effectap" + "_" + index;
				String effecnextlvl = "effecnextlvl" + "_" + index;
				String effectdmg = "effectdmg" + "_" + index;
				String effectcat = "effectcat" + "_" + index;
				String effectslot = "effectslot" + "_" + index;
				
				String name = currsword.getSwordPropertyString(stack, effectname);
				int lvl = currsword.getSwordPropertyInt(stack, effectlvl);
				int ap = currsword.getSwordPropertyInt(stack, effectap);
				int nextlvl = currsword.getSwordPropertyInt(stack, effecnextlvl);
				int cat = currsword.getSwordPropertyInt(stack, effectcat);
				float dmg = currsword.getSwordPropertyFloat(stack, effectdmg);
				
				// Matching ignores case, so "Teleport" or "TELEPORT" also take the extended path
				// with coordinates, the boolean and the dimension value.
				if (!name.equalsIgnoreCase("teleport")) {
					rtn = addEffectToSword(name,lvl,ap,nextlvl,dmg,cat,index,rtn);
				} else {
					String teleportx = "teleportx" + "_" + index;
					String teleporty = "teleporty" + "_" + index;
					String teleportz = "teleportz" + "_" + index;
					String teleportsw = "teleportsw" + "_" + index;
					String dimvarname = "teleportdim" + "_" + index;
					
					double x = currsword.getSwordPropertyDouble(stack, teleportx);
					double y = currsword.getSwordPropertyDouble(stack, teleporty);
					double z = currsword.getSwordPropertyDouble(stack, teleportz);
					boolean sw = currsword.getSwordPropertyBoolean(stack, teleportsw);
					int dim = currsword.getSwordPropertyInt(stack, dimvarname);
					
					rtn = addEffectToSwordExtended(name,lvl,ap,nextlvl,dmg,cat,index,x,y,z,sw,dim,rtn);
				}
			}
		}
		return rtn;
	}
	
	/**
	 * Builds a compound with level, ap, nextlevel, category and slot as ints and damage as a
	 * float, and stores it only when the name is not yet a key in the map.
	 */
	public Map<String,NBTTagCompound> addEffectToSword(String effectname, int level, int ap, int nextlvl, float dmg, int cat, int slot, Map<String,NBTTagCompound> effectdata) {
		NBTTagCompound compound = new NBTTagCompound();
		if (!effectdata.containsKey(effectname)) {
			compound.func_74768_a("level", level);
			compound.func_74768_a("ap", ap);
			compound.func_74768_a("nextlevel", nextlvl);
			compound.func_74776_a("damage", dmg);
			compound.func_74768_a("category", cat);
			compound.func_74768_a("slot", slot);
			
			effectdata = storeEffectData(effectname,compound,effectdata);
		}
		return effectdata;
	}
	
	/**
	 * Same as addEffectToSword, with the teleport values added: x, y and z as doubles, sw as a
	 * boolean and dim as an int.
	 */
	public Map<String,NBTTagCompound> addEffectToSwordExtended(String effectname, int level, int ap, int nextlvl, float dmg, int cat, int slot, double x, double y, double z, boolean sw, int dim, Map<String,NBTTagCompound> effectdata) {
		NBTTagCompound compound = new NBTTagCompound();
		if (!effectdata.containsKey(effectname)) {
			compound.func_74768_a("level", level);
			compound.func_74768_a("ap", ap);
			compound.func_74768_a("nextlevel", nextlvl);
			compound.func_74776_a("damage", dmg);
			compound.func_74768_a("category", cat);
			compound.func_74768_a("slot", slot);
			compound.func_74780_a("x", x);
			compound.func_74780_a("y", y);
			compound.func_74780_a("z", z);
			compound.func_74757_a("sw", sw);
			compound.func_74768_a("dim", dim);
			
			effectdata = storeEffectData(effectname,compound,effectdata);
		}
		return effectdata;
	}
	
	/**
	 * Replaces any earlier value for effectname; the callers check for the key first.
	 */
	public Map<String,NBTTagCompound> storeEffectData(String effectname, NBTTagCompound compound, Map<String,NBTTagCompound> effectdata) {
		effectdata.put(effectname,compound);
		return effectdata;
	}

	public DamageSource getDamageSource(EntityPlayer player) {
		// A new DamageSource is built from the given player on every call.
		return DamageSource.func_76365_a(player);
	}
}
