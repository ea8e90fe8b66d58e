/*
 * Server-side cleaner: each tick it lowers the gun's "shotsfired" by one, clears the jam when it
 * reaches zero, and syncs the active flag to the client.
 */
package lorvolin.tileentity;

import lorvolin.items.ItemGunBase;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Cleans the gun in slot 0: while its "shotsfired" is above zero the bench is active and takes one
 * shot of dirt off per tick; a clean gun is no longer jammed.
 */
public class EntityGunCleaningBench extends EntityMachine
{
	/**
	 * Public so the GUI can read it; it follows the last server tick through the sync packet.
	 */
	public boolean isactive = false;

	public EntityGunCleaningBench()
	{
		super(1);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return stack.func_77973_b() instanceof ItemGunBase;
	}

	@Override
	public void func_145845_h()
	{
		// Only the server changes the gun; the client copy is updated through the sync packet.
		if(field_145850_b.field_72995_K)
			return;
		ItemStack gunstack = inv[0];
		boolean active = false;
		if(gunstack != null && gunstack.func_77973_b() instanceof ItemGunBase)
		{
			ItemGunBase gun = (ItemGunBase) gunstack.func_77973_b();
			int shotsfired = gun.getGunPropertyInt(gunstack, "shotsfired");
			// Active only with a maxdirty above zero, which the GUI divides by.
			active = shotsfired > 0 && gun.getGunPropertyInt(gunstack, "maxdirty") > 0;
			if(active)
			{
				gun.addGunProperty(gunstack, "shotsfired", shotsfired - 1);
				// shotsfired 1 becomes 0 on this tick, so the jam clears together with the last
				// dirt; e.g. 3 shots clear on the third tick.
				if(shotsfired == 1)
					gun.addGunProperty(gunstack, "isjammed", false);
			}
		}
		// Marks the entity changed on active ticks and on the one tick after the gun turns clean
		// or is taken out; an idle bench does nothing.
		if(active || isactive)
		{
			isactive = active;
			func_70296_d();
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74757_a("isactive", isactive);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		isactive = tag.func_74767_n("isactive");
	}
}
