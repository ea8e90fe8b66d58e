/*
 * Three-slot bench whose only logic is the slot filter; its stacks are saved and synced by
 * EntityMachine.
 */
package lorvolin.tileentity;

import lorvolin.items.ItemArmorUpgrade;
import lorvolin.items.ItemGunTool;

import net.minecraft.item.ItemStack;

/**
 * Slot 0 armor, 1 tool, 2 upgrade (the GUI casts slot 2 to ItemArmorUpgrade). PacketArmorWorkBench
 * applies the upgrade.
 */
public class EntityArmorWorkbench extends EntityMachine
{
	public EntityArmorWorkbench()
	{
		super(3);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// Any slot other than 0 or 1 is checked as the upgrade slot.
		return slot == 0 ? isSteelArmor(stack.func_77973_b()) : slot == 1 ? stack.func_77973_b() instanceof ItemGunTool : stack.func_77973_b() instanceof ItemArmorUpgrade;
	}
}
