/*
 * Item helpers for the bullet effects: equipAll prepares a newly made ItemStack according to its
 * item class. getTransformItem and getStolenItem each pick one of five short values stored in an
 * NBTTagCompound by a roll weighted by level and multiplier. Both pickers draw their numbers from
 * HitProcessingHelper.randomRoller.
 */
package lorvolin.help;

import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemEffectBase;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemMagazineBase;
import lorvolin.items.ItemSwordBase;

import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class UtilityHelper
{	
    public static Random rand = new Random();    
    
    /**
     * Checks the item's class in order and calls the first matching initialiser; the same stack is
     * changed in place and returned, and a stack of any other item comes back untouched. A null
     * stack throws NullPointerException at the first line.
     */
    public static ItemStack equipAll(ItemStack itemstack)
    {
    	Item item = itemstack.func_77973_b();    	    	
    	if (item instanceof ItemGunBase) ((ItemGunBase)item).equipWeapon(itemstack);
    	else if (item instanceof ItemMagazineBase) ((ItemMagazineBase)item).equipWeapon(itemstack);
    	else if (item instanceof ItemEffectBase) ((ItemEffectBase)item).iniEffectCard(itemstack);
    	else if (item instanceof ItemSwordBase) ((ItemSwordBase)item).equipWeapon(itemstack);
    	else if (item instanceof ItemArmorSteel) ((ItemArmorSteel)item).iniArmor(itemstack);
    	else if (item instanceof ItemArmorAdvancedSteel) ((ItemArmorAdvancedSteel)item).iniArmor(itemstack);    		
    	return itemstack;
    }
        
    /**
     * rarebase is 100 - (int)(level * multiplier), and uncommonend sits (int)(5 * level *
     * multiplier) below it. With level 2 and multiplier 1.5 these are 97 and 82: rolls of
     * randomRoller(100) above 97 give rareitem, 83 to 97 give uncommonitem, and the rest give one
     * of the three common values.
     */
    public static short getTransformItem(NBTTagCompound transformlist, float multiplier, int level)
    {
    	short rtn = 0;    	
    	short rareitem = transformlist.func_74765_d("rareitem");
    	short uncommonitem = transformlist.func_74765_d("uncommonitem");    		    	
    	short commonitem_a = transformlist.func_74765_d("commonitem_a");
    	short commonitem_b = transformlist.func_74765_d("commonitem_b");
    	short commonitem_c = transformlist.func_74765_d("commonitem_c");    	
    	
    	int rarebase = 100 - (int)(1 * level * multiplier);
        int uncommonbase = 100 - (int)(5 * level * multiplier);
        int uncommonend = rarebase - (100 - uncommonbase);      

    	int randomnumber = HitProcessingHelper.randomRoller(100);
    	if (randomnumber > rarebase) 
    	{
    		rtn = rareitem;		    		
    	}
    	else if (randomnumber <= rarebase && randomnumber > uncommonend)
    	{
    		rtn = uncommonitem;	    		
    	}
    	else
    	{
    		// smallrand 3, 2 and 1 pick commonitem_a, commonitem_b and commonitem_c; any other
    		// result, such as 0, falls back to commonitem_a.
    		int smallrand = HitProcessingHelper.randomRoller(3);
    		if (smallrand == 3)
    		{
    			rtn = commonitem_a;	    			
    		}
    		else if (smallrand == 2)
    		{
    			rtn = commonitem_b;
    		}
    		else if (smallrand == 1)
    		{
    			rtn = commonitem_c;		    			
    		}
    		else
    		{
    			rtn = commonitem_a;
    		}	    			    	
    	}

        return rtn;		
    }
    
    /**
     * Makes the same selection as getTransformItem, over the same five keys of steallist.
     */
    public static short getStolenItem(NBTTagCompound steallist, float multiplier, int level)
    {
    	short rtn = 0;    	
    	short rareitem = steallist.func_74765_d("rareitem");
    	short uncommonitem = steallist.func_74765_d("uncommonitem");    		    	
    	short commonitem_a = steallist.func_74765_d("commonitem_a");
    	short commonitem_b = steallist.func_74765_d("commonitem_b");
    	short commonitem_c = steallist.func_74765_d("commonitem_c");    	
    	 
    	int rarebase = 100 - (int)(1 * level * multiplier);
        int uncommonbase = 100 - (int)(5 * level * multiplier);
        int uncommonend = rarebase - (100 - uncommonbase);    	
    	    	
    	int randomnumber = HitProcessingHelper.randomRoller(100);
    	
    	if (randomnumber > rarebase) 
    	{
    		rtn = rareitem;		    		
    	}
    	else if (randomnumber <= rarebase && randomnumber > uncommonend)
    	{
    		rtn = uncommonitem;	    		
    	}
    	else
    	{
    		int smallrand = HitProcessingHelper.randomRoller(3);
    		if (smallrand == 3)
    		{
    			rtn = commonitem_a;	    			
    		}
    		else if (smallrand == 2)
    		{
    			rtn = commonitem_b;
    		}
    		else if (smallrand == 1)
    		{
    			rtn = commonitem_c;		    			
    		}
    		else
    		{
    			rtn = commonitem_a;
    		}	    			    	
    	}
    	
        return rtn;		
    }
}
