/*
 * Effect card item whose per-card state lives in the stack's NBTTagCompound rather than in fields.
 * The constructor fixes per-type defaults, and func_77663_a calls iniEffectCard on any card
 * lacking a "UUID" key, which fills every missing key from those defaults. Typed getters and
 * setters then read and write single keys, and the tooltip and durability bar show level, AP and
 * next level. Every access goes through ensureTagCompound, so any call, even a read, first
 * attaches an empty compound to a stack that has none.
 */
package lorvolin.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.Lorvolin;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemEffectBase extends Item {

	/**
	 * Defaults shared by every stack of this item; iniEffectCard copies them into a stack's tag,
	 * after which the tag, not these fields, holds that card's values.
	 */
	private String effectname;
	private int effectcategory;
	private int effecttype;
	private boolean noeffectstart;
	private int effectfirstlvl;
	
	public ItemEffectBase(String name, int category, int type, boolean noeffect, int firstlevel) {
		super();
		
		// The name gets a prefix, so name "Burn" passes "ItemEffectBurn".
		this.func_77655_b("ItemEffect" + name);
		this.func_111206_d("sampledev_lorvolin:Item_default");
		
		effectname = name;
		effectcategory = category;
		effecttype = type;
		noeffectstart = noeffect;
		effectfirstlvl = firstlevel;
	
		func_77637_a(Lorvolin.effectTab);

	}
	

	public boolean func_77648_a(ItemStack item, EntityPlayer player,
			World world, int x, int y, int z,
			int side, float hitX, float hitY,
			float hitZ) {
		return false;
	}


	@Override
	public int getItemStackLimit(ItemStack stack) {
		// With one card per stack, each card's UUID and level stay its own.
		return 1;
	}
	
	
	
	
	/**
	 * Returns the stack's existing compound, or a fresh empty one attached first, so callers may
	 * write to the result directly.
	 */
	public NBTTagCompound ensureTagCompound(ItemStack itemStack) {
		if (!itemStack.func_77942_o()) {
			itemStack.func_77982_d(new NBTTagCompound());
		}
		return itemStack.func_77978_p();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player,
			List list, boolean advanced) {
		
		super.func_77624_a(item, player, list, advanced);
		
		// Reads through the stack's item cast to ItemEffectBase; the values shown come from the
		// stack's tag, not from this instance's fields.
		ItemEffectBase base = (ItemEffectBase) item.func_77973_b();
		
		// Lines are added only once a UUID exists, so a card not yet passed through iniEffectCard
		// shows just the parent tooltip.
		if (base.isEffectPropDefined(item, "UUID")) {
			
			int lvl = base.getCurrentLevel(item);
			int nextlevel = base.getNextLevel(item);
			int ap = base.getAP(item);
			
			
			String lvltxt = "Level: " + lvl;
			String nxtlvltxt = "Next Level: " + nextlevel;
			String aptxt = "AP: " + ap;
			
			// Display order is Level, AP, Next Level: level 2, AP 15, next level 100 gives "Level:
			// 2", "AP: 15", "Next Level: 100".
			list.add(lvltxt);
			list.add(aptxt);
			list.add(nxtlvltxt);
		}
		
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		int currlvl = getCurrentLevel(stack);
		// Each level removes a fifth of the bar: level 1 gives 0.8, level 3 gives 0.4, level 5
		// gives 0.0, and levels above 5 give negative values.
		return 1.00 - ((double) currlvl)*0.2;
	}

	@Override
	public void func_77622_d(ItemStack item, World world, EntityPlayer player) {

		super.func_77622_d(item, world, player);
		
	}

	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity,
			int slot, boolean selected) {
		
		super.func_77663_a(item, world, entity, slot, selected);
		
		ItemEffectBase base = (ItemEffectBase) item.func_77973_b();
		
		// Effect cards get their properties the first time they are ticked
		if ( !base.isEffectPropDefined(item, "UUID") ) {
			iniEffectCard(item);
		}

	}
	
	
	/**
	 * Each key is written only when absent, so calling again keeps values already set; a card
	 * raised to level 3 stays at 3. Returns the same stack.
	 */
	public ItemStack iniEffectCard(ItemStack itemstack) {

		if ( !this.isEffectPropDefined(itemstack, "UUID") ) {

		// A fresh random UUID is made only on the first call for a stack; its presence is what
		// func_77663_a and the tooltip test.
		UUID uid = UUID.randomUUID();
		String uidstr = uid.toString();
		this.addEffectProperty(itemstack, "UUID", uidstr);
		
		}
		
		if ( !this.isEffectPropDefined(itemstack, "name") ) {
			
			this.addEffectProperty(itemstack, "name", effectname);
		}
		
		if ( !this.isEffectPropDefined(itemstack, "category") ) {
			
			this.addEffectProperty(itemstack, "category", effectcategory);
		}

		if ( !this.isEffectPropDefined(itemstack, "type") ) {
			
			this.addEffectProperty(itemstack, "type", effecttype);
		}
		
		if ( !this.isEffectPropDefined(itemstack, "startnoeffect") ) {
			
			this.addEffectProperty(itemstack, "startnoeffect", noeffectstart);
		}
		
		if ( !this.isEffectPropDefined(itemstack, "damage") ) {
			
			// Literal types pick the overload: 0.00F stores damage as a float, and the 0.00 for x,
			// y and z stores doubles, so readers must use getEffectPropertyFloat and
			// getEffectPropertyDouble to match.
			this.addEffectProperty(itemstack, "damage", 0.00F);
		}
		
		if ( !this.isEffectPropDefined(itemstack, "level") ) {
			
			this.addEffectProperty(itemstack, "level", 1);
		}
		
		if ( !this.isEffectPropDefined(itemstack, "ap") ) {
			
			this.addEffectProperty(itemstack, "ap", 0);
		}
		
		if ( !this.isEffectPropDefined(itemstack, "nextlevel") ) {
			
			// nextlevel starts from the constructor's firstlevel, while level starts at 1 and ap
			// at 0 for every card type.
			this.addEffectProperty(itemstack, "nextlevel", effectfirstlvl);
		}
		
		if ( !this.isEffectPropDefined(itemstack, "x") ) {
			
			this.addEffectProperty(itemstack, "x", 0.00);
		}
		
		if ( !this.isEffectPropDefined(itemstack, "y") ) {
			
			this.addEffectProperty(itemstack, "y", 0.00);
		}
		
		if ( !this.isEffectPropDefined(itemstack, "z") ) {
			
			this.addEffectProperty(itemstack, "z", 0.00);
		}
		
		return itemstack;
	}
	
	public int getCurrentLevel(ItemStack itemstack) {
		return this.getEffectPropertyInt(itemstack, "level");
	}
	
	public int getAP(ItemStack itemstack) {
		return this.getEffectPropertyInt(itemstack, "ap");
	}
	
	public int getNextLevel(ItemStack itemstack) {
		return this.getEffectPropertyInt(itemstack, "nextlevel");
	}
	
	public ItemStack setCurrentLevel(ItemStack itemstack, int value) {
		this.addEffectProperty(itemstack, "level", value);
		return itemstack;
	}

	public ItemStack setAP(ItemStack itemstack, int value) {
		this.addEffectProperty(itemstack, "ap", value);
		return itemstack;
	}
	
	public ItemStack setNextLevel(ItemStack itemstack, int value) {
		this.addEffectProperty(itemstack, "nextlevel", value);
		return itemstack;
	}
	
	/**
	 * Even this check attaches an empty compound to a stack without one, through
	 * ensureTagCompound.
	 */
	public boolean isEffectPropDefined(ItemStack item, String propname) {

		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		boolean rtn = false;
		
			if (nbtTagCompound.func_74764_b(propname)) {
					rtn = true;
			}
		
		return rtn;
	}
	
	public void addEffectProperty(ItemStack item, String propname, int propvalue) {
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
			nbtTagCompound.func_74768_a(propname, propvalue);
			// Reattaches the same compound after writing; a later write under the same key
			// replaces the earlier value.
			item.func_77982_d(nbtTagCompound);
		
	}
	
	public void addEffectProperty(ItemStack item, String propname, short propvalue) {
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
			nbtTagCompound.func_74777_a(propname, propvalue);
			item.func_77982_d(nbtTagCompound);
			
		
	}
	
	public void addEffectProperty(ItemStack item, String propname, double propvalue) {

		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
			nbtTagCompound.func_74780_a(propname, propvalue);
			item.func_77982_d(nbtTagCompound);
		
	}
	
	public void addEffectProperty(ItemStack item, String propname, float propvalue) {
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
			nbtTagCompound.func_74776_a(propname, propvalue);
			item.func_77982_d(nbtTagCompound);

		
	}
	
	public void addEffectProperty(ItemStack item, String propname, String propvalue) {
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
			nbtTagCompound.func_74778_a(propname, propvalue);
			item.func_77982_d(nbtTagCompound);
			
		
	}
	
	public void addEffectProperty(ItemStack item, String propname, boolean propvalue) {
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
			nbtTagCompound.func_74757_a(propname, propvalue);
			item.func_77982_d(nbtTagCompound);
			
		
	}
	
	/**
	 * Getters must match the type the key was written with, for example getEffectPropertyInt for
	 * level, ap and nextlevel.
	 */
	public int getEffectPropertyInt(ItemStack item, String propname) {
		 NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		 return nbtTagCompound.func_74762_e(propname);
	}
	
	public double getEffectPropertyDouble(ItemStack item, String propname) {
		 NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		 return nbtTagCompound.func_74769_h(propname);
	}
	
	public short getEffectPropertyShort(ItemStack item, String propname) {
		 NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		 return nbtTagCompound.func_74765_d(propname);
	}
	
	public float getEffectPropertyFloat(ItemStack item, String propname) {
		 NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		 return nbtTagCompound.func_74760_g(propname);
	}
	
	public String getEffectPropertyString(ItemStack item, String propname) {
		 NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		 return nbtTagCompound.func_74779_i(propname);
	}
	
	public boolean getEffectPropertyBoolean(ItemStack item, String propname) {
		 NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		 
		 return nbtTagCompound.func_74767_n(propname);
	}
	
	public void resetEffectProperty(ItemStack item, String propname) {
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		nbtTagCompound.func_82580_o(propname);
		item.func_77982_d(nbtTagCompound);
	}
	
	
}
