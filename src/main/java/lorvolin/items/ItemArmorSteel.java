/*
 * Defines a steel armor piece whose wear, style and upgrade slots are stored as named values in
 * each stack's NBTTagCompound rather than in item fields. Every read or write goes through
 * ensureTagCompound and the addProperty/getProperty helpers, so all methods share the stack's
 * compound as their state. iniArmor fills in missing defaults when func_77663_a first sees a stack
 * without a UUID. After that, damageArmor grows damageamount, and getProperties, getArmorDisplay,
 * onArmorTick and isBroke treat a damageamount at or above armorbasedamage as broken. The
 * inherited field_77881_a, with values 0 to 3, picks per-piece multipliers, textures, tooltip
 * lines and extra defaults.
 */
package lorvolin.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.Lorvolin;
import lorvolin.player.ExtendedPlayerStats;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

public class ItemArmorSteel extends ItemArmor implements ISpecialArmor{

	/**
	 * Wear limit shared by every break check, the tooltip, the durability bar and func_77612_l. It
	 * is a public non-final field, so changing it moves all of those thresholds together.
	 */
	public int armorbasedamage = 1000;
	
	
	public ItemArmorSteel(ItemArmor.ArmorMaterial material,
						  int armorType, String name) {
		super(material, 0, armorType);
		
		this.func_77655_b(name);
		// Passes func_111206_d the prefix sampledev_lorvolin: plus func_77658_a's result with its
		// first five characters removed.
		this.func_111206_d("sampledev_lorvolin:" + this.func_77658_a().substring(5));
        

	}
	
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
    {
		// Style falls back to Black when the key is absent or holds "default" in any letter case.
		// For example, style "Red" on piece 2 yields sampledev_lorvolin:textures/items/Red_2.png.
		String stylename = "Black";
		if(this.isPropDefined(stack, "style") == true)
		{
			stylename = this.getPropertyString(stack, "style");
			if(stylename.equalsIgnoreCase("default") == true)
			{
				stylename = "Black";
			}
		}
		else
		{
			stylename = "Black";
		}
		
		// Only piece 2 uses the _2 file; pieces 0, 1 and 3 share _1, and any other value returns
		// null.
		if(this.field_77881_a == 0)
		{
			return "sampledev_lorvolin:textures/items/" + stylename + "_1.png";
		}
		else if(this.field_77881_a == 1)
		{
			return "sampledev_lorvolin:textures/items/" + stylename + "_1.png";
		}
		else if(this.field_77881_a == 2)
		{
			return "sampledev_lorvolin:textures/items/" + stylename + "_2.png";
		}
		else if(this.field_77881_a == 3)
		{
			return "sampledev_lorvolin:textures/items/" + stylename + "_1.png";
		}
		
		return null;
    }
	
