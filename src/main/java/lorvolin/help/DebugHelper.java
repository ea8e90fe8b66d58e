/*
 * Prints a snapshot of a gun item stack's stored properties to standard output for debugging.
 * debugGun reads the values through the ItemGunBase property getters by key name and passes each
 * labelled line to printObj, which writes it to System.out.
 */
package lorvolin.help;

import lorvolin.items.ItemGunBase;

import net.minecraft.item.ItemStack;

public class DebugHelper {
	
	/**
	 * The stack must be non-null, since its item is read right away; stacks holding anything other
	 * than an ItemGunBase produce no output.
	 */
	public static void debugGun(ItemStack itemstack, boolean isremote, String side)
	{				
		if(itemstack.func_77973_b() instanceof ItemGunBase)
		{
			ItemGunBase gun = (ItemGunBase) itemstack.func_77973_b();
			
			String name = gun.getGunPropertyString(itemstack, "name");
			
			gun.getGunPropertyInt(itemstack, "lethalrange");
			int numbullets = gun.getGunPropertyInt(itemstack, "numbullets");
			int gunmaxbullets = gun.getGunPropertyInt(itemstack, "maxbullets");
			int shotsfired = gun.getGunPropertyInt(itemstack, "shotsfired");
			int maxdirty = gun.getGunPropertyInt(itemstack, "maxdirty");
			gun.getGunPropertyInt(itemstack, "gunslots");
			gun.getGunPropertyBoolean(itemstack, "isjammed");
			gun.getGunPropertyFloat(itemstack, "recoil");
			gun.getGunPropertyBoolean(itemstack, "usemags");
			gun.getGunPropertyInt(itemstack, "maxslots");
			boolean triggerdown = gun.getGunPropertyBoolean(itemstack, "triggerdown");
			int gunstate = gun.getGunPropertyInt(itemstack, "gunstate");
			int cyclecounter = gun.getGunPropertyInt(itemstack, "cyclecounter");
			int threeroundcounter = gun.getGunPropertyInt(itemstack, "threeroundcounter");
			gun.getGunPropertyInt(itemstack, "reloadsinglecounter");
			gun.getGunPropertyInt(itemstack, "reloadmagcounter");
			gun.getGunPropertyInt(itemstack, "reloadstate");
			gun.getGunPropertyBoolean(itemstack, "triggerdown");
			gun.getGunPropertyBoolean(itemstack, "isscoped");
			int firemode = gun.getGunPropertyInt(itemstack, "firemode");
			
			// The plus and minus banner lines bracket each dump, keeping consecutive dumps
			// visually separate.
			printObj("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
			// The isremote flag is printed first so dumps from the client and server sides can be
			// told apart in one log.
			printObj("isremote: " + isremote);
			printObj("Gun Name: " + name);
			printObj("maxbullets: " + gunmaxbullets);
			printObj("numbullets: " + numbullets);
			printObj("shotsfired: " + shotsfired);
			printObj("maxdirty: " + maxdirty);
			printObj("triggerdown: " + triggerdown);
			printObj("gunstate: " + gunstate);
			printObj("cyclecounter: " + cyclecounter);
			printObj("threeroundcounter: " + threeroundcounter);
			printObj("firemode: " + firemode);
			printObj("------------------------------------------------------------------------------------------");
		}
	}

	/**
	 * System.out.println prints a null argument as the text "null" rather than failing.
	 */
	public static void printObj(Object obj)
	{
		System.out.println(obj);
	}
	
}
