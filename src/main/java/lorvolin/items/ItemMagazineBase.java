/*
 * Defines a magazine item whose per-stack state lives in the stack's NBT compound: ammo count,
 * capacity, bullet type, a random UUID, an equipped flag and bullet stats. The item object itself
 * holds only type-wide defaults for capacity, supported gun id and bullet type. equipWeapon fills
 * any missing keys from those defaults, and every typed add/get helper goes through
 * ensureTagCompound. The update hook tracks which magazine is held by comparing stack UUIDs with
 * the one stored in ExtendedPlayerStats. loadMag only asks the server for the missing rounds.
 */
package lorvolin.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.handler.HandlerItems;
import lorvolin.network.PacketManager;
import lorvolin.network.PacketReloadMag;
import lorvolin.player.ExtendedPlayerStats;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/***
 * Base class for magazine items
 *
 */
public class ItemMagazineBase extends Item {

	/**
	 * Type-wide capacity; the tooltip and durability bar divide by this field rather than by the
	 * stack's bulletcapacity tag.
	 */
	private int bulletcapacity;
 
	private int numbullets = 0;
	/**
	 * Single gun id this magazine fits; isSupportedGun compares against it exactly, and the
	 * tooltip looks up its class and name.
	 */
	private int supportedgun = 0;
	private int supportedbullettype;
     
	private boolean equipped = false;

	   
	/**
	 * The three numbers are type-wide defaults that equipWeapon copies into a stack's NBT the
	 * first time it runs; displayName only feeds the "Item_" string.
	 */
	public ItemMagazineBase(String displayName, int bulletcapacity, int supportedgun, int supportedbullet) {
		this.func_77655_b("Item_"+displayName);
		this.func_111206_d("sampledev_lorvolin:Item_default");
		this.bulletcapacity = bulletcapacity;
		this.supportedgun = supportedgun;
		this.supportedbullettype = supportedbullet;
		this.numbullets = 0;
	}

	 
    /**
     * Computes the rounds needed to fill this stack and sends them, with the stack's
     * supportedbullet value, to the server; it changes no NBT itself. Example: capacity 15 with 9
     * loaded sends diff 6. The cast fails if the stack's item is not a magazine.
     */
    public void loadMag(ItemStack magazine, EntityPlayer player) {
    	ItemMagazineBase itemmag = (ItemMagazineBase)magazine.func_77973_b();
    	int supportedbullet = itemmag.getMagPropertyInt(magazine, "supportedbullet");

    	int numbullets = itemmag.getMagPropertyInt(magazine, "numbullets");
	    int maxbullets = itemmag.getMagPropertyInt(magazine, "bulletcapacity");

 	    int diff = maxbullets - numbullets;
    	
    	PacketManager.sendToServer(new PacketReloadMag(supportedbullet, diff));

	}
    
    // Currently does nothing
    public void unloadMag(ItemStack magazine, ItemStack gun) {
    	
	}
    
   
    public boolean isSupportedGun(int gunvalue) {
    	if (gunvalue == this.getSupportedGuns()){
    		return true;
    	}
    	else return false;
    }
    
    
    public void setSupportedBullet(int supportedbulletval) {
    	this.supportedbullettype = supportedbulletval;
    }
    
    public int getSupportedBullet() {
    	return this.supportedbullettype;
    }
    
    
    public void setSupportedGuns(int supportedgunval) {
    	this.supportedgun = supportedgunval;
    }
    
    public int getSupportedGuns() {
    	return this.supportedgun;
    }
    
    
    public void setBulletCapacity(int bulletcap) {
    	this.bulletcapacity = bulletcap;
    }
    
    public int getBulletCapacity() {
    	return this.bulletcapacity;
    }
    
    
    public void setNumBullets(int numbullets){
    	this.numbullets = numbullets;
    }
    
