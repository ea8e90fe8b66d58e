/*
 * Keeps a target's type and its two side values across saves: the write step adds them under the
 * keys type, dispenserside and side after the superclass's own data, and the read step restores
 * all three from the same keys in the same order.
 */
package lorvolin.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A practice target, "plain" or "siloet". dispenserside 2 means its dispenser is the block above,
 * and side 2 means it stands turned by 90 degrees; the dispenser sets both when it places it.
 */
public class EntityTargetPlain extends EntitySynced
{
	private String type = "plain";
	/**
	 * Both values start at 1 until set from this package; only dispenserside has a getter.
	 */
	int dispenserside = 1;
	int side = 1;

	public EntityTargetPlain()
	{
	}

	public EntityTargetPlain(String type)
	{
		this.type = type;
	}

	public int getDispenserSide() { return dispenserside; }

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74778_a("type", type);
		tag.func_74768_a("dispenserside", dispenserside);
		tag.func_74768_a("side", side);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		type = tag.func_74779_i("type");
		dispenserside = tag.func_74762_e("dispenserside");
		side = tag.func_74762_e("side");
	}
}
