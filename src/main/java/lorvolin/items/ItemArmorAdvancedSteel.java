/*
 * Armor item that keeps its own wear count in the stack's NBT integer "damageamount" instead of
 * using item durability, and treats the piece as spent once that count reaches armorbasedamage.
 * The armor type in field_77881_a picks the behavior: the code's branch comments mark 0 as helmet,
 * 1 as chest, 2 as leggings and 3 as boots. func_77663_a calls iniArmor on the first pass for a
 * stack without a "UUID" tag, which seeds every feature flag. After that, damageArmor raises the
 * count, and getProperties, getArmorDisplay and isBroke compare it with the limit. onArmorTick
 * turns the stored flags into potion effects, and all tag access goes through ensureTagCompound.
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
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

public class ItemArmorAdvancedSteel extends ItemArmor implements ISpecialArmor
{
	/**
	 * Wear ceiling shared by getProperties, getArmorDisplay, isBroke, the tooltip,
	 * getDurabilityForDisplay and func_77612_l. It is public and not final, so changing it on one
	 * instance moves the broken threshold for every check on that instance.
	 */
	public int armorbasedamage = 5000;
	
	public ItemArmorAdvancedSteel(ArmorMaterial enummaterial, int armorType, String name) 
	{
		super(enummaterial, 0, armorType);
		this.func_77655_b(name);
		// Drops the first five characters of the name returned by func_77658_a and puts the mod's
		// texture domain in front, so the icon name follows whatever name was set on the line
		// above.
		this.func_111206_d("sampledev_lorvolin:" + this.func_77658_a().substring(5));
	}

	/**
	 * Once wear reaches the limit, the piece returns a zero ratio and stops absorbing anything.
	 * Otherwise each type absorbs a fixed ratio, capped at armorbasedamage: helmet 0.1, chest 0.5,
	 * leggings 0.3, boots 0.1. A full set adds up to 1.0, and any other type value gets 0.25.
	 */
	public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot)
	{

		int currdmg = getPropertyInt(armor, "damageamount");
		if(currdmg >= this.armorbasedamage)
		{
			return new ISpecialArmor.ArmorProperties(1, 0.0, 0);
		}
		if(field_77881_a == 0)
		{
			return new ISpecialArmor.ArmorProperties(1, 0.1F, this.armorbasedamage);
		}
		if(field_77881_a == 1)
		{
			return new ISpecialArmor.ArmorProperties(1, .5F, this.armorbasedamage);
		}
		if(field_77881_a == 2)
		{
			return new ISpecialArmor.ArmorProperties(1, .3F, this.armorbasedamage);
		}
		if(field_77881_a == 3)
		{
			return new ISpecialArmor.ArmorProperties(1, .1F, this.armorbasedamage);
		}
		else
		{
			return new ISpecialArmor.ArmorProperties(1, .25F, this.armorbasedamage);
		}
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		// The style falls back to "Black" when the tag is missing or set to "default". An
		// invisible player then overrides any style, so the armor renders with the "invisible"
		// texture set.
		String stylename = "Black";
		if(!this.isPropDefined(stack, "style"))
		{
			stylename = "Black";
		}
		else
		{
			stylename = this.getPropertyString(stack,"style");
			if(stylename.equalsIgnoreCase("default"))
			{
				stylename = "Black";
			}
		}
		if(entity != null && entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			//player has invisibility potion effect
			if (player.func_82165_m(Potion.field_76441_p.field_76415_H))
			{
				stylename = "invisible";
			}
		}
		// Only type 2 uses the "_2" texture file. Types 0, 1 and 3 share "_1", so a "Red" chest
		// resolves to "Red_1.png". An unknown type returns null.
		if(field_77881_a == 0)
		{
			return "sampledev_lorvolin:textures/items/" + stylename + "_1.png";
		}
		if(field_77881_a == 1)
		{
			return "sampledev_lorvolin:textures/items/" + stylename + "_1.png";
		}
		if(field_77881_a == 2)
		{
			return "sampledev_lorvolin:textures/items/" + stylename + "_2.png";
		}
		if(field_77881_a == 3)
		{
			return "sampledev_lorvolin:textures/items/" + stylename + "_1.png";
		}
		else
		{
			return null;
		}
	}

	/**
	 * Armor points per piece are 2, 10, 6 and 2 for types 0 to 3, so a full unbroken set shows 20.
	 * A broken piece shows 0, using the same threshold as getProperties.
	 */
	@Override
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot)
	{
		int currdmg = getPropertyInt(armor, "damageamount");
		if(currdmg >= this.armorbasedamage)
		{
			return 0;
		}
		if(field_77881_a == 0)
		{
			return 2;
		}
		if(field_77881_a == 1)
		{
			return 10;
		}
		if(field_77881_a == 2)
		{
			return 6;
		}
		if(field_77881_a == 3)
		{
			return 2;
		}
		else
		{
			return 4;
		}
	}

	/**
	 * Incoming damage is scaled by the same per-type factor as the armor display, then added to
	 * the stored wear. For example, a chest hit for 3 adds 3 × 10 = 30. At those rates a chest is
	 * spent after 500 points of hits, and a helmet after 2500.
	 */
	@Override
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot)
	{
		int currdmg = getPropertyInt(stack, "damageamount");
		// A negative stored value is treated as zero before the new damage is added, so earlier
		// negative wear does not carry into the new total.
		if(currdmg < 0)
		{
			currdmg = 0;
		}
		int adjdamage = 0;
		int newdmg = 0;
		// The four checks are independent ifs, but the type matches at most one of them. A type
		// outside 0 to 3 leaves the wear unchanged.
		if(field_77881_a == 0)
		{
			adjdamage = damage * 2;
			newdmg = adjdamage + currdmg;
			this.addProperty(stack, "damageamount", newdmg);
		}
		if(field_77881_a == 1)
		{
			adjdamage = damage * 10;
			newdmg = adjdamage + currdmg;
			this.addProperty(stack, "damageamount", newdmg);
		}
		if(field_77881_a == 2)
		{

			adjdamage = damage * 6;
			newdmg = adjdamage + currdmg;
			this.addProperty(stack, "damageamount", newdmg);
		}
		if(field_77881_a == 3)
		{

			adjdamage = damage * 2;
			newdmg = adjdamage + currdmg;
			this.addProperty(stack, "damageamount", newdmg);
		}
		return;
	}

	/**
	 * Writes each default only when its key is absent, so calling this again never overwrites
	 * values the player has changed. The "UUID" key is written first; func_77663_a tests for it to
	 * decide whether a stack still needs setting up.
	 */
	public ItemStack iniArmor(ItemStack itemstack) 
	{
		int armortype = this.field_77881_a;
		if(!this.isPropDefined(itemstack, "UUID"))
		{
			UUID uid = UUID.randomUUID();
			String uidstr = uid.toString();
			this.addProperty(itemstack,"UUID",uidstr);
		}
		if(!this.isPropDefined(itemstack, "style"))
		{
			this.addProperty(itemstack,"style","Black");
		}
		if(!this.isPropDefined(itemstack, "stealth"))
		{
			this.addProperty(itemstack,"stealth",false);
		}
		if(!this.isPropDefined(itemstack, "damageamount"))
		{
			this.addProperty(itemstack,"damageamount",0);
		}
		//boots
		if(armortype == 3)
		{
			if(!this.isPropDefined(itemstack, "jumpboots"))
			{
				this.addProperty(itemstack,"jumpboots",false);
			}
			if(!this.isPropDefined(itemstack, "grapple"))
			{
				this.addProperty(itemstack,"grapple",false);
			}
		}
		//chest
		else if(armortype == 1)
		{
			if(!this.isPropDefined(itemstack, "regen"))
			{
				this.addProperty(itemstack,"regen",false);
			}
			if(!this.isPropDefined(itemstack, "fire"))
			{
				this.addProperty(itemstack,"fire",false);
			}
			if(!this.isPropDefined(itemstack, "digger"))
			{
				this.addProperty(itemstack,"digger",false);
			}
			//custom potion effects
			if(!this.isPropDefined(itemstack, "slots"))
			{
				// New chests get 8 effect slots. The loop below reads the stored count back, so a
				// stack that already holds a different count gets keys for that many slots
				// instead.
				this.addProperty(itemstack,"slots", 8);
			}
			//loop through the slots, default to undefined
			if(this.getPropertyInt(itemstack, "slots") > 0)
			{
				int slots = this.getPropertyInt(itemstack, "slots");
				for(int m = 0; m < slots; m++)
				{
					// Each slot index m gets seven keys with an "_m" suffix. For slot 3 these
					// include "effectname_3" and "effectlvl_3". The name key starts as
					// "undefined", which never matches any effect that onArmorTick asks for.
					String effectname = "effectname_" + m;
					String effectlvl = "effectlvl_" + m;
					String effectap = "effectap_" + m;
					String effecnextlvl = "effecnextlvl_" + m;
					String effectdmg = "effectdmg_" + m;
					String effectcat = "effectcat_" + m;
					String effectshort = "effectshort_" + m;
					if(!this.isPropDefined(itemstack, effectname))
					{
						this.addProperty(itemstack,effectname,"undefined");
					}
					if(!this.isPropDefined(itemstack, effectlvl))
					{
						this.addProperty(itemstack,effectlvl, 0);
					}
					if(!this.isPropDefined(itemstack, effectap))
					{
						this.addProperty(itemstack,effectap, 0);
					}
					if(!this.isPropDefined(itemstack, effecnextlvl))
					{
						this.addProperty(itemstack,effecnextlvl, 0);
					}
					if(!this.isPropDefined(itemstack, effectcat))
					{
						this.addProperty(itemstack,effectcat, 0);
					}
					if(!this.isPropDefined(itemstack, effectdmg))
					{
						// The literal types choose the overload: plain 0 stores an int, 0F stores
						// a float, and (short)0 stores a short. Readers must use the matching
						// getter for each key.
						this.addProperty(itemstack,effectdmg, 0F);
					}
					if(!this.isPropDefined(itemstack, effectshort))
					{
						this.addProperty(itemstack,effectshort, (short)0);
					}
				}
			}
		}
		//helmet
		else if(armortype == 0)
		{
			if(!this.isPropDefined(itemstack, "hud"))
			{
				this.addProperty(itemstack,"hud","default");
			}
			if(!this.isPropDefined(itemstack, "nightvision"))
			{
				this.addProperty(itemstack,"nightvision",false);
			}
			if(!this.isPropDefined(itemstack, "aquatic"))
			{
				this.addProperty(itemstack,"aquatic",false);
			}
		}
		//leggings
		else if(armortype == 2)
		{
			if(!this.isPropDefined(itemstack, "quickness"))
			{
				this.addProperty(itemstack,"quickness",false);
			}
		}
		return itemstack;
	}
	
	public void onArmorTick(World world, EntityPlayer player, ItemStack armor)
    {
		 // A spent piece grants nothing, so all flag-driven effects stop at the same threshold
		 // where protection stops.
		 if(this.isBroke(armor))
		 {
			 return;
		 }
		 
		//chest
		if(this.field_77881_a == 1)
    	{
			// Each effect in the armor clears its potion, checked in the order slow, poison,
			// wither, weakness, confuse, blind.
			if(isEffectInArmor(armor,"slow"))
			{
				if (player.func_82165_m(Potion.field_76421_d.field_76415_H))
				{
					player.func_82170_o(Potion.field_76421_d.field_76415_H);
				}
			}
			if(isEffectInArmor(armor,"poison"))
			{
				if (player.func_82165_m(Potion.field_76436_u.field_76415_H))
				{
					player.func_82170_o(Potion.field_76436_u.field_76415_H);
				}
			}
			if(isEffectInArmor(armor,"wither"))
			{
				if (player.func_82165_m(Potion.field_82731_v.field_76415_H))
				{
					player.func_82170_o(Potion.field_82731_v.field_76415_H);
				}
			}
			if(isEffectInArmor(armor,"weakness"))
			{
				if (player.func_82165_m(Potion.field_76437_t.field_76415_H))
				{
					player.func_82170_o(Potion.field_76437_t.field_76415_H);
				}
			}
			if(isEffectInArmor(armor,"confuse"))
			{
				if (player.func_82165_m(Potion.field_76431_k.field_76415_H))
				{
					player.func_82170_o(Potion.field_76431_k.field_76415_H);
				}
			}
			if(isEffectInArmor(armor,"blind"))
			{
				if (player.func_82165_m(Potion.field_76440_q.field_76415_H))
				{
					player.func_82170_o(Potion.field_76440_q.field_76415_H);
				}
			}
			if(getPropertyBoolean(armor,"regen"))
			{
				// Regeneration lasts 100 ticks and is reapplied only when absent or about to
				// expire. That keeps the running effect from being restarted every tick, which the
				// 40-tick effects below don't avoid.
				if ((player.func_70660_b(Potion.field_76428_l) == null) || (player.func_70660_b(Potion.field_76428_l).func_76459_b() <= 1))
                {
                    player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 100, 4, true));
                }
			}
			if(getPropertyBoolean(armor,"fire"))
			{
				// Each of these flags reapplies its potion every tick for 40 ticks at amplifier 4,
				// so the effect lapses within 40 ticks after the flag is cleared or the piece is
				// removed.
				player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 40, 4, true));		                    
			}
			if(getPropertyBoolean(armor,"digger"))
			{
				player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 40, 4, true));		                    
			}
    	}
		//helmet
		if(this.field_77881_a == 0)
    	{
			if(getPropertyBoolean(armor,"nightvision"))
			{
				player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 40, 4, true));
			}
			if(getPropertyBoolean(armor,"aquatic"))
			{
				player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 40, 4, true));
			}
    	}
		//leggings
		if(this.field_77881_a == 2)
    	{
			if(getPropertyBoolean(armor,"quickness"))
			{
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 40, 4, true));
			}
		}
		//boots
		if(this.field_77881_a == 3)
    	{
			if(getPropertyBoolean(armor,"jumpboots"))
			{
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 40, 4, true));
			}
    	}
	}

	/**
	 * Returns true only for a chest, because it checks this item's type rather than the stack's.
	 * The search is case-insensitive and returns on the first slot whose name matches, so a slot
	 * named "Poison" matches a query for "poison".
	 */
	public boolean isEffectInArmor(ItemStack item, String effect)
	{
		this.ensureTagCompound(item);
		ItemArmorAdvancedSteel armor;
		ItemArmorSteel armor2;
		//chest
		if(item != null && (item.func_77973_b() instanceof ItemArmorAdvancedSteel || item.func_77973_b() instanceof ItemArmorSteel) && this.field_77881_a == 1)
		{
			if(item.func_77973_b() instanceof ItemArmorAdvancedSteel)
			{
				armor = (ItemArmorAdvancedSteel) item.func_77973_b();
				// Scans indices 0 to 7 no matter what the stack's "slots" value is. The
				// ItemArmorSteel branch scans only 0 to 3.
				for(int m = 0; m < 8; m++)
				{
					String effectname = "effectname_" + m;
					if(this.isPropDefined(item,effectname))
					{
						String name = armor.getPropertyString(item, effectname);
						if(name.equalsIgnoreCase(effect))
						{
							return true;
						}
					}
				}
			}
			else
			{
				armor2 = (ItemArmorSteel) item.func_77973_b();
				for(int m = 0; m < 4; m++)
				{
					String effectname = "effectname_" + m;
					if(this.isPropDefined(item,effectname))
					{
						String name = armor2.getPropertyString(item, effectname);
						if(name.equalsIgnoreCase(effect))
						{
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Same search as isEffectInArmor, but it returns the first matching slot index instead of
	 * true. For example, if "effectname_2" holds "Blind", asking for "blind" returns 2. It returns
	 * -1 when nothing matches or when this item is not a chest.
	 */
	public int GetEffectSlotNum(ItemStack item, String effect)
	{
		this.ensureTagCompound(item);
		ItemArmorAdvancedSteel armor;
		ItemArmorSteel armor2;
		//chest
		if(item != null && (item.func_77973_b() instanceof ItemArmorAdvancedSteel || item.func_77973_b() instanceof ItemArmorSteel) && this.field_77881_a == 1)
		{
			if(item.func_77973_b() instanceof ItemArmorAdvancedSteel)
			{
				armor = (ItemArmorAdvancedSteel) item.func_77973_b();
				for(int m = 0; m < 8; m++)
				{
					String effectname = "effectname_" + m;
					if(this.isPropDefined(item,effectname))
					{
						String name = armor.getPropertyString(item, effectname);
						if(name.equalsIgnoreCase(effect))
						{
							return m;
						}
					}
				}
			}
			else
			{
				armor2 = (ItemArmorSteel) item.func_77973_b();
				for(int m = 0; m < 4; m++)
				{
					String effectname = "effectname_" + m;
					if(this.isPropDefined(item,effectname))
					{
						String name = armor2.getPropertyString(item, effectname);
						if(name.equalsIgnoreCase(effect))
						{
							return m;
						}
					}
				}
			}			
		}
		return -1;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		// Reads each piece's own keys. The chest line shows the stored slot count, while the
		// effect lookups scan at most 8 slots.
		super.func_77624_a(item, player, list, advanced);
		int armortype = this.field_77881_a;
		String text = "";

		int currdmg = getPropertyInt(item, "damageamount");
		// Clamps negative wear to zero, matching damageArmor, so the line reads like "Damage:
		// (30/5000)" and never shows a negative count.
		if(currdmg < 0)
		{
			currdmg = 0;
		}
		int maxdmg = this.armorbasedamage;
		list.add("Damage: (" + currdmg + "/" + maxdmg + ")");
		//boots
		if(armortype == 3)
		{
			text = "Style: " + this.getPropertyString(item,"style");
			list.add(text);
			if(getPropertyBoolean(item,"jumpboots"))
			{
				list.add("High Jump Active");
			}
			if(getPropertyBoolean(item,"grapple"))
			{
				list.add("No Fall Damage Active");
			}
		}
		//chest
		else if(armortype == 1)
		{
			text = "Style: " + this.getPropertyString(item,"style");
			list.add(text);
			text = "Max Slots: " + this.getPropertyInt(item,"slots");
			list.add(text);
			if(getPropertyBoolean(item,"regen"))
			{
				list.add("Regeneration Active");
			}
			if(getPropertyBoolean(item,"fire"))
			{
				list.add("No Fire Damage Active");
			}
			if(getPropertyBoolean(item,"digger"))
			{
				list.add("Quick Dig Active");
			}
		}
		//helmet 
		else if(armortype == 0)
		{
			text = "Style: " + this.getPropertyString(item,"style");
			list.add(text);
			text = "HUD Type: " + this.getPropertyString(item,"hud");
			list.add(text);
			if(getPropertyBoolean(item,"nightvision"))
			{
				list.add("Night Vision Active");
			}
			if(getPropertyBoolean(item,"aquatic"))
			{
				list.add("ReBreather Active");
			}
		}
		else if(armortype == 2)
		{
			text = "Style: " + this.getPropertyString(item,"style");
			list.add(text);
			if(getPropertyBoolean(item,"quickness"))
			{
				list.add("Fast Run Active");
			}
		}
	}

	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean selected)
	{
		// Setup runs only while the stack lacks a "UUID" tag, so it happens once per stack. After
		// that, existing tags are left alone.
		super.func_77663_a(item, world, entity, slot, selected);
		ItemArmorAdvancedSteel armor = (ItemArmorAdvancedSteel)item.func_77973_b();
		if(!armor.isPropDefined(item, "UUID"))
		{
			this.iniArmor(item);
			int armortype = this.field_77881_a;
			if(entity instanceof EntityPlayer && item.func_77973_b() instanceof ItemArmorAdvancedSteel && armortype == 0)
			{
				EntityPlayer player = (EntityPlayer)entity;
			    ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);

			    // The player's stats flag makes the helmet award Lorvolin.ach_11 only once, even
			    // across several new helmets.
			    if(stats.lorvolin_ach_hud != true)
			    {
			    	player.func_71064_a(Lorvolin.ach_11, 1);
			    	stats.lorvolin_ach_hud = true;
			    }
			}
		}
	}
	
	/**
	 * Goes through ensureTagCompound, so just checking for a key gives a tagless stack an empty
	 * compound.
	 */
	public boolean isPropDefined(ItemStack item, String propname)
	{
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		boolean rtn = false;
		if (nbtTagCompound.func_74764_b(propname)) 
		{
			rtn = true;
		}
		return rtn;
	}
	
	/**
	 * Attaches a new empty compound when the stack has none. Every getter and setter calls this
	 * first, so they always work on a non-null compound, and even plain reads can add a tag to a
	 * stack.
	 */
	public NBTTagCompound ensureTagCompound(ItemStack itemStack) 
	{
		  if (!itemStack.func_77942_o()) 
		  {
		    itemStack.func_77982_d(new NBTTagCompound());
		  }
		  return itemStack.func_77978_p();
	}

	@Override
    public int getItemStackLimit(ItemStack stack)
    {
        return 1;
    }
	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
		return true;
	}
	@Override
	public double getDurabilityForDisplay(ItemStack stack)
	{
		// Reports the worn fraction, so 1250 wear out of 5000 gives 0.25. The zero check falls
		// back to 5000 only if armorbasedamage has been set to 0, which avoids dividing by zero.
		int currdmg = getPropertyInt(stack, "damageamount");
		int maxdmg = this.armorbasedamage;
		if(maxdmg == 0)
		{
			maxdmg = 5000;
		}
		return (double)currdmg/(double)maxdmg;
	}
	
	public boolean func_82789_a(ItemStack toRepair, ItemStack repairMaterial)
    {
        return false;
    }
	
	/**
	 * Each overload writes into the compound from ensureTagCompound and then sets it on the stack
	 * again, so the write also lands on a stack that had no tag before.
	 */
	public void addProperty(ItemStack item, String propname, int propvalue)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 nbtTagCompound.func_74768_a(propname,propvalue);
		 item.func_77982_d(nbtTagCompound); 
	}
	
	public void addProperty(ItemStack item, String propname, short propvalue)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 nbtTagCompound.func_74777_a(propname,propvalue);
		 item.func_77982_d(nbtTagCompound); 
	}
	
	public void addProperty(ItemStack item, String propname, double propvalue)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 nbtTagCompound.func_74780_a(propname,propvalue);
		 item.func_77982_d(nbtTagCompound); 
	}
	
	public void addProperty(ItemStack item, String propname, float propvalue)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 nbtTagCompound.func_74776_a(propname,propvalue);
		 item.func_77982_d(nbtTagCompound); 
	}
	
	public void addProperty(ItemStack item, String propname, String propvalue)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 nbtTagCompound.func_74778_a(propname,propvalue);
		 item.func_77982_d(nbtTagCompound); 
	}
	
	public void addProperty(ItemStack item, String propname, boolean propvalue)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 nbtTagCompound.func_74757_a(propname,propvalue);
		 item.func_77982_d(nbtTagCompound); 
	}
	
	public int getPropertyInt(ItemStack item, String propname)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 return nbtTagCompound.func_74762_e(propname);
	}
	
	public double getPropertyDouble(ItemStack item, String propname)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 return nbtTagCompound.func_74769_h(propname);
	}
	
	public short getPropertyShort(ItemStack item, String propname)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 return nbtTagCompound.func_74765_d(propname);
	}
	
	public float getPropertyFloat(ItemStack item, String propname)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 return nbtTagCompound.func_74760_g(propname);
	}
	
	public String getPropertyString(ItemStack item, String propname)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 return nbtTagCompound.func_74779_i(propname);
	}
 
	public boolean getPropertyBoolean(ItemStack item, String propname)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 return nbtTagCompound.func_74767_n(propname);
	}
	
	/**
	 * Deletes the key outright instead of storing a default, so isPropDefined reports it missing
	 * and iniArmor will seed it again on its next call.
	 */
	public void resetProperty(ItemStack item, String propname)
	{
		 NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		 nbtTagCompound.func_82580_o(propname);
		 item.func_77982_d(nbtTagCompound); 
	}
	
	/**
	 * Returns the same limit that the NBT wear count is compared against.
	 */
	public int func_77612_l()
    {
        return this.armorbasedamage;
    }
	
	/**
	 * Broken means wear has reached the limit or gone past it. At exactly 5000 the piece already
	 * counts as broken.
	 */
	public boolean isBroke(ItemStack armor)
	{
		int currdmg = getPropertyInt(armor, "damageamount");
		if(currdmg >= this.armorbasedamage)
		{
			return true;
		}
		return false;
	}
	
}