	@Override
    public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot)
    {
		// A stack whose wear has reached armorbasedamage absorbs nothing: ratio 0 and max 0.
		int currdmg = this.getPropertyInt(armor, "damageamount");
		if(currdmg >= this.armorbasedamage)
		{
			return new ISpecialArmor.ArmorProperties(1, 0, 0);
		}
		
		// Intact pieces absorb a per-piece share of each hit (0.08, 0.40, 0.25 and 0.07, which
		// sums to 0.80 for all four), capped at armorbasedamage.
		if(this.field_77881_a == 0)
		{
			return new ISpecialArmor.ArmorProperties(1, 0.08F, this.armorbasedamage);
		}
		else if(this.field_77881_a == 1)
		{
			return new ISpecialArmor.ArmorProperties(1, 0.40F, this.armorbasedamage);
		}
		else if(this.field_77881_a == 2)
		{
			return new ISpecialArmor.ArmorProperties(1, 0.25d, this.armorbasedamage);
		}
		else if(this.field_77881_a == 3)
		{
			return new ISpecialArmor.ArmorProperties(1, 0.07F, this.armorbasedamage);
		}

		// Piece values outside 0 to 3 still absorb 0.20, capped at 100.
		return new ISpecialArmor.ArmorProperties(1, 0.20F, 100);
    }

    @Override
    public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot)
    {		
		// Shown armor points use the same break threshold as getProperties. Intact pieces give 2,
		// 8, 4 and 2, which totals 16.
		int currdmg = this.getPropertyInt(armor, "damageamount");
		if(currdmg >= this.armorbasedamage)
		{
			return 0;
		}
		
		if(this.field_77881_a == 0)
		{
			return 2;
		}
		else if(this.field_77881_a == 1)
		{
			return 8;
		}
		else if(this.field_77881_a == 2)
		{
			return 4;
		}
		else if(this.field_77881_a == 3)
		{
			return 2;
		}
		
		// Values outside 0 to 3 show 4.
		return 4;
    }
	
	@Override
    public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot)
    {
		// A negative stored value is clamped to 0 before adding, so wear never resumes from below
		// zero.
		int currdmg = this.getPropertyInt(stack, "damageamount");
		if(currdmg < 0)
		{ currdmg = 0; }
		
		
		// Incoming damage is multiplied per piece (2, 10, 6, 2) before being stored. For example,
		// damage 3 on piece 1 adds 30, taking 970 to 1000 and breaking it. Nothing caps the sum,
		// so damageamount can pass armorbasedamage, and piece values outside 0 to 3 record no
		// wear.
		if(this.field_77881_a == 0)
		{
			int adjdamage = damage * 2;
			int newdmg = currdmg + adjdamage;
			this.addProperty(stack, "damageamount", newdmg);
		}
		else if(this.field_77881_a == 1)
		{
			int adjdamage = damage * 10;
			int newdmg = currdmg + adjdamage;
			this.addProperty(stack, "damageamount", newdmg);
		}
		else if(this.field_77881_a == 2)
		{
			int adjdamage = damage * 6;
			int newdmg = currdmg + adjdamage;
			this.addProperty(stack, "damageamount", newdmg);
		}
		else if(this.field_77881_a == 3)
		{
			int adjdamage = damage * 2;
			int newdmg = currdmg + adjdamage;
			this.addProperty(stack, "damageamount", newdmg);
		}
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{		
		// Lines are appended after the superclass ones: first damage as current/limit with
		// negatives shown as 0, for example "Damage: (250/1000)", then style and any
		// piece-specific extras.
		super.func_77624_a(item, player, list, advanced);
		String line = "";
		int currdmg = this.getPropertyInt(item, "damageamount");
		if(currdmg < 0)
		{ currdmg = 0; }
		int maxdmg = this.armorbasedamage;
		
		line = "Damage: (" + currdmg + "/" + maxdmg + ")";
		list.add(line);
		
		if(this.field_77881_a == 3)
		{
			line = "Style: " + this.getPropertyString(item, "style");
			list.add(line);
		}
		else if(this.field_77881_a == 1)
		{
			line = "Style: " + this.getPropertyString(item, "style");
			list.add(line);
			
			line = "Max Slots: " + this.getPropertyInt(item, "slots");
			list.add(line);
		}
		else if(this.field_77881_a == 0)
		{
			line = "Style: " + this.getPropertyString(item, "style");
			list.add(line);
			
			line = "HUD Type: " + this.getPropertyString(item, "hud");
			list.add(line);
		}
		else if(this.field_77881_a == 2)
		{
			line = "Style: " + this.getPropertyString(item, "style");
			list.add(line);
		}
    }

	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity,
			int slot, boolean held) {
		super.func_77663_a(item, world, entity, slot, held);
				
		ItemArmorSteel armor = (ItemArmorSteel)item.func_77973_b();
		// A missing UUID marks a stack iniArmor has not filled yet. Once iniArmor writes one, this
		// block is skipped on later calls.
		if(armor.isPropDefined(item, "UUID") == false)
		{
			this.iniArmor(item);
			// Only for piece 0 on a player: Lorvolin.ach_11 goes to func_71064_a the first time,
			// and the lorvolin_ach_hud flag in ExtendedPlayerStats stops repeats for that player.
			if((entity instanceof EntityPlayer) && (item.func_77973_b() instanceof ItemArmorSteel) && this.field_77881_a == 0)
			{
				EntityPlayer player = (EntityPlayer)entity;
				ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
				if(stats.lorvolin_ach_hud == false)
				{
					player.func_71064_a(Lorvolin.ach_11, 1);
					stats.lorvolin_ach_hud = true;
				}
			}
		}
	}
	
	/**
	 * Writes defaults only for keys that are absent, so calling it again leaves existing values
	 * untouched. It returns the same stack it was given.
	 */
	public ItemStack iniArmor(ItemStack itemstack)
	{
		if(this.isPropDefined(itemstack, "UUID") == false)
		{
			UUID uid = UUID.randomUUID();
			String uidstr = uid.toString();
			
			this.addProperty(itemstack, "UUID", uidstr);
		}
		
		if(this.isPropDefined(itemstack, "style") == false)
		{
			this.addProperty(itemstack, "style", "Black");
		}
		
		if(this.isPropDefined(itemstack, "damageamount") == false)
		{
			this.addProperty(itemstack, "damageamount", 0);
		}
		
		// Piece 1 gets a slot count (default 4) and, for each index m below that count, seven keys
		// ending in _m. For example, 4 slots give effectname_0 through effectname_3, each starting
		// as "undefined". A count of 0 or less creates no slot keys.
		if(this.field_77881_a == 1)
		{
			if(this.isPropDefined(itemstack, "slots") == false)
			{
				this.addProperty(itemstack, "slots", 4);
			}
			
			if(this.getPropertyInt(itemstack, "slots") > 0)
			{
				int slots = this.getPropertyInt(itemstack, "slots");
				String effectname = "";
				String effectlvl = "";
				String effectap = "";
				String effecnextlvl = "";
				String effectdmg = "";
				String effectcat = "";
				String effectshort = "";
				for(int m = 0; m < slots; m++)
				{
					effectname = "effectname_" + m;
					effectlvl = "effectlvl_" + m;
					effectap = "effectap_" + m;
					effecnextlvl = "effecnextlvl_" + m;
					effectdmg = "effectdmg_" + m;
					effectcat = "effectcat_" + m;
					effectshort = "effectshort_" + m;
					
					if(this.isPropDefined(itemstack, effectname) == false)
					{
						this.addProperty(itemstack, effectname, "undefined");
					}
					
					if(this.isPropDefined(itemstack, effectlvl) == false)
					{
						this.addProperty(itemstack, effectlvl, 0);
					}
					
					if(this.isPropDefined(itemstack, effectap) == false)
					{
						this.addProperty(itemstack, effectap, 0);
					}
										
					if(this.isPropDefined(itemstack, effecnextlvl) == false)
					{
						this.addProperty(itemstack, effecnextlvl, 0);
					}
										
					if(this.isPropDefined(itemstack, effectcat) == false)
					{
						this.addProperty(itemstack, effectcat, 0);
					}
										
					if(this.isPropDefined(itemstack, effectdmg) == false)
					{
						this.addProperty(itemstack, effectdmg, 0.0f);
					}
					
					if(this.isPropDefined(itemstack, effectshort) == false)
					{
						this.addProperty(itemstack, effectshort, (short)0);
					}
					
				}
			}
			
		}
		
		// Only piece 0 carries a hud key, defaulting to "default".
		if(this.field_77881_a == 0)
		{
			if(this.isPropDefined(itemstack, "hud") == false)
			{
				this.addProperty(itemstack, "hud", "default");
			}
			
		}
		return itemstack;
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}
	
	@Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
		// Fraction of the wear limit used, for the bar; for example 250/1000 gives 0.25. A zero
		// limit is replaced by 1000 so the division cannot be by zero.
		int currdmg = this.getPropertyInt(stack, "damageamount");
		int maxdmg = this.armorbasedamage;
		if(maxdmg == 0)
		{ maxdmg = 1000; }
		
        return (double)currdmg / (double)maxdmg;
    }

	
	@Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack armor)
    {
		// Only piece 1 clears effects, and only while its damageamount stays below
		// armorbasedamage.
		if(armor.func_77973_b() instanceof ItemArmorSteel && this.field_77881_a == 1)
		{
			int currdmg = this.getPropertyInt(armor, "damageamount");
			if(currdmg < armorbasedamage)
			{
				// Each effect in the armor clears its potion, checked in the order slow, poison,
				// wither, weakness, confuse, blind.
				if(this.isEffectInArmor(armor, "slow") == true)
				{
					// Each potion is removed only when func_82165_m reports it for the player;
					// otherwise nothing is done for that effect.
					if (player.func_82165_m(Potion.field_76421_d.field_76415_H) == true)
                    {
						player.func_82170_o(Potion.field_76421_d.field_76415_H);
                    }
				}
				if(this.isEffectInArmor(armor, "poison") == true)
				{
					if (player.func_82165_m(Potion.field_76436_u.field_76415_H) == true)
                    {
						player.func_82170_o(Potion.field_76436_u.field_76415_H);
                    }
				}
				if(this.isEffectInArmor(armor, "wither") == true)
				{
					if (player.func_82165_m(Potion.field_82731_v.field_76415_H) == true)
                    {
						player.func_82170_o(Potion.field_82731_v.field_76415_H);
                    }
				}
				if(this.isEffectInArmor(armor, "weakness") == true)
				{
					if (player.func_82165_m(Potion.field_76437_t.field_76415_H) == true)
                    {
						player.func_82170_o(Potion.field_76437_t.field_76415_H);
                    }
				}
				if(this.isEffectInArmor(armor, "confuse") == true)
				{
					if (player.func_82165_m(Potion.field_76431_k.field_76415_H) == true)
                    {
						player.func_82170_o(Potion.field_76431_k.field_76415_H);
                    }
				}
				if(this.isEffectInArmor(armor, "blind") == true)
				{
					if (player.func_82165_m(Potion.field_76440_q.field_76415_H) == true)
                    {
						player.func_82170_o(Potion.field_76440_q.field_76415_H);
                    }
				}
			}

		}
    }

	/**
	 * Scans effectname_0 to effectname_3 (or effectname_0 to effectname_7 when the item is an
	 * ItemArmorAdvancedSteel) for a case-insensitive match. It returns true at the first hit and
	 * skips slots with no key.
	 */
	public boolean isEffectInArmor(ItemStack item, String effect)
	{
		this.ensureTagCompound(item);
		boolean rtn = false;
		
		if(item != null && (item.func_77973_b() instanceof ItemArmorAdvancedSteel || item.func_77973_b() instanceof ItemArmorSteel))
		{
			String name = "";
			String effectname;
			if(item.func_77973_b() instanceof ItemArmorAdvancedSteel)
			{
				ItemArmorAdvancedSteel armor = (ItemArmorAdvancedSteel)item.func_77973_b();
				
				for(int m = 0; m < 8; m++)
				{
					effectname = "effectname_" + m;
					if(this.isPropDefined(item, effectname) == true)
					{
						name = armor.getPropertyString(item, effectname);
						if(name.equalsIgnoreCase(effect) == true)
						{
							rtn = true;
							break;
						}
					}
				}
			}
			else 
			{
				ItemArmorSteel armor = (ItemArmorSteel)item.func_77973_b();
				
				for(int m = 0; m < 4; m++)
				{
					effectname = "effectname_" + m;
					if(this.isPropDefined(item, effectname) == true)
					{
						name = armor.getPropertyString(item, effectname);
						if(name.equalsIgnoreCase(effect) == true)
						{
							rtn = true;
							break;
						}
					}
				}
			}
			
		}
		
		return rtn;
	}

	/**
	 * Runs the same scan as isEffectInArmor but returns the first matching slot index. It returns
	 * -1 when nothing matches or when this item's field_77881_a is not 1. For example, "Poison"
	 * stored in effectname_2 gives 2.
	 */
	public int GetEffectSlotNum(ItemStack item, String effect)
	{
		this.ensureTagCompound(item);
		int rtn = -1;
		
		if(item != null && (item.func_77973_b() instanceof ItemArmorAdvancedSteel || item.func_77973_b() instanceof ItemArmorSteel) && this.field_77881_a == 1)
		{
			String name = "";
			String effectname;
			if(item.func_77973_b() instanceof ItemArmorAdvancedSteel)
			{
				ItemArmorAdvancedSteel armor = (ItemArmorAdvancedSteel)item.func_77973_b();
				
				for(int m = 0; m < 8; m++)
				{
					effectname = "effectname_" + m;
					if(this.isPropDefined(item, effectname) == true)
					{
						name = armor.getPropertyString(item, effectname);
						if(name.equalsIgnoreCase(effect) == true)
						{
							rtn = m;
							break;
						}
					}
				}
			}
			else 
			{
				ItemArmorSteel armor = (ItemArmorSteel)item.func_77973_b();
				
				for(int m = 0; m < 4; m++)
				{
					effectname = "effectname_" + m;
					if(this.isPropDefined(item, effectname) == true)
					{
						name = armor.getPropertyString(item, effectname);
						if(name.equalsIgnoreCase(effect) == true)
						{
							rtn = m;
							break;
						}
					}
				}
			}
			
		}
		
		return rtn;
	}
	//Start Property Stuff
	//Start ItemStack Property Stuff
	public boolean isPropDefined(ItemStack item, String propname)
	{
		// True only when the stack's compound has propname. Even a read attaches an empty compound
		// to a stack that had none.
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		boolean rtn = false;
		
		if(nbtTagCompound.func_74764_b(propname) == true)
		{
			rtn = true;
		}
		
		return rtn;
	}

	/**
	 * Attaches a new empty NBTTagCompound when the check fails, then returns the stack's compound,
	 * so every helper below works on a non-null compound.
	 */
	public NBTTagCompound ensureTagCompound(ItemStack itemStack) {
		// Check the NBT Tag
		if (!itemStack.func_77942_o()) 
		{
			itemStack.func_77982_d(new NBTTagCompound());
		}
		return itemStack.func_77978_p();
	}

	 /**
	  * One item per stack, so the UUID, wear and slot values in a compound describe a single
	  * piece.
	  */
	 @Override
	    public int getItemStackLimit(ItemStack stack)
	    {
	        return 1;
	    }
	
	/**
	 * Each addProperty overload writes propname with its own value type, replacing any earlier
	 * value, and then sets the compound back on the stack.
	 */
	public void addProperty(ItemStack item, String propname, int propvalue)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		nbtTagCompound.func_74768_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}

	public void addProperty(ItemStack item, String propname, short propvalue)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		nbtTagCompound.func_74777_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}
	
	public void addProperty(ItemStack item, String propname, double propvalue)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		nbtTagCompound.func_74780_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}
	
	public void addProperty(ItemStack item, String propname, float propvalue)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		nbtTagCompound.func_74776_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}

	public void addProperty(ItemStack item, String propname, String propvalue)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		nbtTagCompound.func_74778_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}
	
	public void addProperty(ItemStack item, String propname, boolean propvalue)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		nbtTagCompound.func_74757_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}
	
	public int getPropertyInt(ItemStack item, String propname)
	{
		// Like all the getters, this reads from the compound returned by ensureTagCompound, so
		// reading also creates a compound on a bare stack.
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		return nbtTagCompound.func_74762_e(propname);
	}
	
	public double getPropertyDouble(ItemStack item, String propname)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		return nbtTagCompound.func_74769_h(propname);
	}
	
	public short getPropertyShort(ItemStack item, String propname)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		return nbtTagCompound.func_74765_d(propname);
	}
	
	public float getPropertyFloat(ItemStack item, String propname)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		return nbtTagCompound.func_74760_g(propname);
	}
	
	public String getPropertyString(ItemStack item, String propname)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		return nbtTagCompound.func_74779_i(propname);
	}
	
	public boolean getPropertyBoolean(ItemStack item, String propname)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
		
		return nbtTagCompound.func_74767_n(propname);
	}
	
	
	/**
	 * Removes propname, after which isPropDefined reports false, so the next iniArmor call would
	 * restore that key's default.
	 */
	public void resetProperty(ItemStack item, String propname)
	{
		NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
				
		nbtTagCompound.func_82580_o(propname);
		item.func_77982_d(nbtTagCompound);
	}
	
	
	//End ItemStack Property Stuff
	//End Property Stuff
	
	@Override
	public int func_77612_l()
    {
        // Returns the same limit that the break checks compare damageamount against.
        return this.armorbasedamage;
    }
	
	public boolean isBroke(ItemStack armor)
	{
		// Same test as the other break checks: damageamount at or above armorbasedamage, so for
		// example 1000 of 1000 counts as broken.
		int currdmg = this.getPropertyInt(armor, "damageamount");
		if(currdmg >= this.armorbasedamage)
		{
			return true;
		}
		
		
		return false;
	}
}
