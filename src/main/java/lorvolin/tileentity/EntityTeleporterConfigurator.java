/*
 * Builds a machine with two slots and decides what may enter by the item's class alone, so a
 * stack's tag, size or damage plays no part; any index other than 0 is judged like slot 1.
 */
package lorvolin.tileentity;

import lorvolin.items.ItemEffectBase;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemGunTool;
import lorvolin.items.ItemSwordBase;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Slot 0 gun, sword or effect card, slot 1 the configurator tool.
 */
public class EntityTeleporterConfigurator extends EntityMachine
{
	public EntityTeleporterConfigurator()
	{
		super(2);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		Item item = stack.func_77973_b();
		// A gun tool is refused in slot 0, and a gun is refused in slot 1.
		return slot == 0 ? item instanceof ItemGunBase || item instanceof ItemSwordBase || item instanceof ItemEffectBase : item instanceof ItemGunTool;
	}
}
