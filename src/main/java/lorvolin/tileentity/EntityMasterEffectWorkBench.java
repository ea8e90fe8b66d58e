/*
 * Twelve-slot bench whose slots 4 to 11 are rebuilt on the server from the item in slot 0 each
 * time the entity is marked changed. Before syncing, card reads each of the item's eight effect
 * slots from its NBT and places the result in the matching mirror slot.
 */
package lorvolin.tileentity;

import lorvolin.help.GuiHelper;
import lorvolin.items.ItemEffectBase;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemGunTool;
import lorvolin.items.ItemSwordBase;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Slot 0 gun, sword or chestplate, 1 effect card, 2 tool, 3 extracted card, 4-11 read-only cards
 * that mirror the item's effect slots 0-7. The insert and extract packets do the work.
 */
public class EntityMasterEffectWorkBench extends EntityMachine
{
	public EntityMasterEffectWorkBench()
	{
		super(12);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		Item item = stack.func_77973_b();
		// Slot 2 needs a tool, and slots 3 and up refuse everything through the filter.
		return slot == 0 ? item instanceof ItemGunBase || item instanceof ItemSwordBase || isSteelArmor(item) : slot == 1 ? item instanceof ItemEffectBase : slot == 2 && item instanceof ItemGunTool;
	}

	/** Slots 4-11 only show the cards the item holds. */
	@Override
	public boolean dropsSlot(int slot)
	{
		return slot < 4;
	}

	/** The card effect slot k of an item's tag holds; null for an empty slot (effectshort 0). */
	public static ItemStack card(NBTTagCompound tag, int k)
	{
		// Every value for slot k is read under its key plus "_" and k, e.g. "effectlvl_3"; missing
		// keys read as zero or empty.
		return GuiHelper.getEffectFromGun(tag.func_74779_i("effectname_" + k), tag.func_74762_e("effectlvl_" + k),
				tag.func_74762_e("effectap_" + k), tag.func_74762_e("effecnextlvl_" + k), tag.func_74762_e("effectcat_" + k), tag.func_74760_g("effectdmg_" + k),
				tag.func_74769_h("teleportx_" + k), tag.func_74769_h("teleporty_" + k), tag.func_74769_h("teleportz_" + k), tag.func_74765_d("effectshort_" + k));
	}

	/** On the server each change also rebuilds slots 4-11 from the item's effect slots. */
	@Override
	public void func_70296_d()
	{
		if(field_145850_b != null && !field_145850_b.field_72995_K)
		{
			// An empty slot 0, or an item without a tag, clears all eight mirrors.
			NBTTagCompound tag = inv[0] == null ? null : inv[0].func_77978_p();
			for(int k = 0; k < 8; k++)
				inv[4 + k] = tag == null ? null : card(tag, k);
		}
		// Runs after the rebuild, so the save and the sync packet carry the new mirrors.
		super.func_70296_d();
	}
}