    public int getNumBullets(){
    	return this.numbullets;
    }

    
	/* Magazines can't be used on blocks at all */
	@Override
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}
	
    /**
     * Returns the maximum stack size for a specific itemStack
     */
    public int getItemStackLimit(ItemStack stack)
    {
        // One magazine per slot, so each stack carries its own NBT, UUID and ammo count.
        return 1;
    }
    
	
	/**
	 * Attaches an empty compound when the stack has none; every getter and setter goes through
	 * here, so even a read leaves a compound on the stack.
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
		
		if(!(item.func_77942_o())) {
   		   item.func_77982_d(new NBTTagCompound());
        }
		
		
		
 	    // The count comes from the stack's NBT but the capacity from the item field, e.g.
 	    // "Contents: 9 of 15".
 	    list.add("Contents: " + this.getMagPropertyInt(item, "numbullets") + " of " + this.getBulletCapacity());
 	    
 	    
 	    int supportedgunsval = this.getSupportedGuns(); 
 	    // Looked up by the item's gun id, so every stack of this item shows the same weapon lines.
 	    String gunclass = HandlerItems.weaponslist.getGunClass(supportedgunsval);
 	    list.add("Weapon Class:");
 	    list.add(gunclass);
 	    
 	    String gunname = HandlerItems.weaponslist.getGunName(supportedgunsval);
	    list.add("Supported Weapon:");
	    list.add(gunname);
    
        
	}

   
	
	/**
	 * Each overload writes one typed value under propname, replacing any earlier one. Java picks
	 * the overload from the value's static type, so 0 stores an int, 0.0f a float and (short)0 a
	 * short.
	 */
	public void addMagProperty(ItemStack item, String propname, int propvalue) {
    	
 	   NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
 	   nbtTagCompound.func_74768_a(propname, propvalue);

 	  item.func_77982_d(nbtTagCompound);
    }
    
   
	public void addMagProperty(ItemStack item, String propname, float propvalue) {
   	
	 	NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
  	   nbtTagCompound.func_74776_a(propname, propvalue);

  	  item.func_77982_d(nbtTagCompound);
   }
   
  
	public void addMagProperty(ItemStack item, String propname, String propvalue) {
   	
 	   NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
  	   nbtTagCompound.func_74778_a(propname, propvalue);

  	  item.func_77982_d(nbtTagCompound);
   }
   
 
	public void addMagProperty(ItemStack item, String propname, boolean propvalue) {

 	   NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
  	   nbtTagCompound.func_74757_a(propname, propvalue);

  	  item.func_77982_d(nbtTagCompound);
   }
   
  
	public void addMagProperty(ItemStack item, String propname, short propvalue) {

 	   NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
  	   nbtTagCompound.func_74777_a(propname, propvalue);

  	  item.func_77982_d(nbtTagCompound);
   }
   
	
	/**
	 * For a key never written, the compound's default comes back, which is why equipWeapon fills
	 * keys first.
	 */
	public int getMagPropertyInt(ItemStack item, String propname) {
		
	    NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);

	    return nbtTagCompound.func_74762_e(propname);
		
	}
	
	
	public float getMagPropertyFloat(ItemStack item, String propname) {
		
 	   NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
 	   return nbtTagCompound.func_74760_g(propname);
		
	}
	
	
	public String getMagPropertyString(ItemStack item, String propname) {
		
 	   NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
 	   return nbtTagCompound.func_74779_i(propname);
		
		
	}
	
	
	public short getMagPropertyShort(ItemStack item, String propname) {
		
	   NBTTagCompound nbtTagCompound = ensureTagCompound(item);
	   return nbtTagCompound.func_74765_d(propname);
		
		
	}
	
	public boolean getMagPropertyBoolean(ItemStack item, String propname) {
		
	   NBTTagCompound nbtTagCompound = ensureTagCompound(item);
	   return nbtTagCompound.func_74767_n(propname);
		
		
	}
	
	// Forces property value to be undefined
	public void resetMagProperty(ItemStack item, String propname){
		
	   // Once removed, isMagPropDefined turns false and the next equipWeapon call writes the
	   // default again.
	   NBTTagCompound nbtTagCompound = ensureTagCompound(item);
	   nbtTagCompound.func_82580_o(propname);
	   item.func_77982_d(nbtTagCompound);
		
	}
	
	/**
	 * Always shows the durability bar, used to display the magazine's ammo.
	 */
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    /**
     * Returns the empty fraction of the magazine, read from NBT.
     */

    public double getDurabilityForDisplay(ItemStack stack) {
    	// Example: 9 of 15 rounds gives 1 - 0.6 = 0.4; a full magazine gives 0 and a non-magazine
    	// stack 1.0.
    	int currammo = 0;
		// The actual fraction remaining is 1 minus this
    	
    	Item item = stack.func_77973_b();
    	if (item instanceof ItemMagazineBase) {
    		ItemMagazineBase itemmag = (ItemMagazineBase)item;
    		currammo = itemmag.getMagPropertyInt(stack,"numbullets");
    	} else {
    		currammo = 0;
    	}
       
        return 1.0 - ((double) currammo / (double) this.getBulletCapacity());
        
    }
    
    @Override
    public void func_77622_d(ItemStack item, World world, EntityPlayer player) {
    	
    	super.func_77622_d(item, world, player);
    	
    }
    
    @Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean held) {
		super.func_77663_a(item, world, entity, slot, held);
		// Nothing runs when world.field_72995_K is set, for non-player holders, or when the
		// player's func_71045_bC() stack is missing or not a magazine.
		if(world.field_72995_K)
			return;
		if(!(entity instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer)entity;
		ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
		if (!(item.func_77973_b() instanceof ItemMagazineBase))
    		return;
    	
    	ItemMagazineBase itemmag = (ItemMagazineBase)item.func_77973_b();
    	
    	if(player.func_71045_bC() == null || !(player.func_71045_bC().func_77973_b() instanceof ItemMagazineBase)){
    		return;
    	}
    	
    	ItemMagazineBase equippedmag = (ItemMagazineBase)player.func_71045_bC().func_77973_b();
    	
    	int currentslotequipped = player.field_71071_by.field_70461_c;
    	String savedUUID = stats.getCurrentSelectedSlot();
    	// A new magazine gets its UUID here, before it is compared.
    	itemmag.equipWeapon(item);
    	String itemUUID = itemmag.getMagPropertyString(item, "magUUID");
		boolean equipt = itemmag.getMagPropertyBoolean(item, "equipped");
		
		String selecteditemUUID = equippedmag.getMagPropertyString(player.func_71045_bC(), "magUUID");
		equippedmag.getMagPropertyBoolean(player.func_71045_bC(), "equipped");
		
    	// Every magazine stack runs this, and together they pass the saved UUID to the held one.
    	// Switching from A to B: if B runs first it is unsaved, unmarked and held, so it marks
    	// itself and saves B; A then clears its flag. If A runs first, it is saved but not held,
    	// so it clears its flag and saves B's UUID; B then returns. Either way B's UUID ends up
    	// saved, but B's flag is set only on the first path.
    	if(!itemUUID.equals(savedUUID)){
    		if(equipt){
    			if(itemUUID.equals(selecteditemUUID)){
    				return;
    			}
    			// No longer the held magazine, so mark it unequipped
    			itemmag.addMagProperty(item, "equipped", false);
    			itemmag.equipWeapon(item);
    		} else {
    			
    			if(itemUUID.equals(selecteditemUUID)){
    				// The held stack claims the selection: its flag is set, and its UUID and slot
    				// index are saved to the player stats.
    				itemmag.addMagProperty(item, "equipped", true);
    				itemmag.equipWeapon(item);
        			stats.setCurrentSelectedSlot(itemUUID);
        			stats.setCurrentSelectedSlotValue(currentslotequipped);
        			ExtendedPlayerStats.saveProxyData(player);
    			} else {
    				return;
    			}
    			
    		}	
    	} else if(itemUUID.equals(savedUUID)) {
    		
    		if(itemUUID.equals(selecteditemUUID)){
    			return;
    		} else {
    			// This stack was the saved one but is no longer held, so the selection passes to
    			// the held magazine's UUID.
    			itemmag.addMagProperty(item, "equipped", false);
    			itemmag.equipWeapon(item);
        		stats.setCurrentSelectedSlot(selecteditemUUID);
        		stats.setCurrentSelectedSlotValue(currentslotequipped);
        		ExtendedPlayerStats.saveProxyData(player);
    		}
    	}
	}
    
    /**
     * Fills each missing key with a default and never overwrites an existing one, except that a
     * negative numbullets is reset to 0. The UUID is random and written once. bulletcapacity and
     * supportedbullet are copied from the item fields on that first call, so later setter calls
     * don't reach initialized stacks.
     */
    public ItemStack equipWeapon(ItemStack item){
    	
    	if(!isMagPropDefined(item, "magUUID")) {
    		UUID uid = UUID.randomUUID();
    		String uidstr = uid.toString();
    		addMagProperty(item, "magUUID", uidstr);
    	}
    	
    	if(!isMagPropDefined(item, "bulletcapacity")) {
    		addMagProperty(item, "bulletcapacity", getBulletCapacity());
    	}
    	
		if(!isMagPropDefined(item, "numbullets")) {
			addMagProperty(item, "numbullets", 0);
		}

		if(!isMagPropDefined(item, "bullettype")) {
			addMagProperty(item, "bullettype", 0);
		}

		if(!isMagPropDefined(item, "loadedbullet")) {
			addMagProperty(item, "loadedbullet", (short)0);
		}

		if(!isMagPropDefined(item, "hasbullets")) {
			addMagProperty(item, "hasbullets", false);
		}

		if(!isMagPropDefined(item, "supportedbullet")) {
			addMagProperty(item,"supportedbullet", this.getSupportedBullet());
		}

 	    // Example: -3 becomes 0; counts above capacity are left as they are.
 	    if(this.getMagPropertyInt(item, "numbullets") < 0) {
 	    	addMagProperty(item, "numbullets", 0);
		}
    	
    	
    	// Bullet Properties
        if(!isMagPropDefined(item, "damage")) {
        	addMagProperty(item, "damage", 0.0f);
        }

        if(!isMagPropDefined(item, "lethaldistanceadj")) {
        	addMagProperty(item, "lethaldistanceadj", 0.0f);
        }

        if(!isMagPropDefined(item, "recoiladj")) {
        	addMagProperty(item, "recoiladj", 0.0f);
        }

        if(!isMagPropDefined(item, "maxcriticalhit")) {
        	addMagProperty(item, "maxcriticalhit", 0.0f);
        }

        if(!isMagPropDefined(item, "bulletvelocity")) {
        	addMagProperty(item, "bulletvelocity", 0.0f);
        }

        if(!isMagPropDefined(item, "bulletgravity")) {
        	addMagProperty(item, "bulletgravity", 0.0f);
        }
        
        if(!isMagPropDefined(item, "bulletgravity")) {
        	addMagProperty(item, "bulletgravity", 0.0f);
        }
        
        if(!isMagPropDefined(item, "equipped")) {
        	addMagProperty(item, "equipped", false);
        }
         
    	
    	return item;
    }
    
    
    /**
     * Checks only that the key exists, whatever its stored type.
     */
    public boolean isMagPropDefined(ItemStack item, String propname){
  	   NBTTagCompound nbtTagCompound = this.ensureTagCompound(item);
   	   boolean rtn = false;
   	   
   	   if(nbtTagCompound.func_74764_b(propname)){
   		   rtn = true;
   	   }
   	   
   	   return rtn;
    }
    
}
