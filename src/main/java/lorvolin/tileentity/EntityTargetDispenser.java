/*
 * Server-side dispenser for the target range. Each tick it reads the redstone power and syncs any
 * change; while powered it counts ticks and, each timer seconds, places a target block and gives
 * it this dispenser's settings. Scores and settings are changed through the accessors, saved in
 * the NBT and sent to the client.
 */
package lorvolin.tileentity;

import lorvolin.handler.HandlerBlocks;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Target range scores and settings. While the block is powered by redstone and timer (seconds) is
 * above zero, it places a target every timer seconds in the free cell above it (dispenserside 1)
 * or below it (2), plain and silhouette in turn, and hands the target its side settings. Scored
 * hits are counted here by HitProcessingHelper. Resetting keeps the hi score.
 */
public class EntityTargetDispenser extends EntityMachine
{
	private int hiscore = 0;
	private int score = 0;
	private int totalhits = 0;
	private int targetsdeployed = 0;
	private boolean haspower = false;
	private int side = 1;
	private int dispenserside = 1;
	private int timer = 5;
	/**
	 * Counts server ticks toward the next target; it is not saved, so a reload restarts the count.
	 */
	private int ticks = 0;

	public EntityTargetDispenser()
	{
		// No slots; the base class is used only for the sync and the save.
		super(0);
	}

	public int getHiScore() { return hiscore; }
	public int getScore() { return score; }
	public int getTotalHits() { return totalhits; }
	public int getTargetsDeployed() { return targetsdeployed; }
	public boolean getHasPower() { return haspower; }
	public int getSide() { return side; }
	public int getDispenserSide() { return dispenserside; }
	public int getTimer() { return timer; }
	public void setHiScore(int num) { hiscore = num; }
	public void setSide(int num) { side = num; }
	public void setDispenserSide(int num) { dispenserside = num; }
	public void incrScore(int num) { score += num; }
	public void incrTotalHits() { totalhits++; }
	public void incrTimer() { timer++; }

	public void DecrTimer()
	{
		// Never goes below 0; a timer of 0 stops dispensing.
		if(timer > 0)
			timer--;
	}

	/**
	 * Clears the round's counts but leaves hiscore.
	 */
	public void resetStatsFortargets()
	{
		score = 0;
		totalhits = 0;
		targetsdeployed = 0;
	}

	@Override
	public void func_145845_h()
	{
		if(field_145850_b.field_72995_K)
			return;
		boolean power = field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e);
		// Marked changed only when the power turns on or off.
		if(power != haspower)
		{
			haspower = power;
			func_70296_d();
		}
		// ticks is kept while unpowered, so the count resumes with the power. Example: timer 5
		// places a target every 100 powered ticks.
		if(!power || timer <= 0 || ++ticks < timer * 20)
			return;
		// Reset even if the cell is filled, so a blocked cell is retried only after another full
		// period.
		ticks = 0;
		// Any dispenserside other than 2 places the target above.
		int y = dispenserside == 2 ? field_145848_d - 1 : field_145848_d + 1;
		if(field_145850_b.func_147437_c(field_145851_c, y, field_145849_e))
		{
			// Even counts place the plain target and odd ones the silhouette, so a new round
			// starts with plain.
			field_145850_b.func_147449_b(field_145851_c, y, field_145849_e, targetsdeployed % 2 == 0 ? HandlerBlocks.targetbasic : HandlerBlocks.targetsiloet);
			// The block just placed is expected to carry an EntityTargetPlain tile entity, to
			// which the settings are copied.
			EntityTargetPlain target = (EntityTargetPlain) field_145850_b.func_147438_o(field_145851_c, y, field_145849_e);
			target.dispenserside = dispenserside;
			target.side = side;
			// Syncs the target so its client copy gets the sides.
			target.func_70296_d();
			targetsdeployed++;
			func_70296_d();
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("hiscore", hiscore);
		tag.func_74768_a("score", score);
		tag.func_74768_a("totalhits", totalhits);
		tag.func_74768_a("targetsdeployed", targetsdeployed);
		tag.func_74757_a("haspower", haspower);
		tag.func_74768_a("side", side);
		tag.func_74768_a("dispenserside", dispenserside);
		tag.func_74768_a("timer", timer);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		hiscore = tag.func_74762_e("hiscore");
		score = tag.func_74762_e("score");
		totalhits = tag.func_74762_e("totalhits");
		targetsdeployed = tag.func_74762_e("targetsdeployed");
		haspower = tag.func_74767_n("haspower");
		side = tag.func_74762_e("side");
		dispenserside = tag.func_74762_e("dispenserside");
		// A tag without "timer" gives 0, which keeps the dispenser idle until the timer is raised.
		timer = tag.func_74762_e("timer");
	}
}
