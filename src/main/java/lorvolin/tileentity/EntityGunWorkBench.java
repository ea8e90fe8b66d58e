/*
 * Three-slot bench whose only logic is the slot filter; its stacks are saved and synced by
 * EntityMachine.
 */
package lorvolin.tileentity;

import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemGunTool;
import lorvolin.items.ItemGunUpgrade;

import net.minecraft.item.ItemStack;

/**
 * Slot 0 gun, 1 upgrade, 2 tool. PacketGunWorkBench applies the upgrade.
 */
public class EntityGunWorkBench extends EntityMachine
{
	public EntityGunWorkBench()
	{
		super(3);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// Any slot from 2 up is checked as the tool slot.
		return slot == 0 ? stack.func_77973_b() instanceof ItemGunBase : slot == 1 ? stack.func_77973_b() instanceof ItemGunUpgrade : stack.func_77973_b() instanceof ItemGunTool;
	}
}
