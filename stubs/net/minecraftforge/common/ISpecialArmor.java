// Stand-in for Forge 10.13 (host; not the real mod loader): armor that decides its own absorption and wear.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ISpecialArmor
{
	ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot);

	int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);

	void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

	public static class ArmorProperties
	{
		public int AbsorbMax;
		public double AbsorbRatio;

		/**
		 * priority is dropped here; Forge stores it and ApplyArmor orders the pieces by it.
		 */
		public ArmorProperties(int priority, double ratio, int max)
		{
			AbsorbRatio = ratio;
			AbsorbMax = max;
		}

		// each piece absorbs its ratio of the damage (at most its max; plain armor: reduction/25) and is
		// worn by damage/4 (at least 1); returns the damage left
		public static float ApplyArmor(EntityLivingBase entity, ItemStack[] inventory, DamageSource source, double damage)
		{
			double absorbed = 0;
			// Every piece wears by this same amount here; Forge wears each piece by what that
			// piece absorbed, at least 1.
			int wear = Math.max(1, (int) (damage / 4));
			for (int slot = 0; slot < inventory.length; slot++)
			{
				ItemStack stack = inventory[slot];
				Item item = stack == null ? null : stack.func_77973_b();
				if (item instanceof ISpecialArmor)
				{
					ArmorProperties p = ((ISpecialArmor) item).getProperties(entity, stack, source, damage, slot);
					double a = Math.min(damage * p.AbsorbRatio, p.AbsorbMax);
					if (a <= 0) continue;
					absorbed += a;
					((ISpecialArmor) item).damageArmor(entity, stack, source, wear, slot);
				}
				else if (item instanceof ItemArmor)
				{
					absorbed += damage * ((ItemArmor) item).field_77879_b / 25D;
					stack.func_77972_a(wear, entity);
					if (stack.field_77994_a <= 0) inventory[slot] = null;
				}
			}
			return (float) Math.max(0, damage - absorbed);
		}
	}
}
