/*
 * One-slot bench holding steel armor. The GUI sets the queued points, cost and active flag through
 * the accessors, the server tick spends them, and every change it makes is synced to the client
 * and saved in the NBT.
 */
package lorvolin.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Armor repair bench. The GUI queues repair points (repairnum) and their credit cost (gpnum);
 * once active, the server takes one point off the armor's "damageamount" per tick until the queue
 * or the damage runs out, then the bench goes idle with an empty queue. Without armor the repair
 * waits.
 */
public class EntityArmorFixWorkBench extends EntityMachine
{
	private int repairnum = 0;
	private int gpnum = 0;
	private boolean isactive = false;

	public EntityArmorFixWorkBench()
	{
		super(1);
	}

	public int getRepairNum() { return repairnum; }
	public int getGPNum() { return gpnum; }
	public boolean getIsActive() { return isactive; }
	public void setRepairNum(int num) { repairnum = num; }
	public void setGPNum(int num) { gpnum = num; }
	public void incrRepairNum(int num) { repairnum += num; }
	public void decrRepairNum(int num) { repairnum -= num; }
	public void incrGPNum(int num) { gpnum += num; }
	public void decrGPNum(int num) { gpnum -= num; }
	/**
	 * Flips the flag rather than setting it, so two calls in a row cancel out.
	 */
	public void toggleIsActive() { isactive = !isactive; }

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// The slot filter ignores the slot number because the bench has only slot 0.
		return isSteelArmor(stack.func_77973_b());
	}

	@Override
	public void func_145845_h()
	{
		// An inactive bench, or one with no armor, returns before the reset branch, so its queue
		// and cost are kept.
		if(field_145850_b.field_72995_K || !isactive || inv[0] == null)
			return;
		NBTTagCompound armor = inv[0].func_77978_p();
		// Armor without a tag counts as undamaged, so an active bench holding it goes idle on its
		// next tick.
		int dmg = armor == null ? 0 : armor.func_74762_e("damageamount");
		// Example: repairnum 3 on damage 2 takes two ticks to reach damage 0 with repairnum 1; the
		// third tick goes to the else branch, which drops the leftover point and clears gpnum.
		if(repairnum > 0 && dmg > 0)
		{
			armor.func_74768_a("damageamount", dmg - 1);
			repairnum--;
		}
		else
		{
			isactive = false;
			repairnum = 0;
			gpnum = 0;
		}
		// Marked changed on every working tick, so the client copy follows the damage and the
		// queue as they count down.
		func_70296_d();
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("repairnum", repairnum);
		tag.func_74768_a("gpnum", gpnum);
		tag.func_74757_a("isactive", isactive);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		repairnum = tag.func_74762_e("repairnum");
		gpnum = tag.func_74762_e("gpnum");
		isactive = tag.func_74767_n("isactive");
	}
}
