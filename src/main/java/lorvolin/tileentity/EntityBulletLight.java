/*
 * Tile entity of a light that removes its own block after a countdown. It extends TileEntity
 * directly, so nothing here pushes changes to the client; the timer, side and active flag are kept
 * only in the saved NBT.
 */
package lorvolin.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Light of a bullet-light block. side (0-5) is the face it hangs from; once marked active the
 * server counts timer down one per tick and removes the block at zero.
 */
public class EntityBulletLight extends TileEntity
{
	private int side = 0;
	/**
	 * Ticks left; the no-argument constructor starts it at 300.
	 */
	private int timer = 300;
	private boolean active = false;

	public EntityBulletLight()
	{
	}

	public EntityBulletLight(int timer, int side, World world)
	{
		this.timer = timer;
		this.side = side;
	}

	public void setTimer(int timer) { this.timer = timer; }
	/**
	 * Cannot be undone from here; once active the countdown runs to removal.
	 */
	public void markActive() { active = true; }

	@Override
	public void func_145845_h()
	{
		// Decrement comes first: timer 300 removes the block on the 300th active tick, and timer 1
		// or below on the first.
		if(!field_145850_b.field_72995_K && active && --timer <= 0)
			field_145850_b.func_147468_f(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("timer", timer);
		tag.func_74768_a("side", side);
		tag.func_74757_a("active", active);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// A tag without "timer" gives 0, which removes the block on its first active tick.
		timer = tag.func_74762_e("timer");
		side = tag.func_74762_e("side");
		active = tag.func_74767_n("active");
	}
}
