/*
 * Applies the effect of a projectile hit to the world or to the entity that fired it. Each effect
 * has its own static method, and the class keeps no state. Callers pass the hit block and its
 * coordinates, and placing effects also take the adjacent cell (newx, newy, newz). Most block
 * changes go through effectSwapBlock, which clears a cell and then sets a block with metadata 0;
 * effectFreezeBlock, effectSwapBlockExt and EffectMulti_TD build on it. Random rolls use the
 * shared HitProcessingHelper.rand.
 */
package lorvolin.help;

import lorvolin.blocks.BlockBulletLight;
import lorvolin.handler.HandlerBlocks;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityBulletLight;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class GunBlockEffectHelper
{
	/**
	 * Places a side-specific light block in the adjacent cell, with a lifetime that depends on the
	 * effect level.
	 */
	public static void EffectLight(Block block,int effectlvl,int side,int newx,int newy,int newz,World world)
	{
		boolean isbulletlight=false;
		if(block instanceof BlockBulletLight)
		{
			isbulletlight=true;
		}
		// Timer by level: 1 gives 150, 4 gives 600 and 5 gives 1500. Any level above 5 keeps the
		// default 150, and 0 or below gives 0 or less.
		int timer=150;
		if(effectlvl<5)
		{
			timer=150*effectlvl;
		}
		else if(effectlvl==5)
		{
			timer=1500;
		}
		// Blocks.field_150350_a marks "no side matched", so a side outside 0 to 5 places nothing.
		// Sides 0/1 and 4/5 map crosswise (0 to lightbullet_1, 4 to lightbullet_5), while 2 and 3
		// map straight.
		Block lightblock=Blocks.field_150350_a;
		if(side==0)
		{
			lightblock=HandlerBlocks.lightbullet_1;
		}
		else if(side==1)
		{
			lightblock=HandlerBlocks.lightbullet_0;
		}
		else if(side==2)
		{
			lightblock=HandlerBlocks.lightbullet_2;
		}
		else if(side==3)
		{
			lightblock=HandlerBlocks.lightbullet_3;
		}
		else if(side==4)
		{
			lightblock=HandlerBlocks.lightbullet_5;
		}
		else if(side==5)
		{
			lightblock=HandlerBlocks.lightbullet_4;
		}

		// Skipped when the hit block is itself a BlockBulletLight, so no light is placed from a
		// hit on another light.
		if(lightblock!=Blocks.field_150350_a && !isbulletlight)
		{
			world.func_147465_d(newx,newy,newz, lightblock, 0, 3);
			// The cast relies on each lightbullet block creating an EntityBulletLight tile entity
			// once set; any other tile entity there would throw ClassCastException.
			EntityBulletLight light=(EntityBulletLight)world.func_147438_o(newx, newy, newz);
			light.setTimer(timer);
			light.markActive();
			light.func_70296_d();
		}
	}

	/**
	 * Moves the thrower to the hit cell through Forge's EnderTeleportEvent.
	 */
	public static void EffectGrapple(EntityLivingBase thrower, int effectlvl,int side,int newx,int newy, int newz)
	{
		// The 5.0F given here becomes event.attackDamage, the damage dealt on arrival unless a
		// listener changes it. A true return from post means a listener cancelled the event, and
		// then nothing happens.
		EnderTeleportEvent event = new EnderTeleportEvent(thrower, newx,newy, newz, 5.0F);
		if (!MinecraftForge.EVENT_BUS.post(event))
		{
			
			if (thrower.func_70115_ae())
			{
				thrower.func_70078_a(null);
			}
			// Coordinates are read back from the event rather than from newx/newy/newz, since
			// listeners may rewrite them.
			thrower.func_70634_a(event.targetX, event.targetY, event.targetZ);
			thrower.field_70143_R = 0.0F;
			thrower.func_70097_a(DamageSource.field_76379_h, event.attackDamage);
		}
	}

	public static void EffectFire(World world,int newx,int newy, int newz, Block block, int x,int y, int z)
	{
		// Fire goes in the adjacent cell only when func_147437_c holds there and the hit block is
		// neither field_150432_aD nor field_150433_aE. Those two are handled on the hit cell
		// itself below.
		if (world.func_147437_c(newx,newy,newz))
		{
			if(block!=Blocks.field_150432_aD && block!=Blocks.field_150433_aE)
			{
				// Pitch is nextFloat()*0.4+0.8, so it ranges from 0.8 up to just under 1.2.
				world.func_72908_a((double)newx + 0.5D, (double)newy + 0.5D, (double)newz + 0.5D, "fire.ignite", 1.0F, HitProcessingHelper.rand.nextFloat() * 0.4F + 0.8F);
				world.func_147449_b(newx,newy,newz, Blocks.field_150480_ab);
			}
			
		}
		// These two checks run even when the adjacent cell failed the test above: field_150432_aD
		// at the hit cell becomes field_150355_j, and field_150433_aE is removed.
		if (block==Blocks.field_150432_aD)
		{
			effectSwapBlock(x,y,z,world,Blocks.field_150355_j);
		}
		if (block==Blocks.field_150433_aE)
		{
			world.func_147468_f(x, y, z);
		}
	}

	public static void EffectIce(World world,Block block, int newx,int newy, int newz,boolean underwater,int effectlvl)
	{
		// Nothing happens unless underwater is true.
		if (underwater)
		{
			// effectlvl 1-2 freeze one cell, 3-4 the plus, 5 and above the large pattern.
			if(effectlvl<3)
			{
				effectFreezeBlock(newx,newy,newz,world);
			}
			else if(effectlvl<5)
			{
				effectFreezeBlock(newx,newy,newz,world);
				effectFreezeBlock(newx,newy,newz-1,world);
				effectFreezeBlock(newx,newy,newz+1,world);
				effectFreezeBlock(newx-1,newy,newz,world);
				effectFreezeBlock(newx+1,newy,newz,world);
			}
			else
			{
				// Covers the 5 by 5 horizontal square around the hit cell except the four cells at
				// (±1, ±1), 21 cells in all. Several offsets are listed twice, and a repeated call
				// only changes a cell whose material still matches in effectFreezeBlock.
				effectFreezeBlock(newx,newy,newz,world);
				effectFreezeBlock(newx,newy,newz-1,world);
				effectFreezeBlock(newx,newy,newz+1,world);
				effectFreezeBlock(newx-1,newy,newz,world);
				effectFreezeBlock(newx+1,newy,newz,world);
				effectFreezeBlock(newx,newy,newz-1,world);
				effectFreezeBlock(newx,newy,newz+1,world);
				effectFreezeBlock(newx,newy,newz-2,world);
				effectFreezeBlock(newx,newy,newz+2,world);
				effectFreezeBlock(newx+1,newy,newz-2,world);
				effectFreezeBlock(newx-1,newy,newz-2,world);
				effectFreezeBlock(newx+2,newy,newz-2,world);
				effectFreezeBlock(newx-2,newy,newz-2,world);
				effectFreezeBlock(newx+1,newy,newz+2,world);
				effectFreezeBlock(newx-1,newy,newz+2,world);
				effectFreezeBlock(newx+2,newy,newz+2,world);
				effectFreezeBlock(newx-2,newy,newz+2,world);
				effectFreezeBlock(newx-2,newy,newz,world);
				effectFreezeBlock(newx+2,newy,newz,world);
				effectFreezeBlock(newx-2,newy,newz+1,world);
				effectFreezeBlock(newx-2,newy,newz-1,world);
				effectFreezeBlock(newx-2,newy,newz+2,world);
				effectFreezeBlock(newx-2,newy,newz-2,world);			
				effectFreezeBlock(newx+2,newy,newz+1,world);
				effectFreezeBlock(newx+2,newy,newz-1,world);
				effectFreezeBlock(newx+2,newy,newz+2,world);
				effectFreezeBlock(newx+2,newy,newz-2,world);
				
			}
		}
	}

	public static void EffectExplode(World world, EntityLivingBase thrower, int effectlvl, int x,int y, int z)
	{
		// Strength grows by 2 per level, so effectlvl 3 gives 6.0.
		float explosiverange=2*effectlvl;
		world.func_72876_a(thrower, x, y, z, explosiverange, true);
	}

	public static void EffectLightning(World world,EntityLivingBase thrower, int x,int y, int z)
	{

		// The bolt is built for world but is added through the thrower's field_70170_p.
		EntityLightningBolt bolt = new EntityLightningBolt(world, x, y, z);
		thrower.field_70170_p.func_72838_d(bolt);
	}

	public static void EffectDisentegrate(World world,int x,int y, int z,EntityLivingBase thrower)
	{
		world.func_147468_f(x, y, z);
		// nextInt(2) returns 0 or 1, so each call gives the thrower exactly one of the two items
		// after the block is removed.
		int seed=HitProcessingHelper.rand.nextInt(2);
		if(seed==0)
		{
			thrower.func_145779_a(Items.field_151044_h,1);
		}
		if(seed==1)
		{
			thrower.func_145779_a(Items.field_151055_y,1);
		}
	}

	public static void EffectTransform(World world,int x,int y, int z,Block target)
	{
		effectSwapBlock(x,y,z,world,target);
	}

	public static void EffectAbsorb(World world,int x,int y, int z,EntityLivingBase thrower,int effectlvl,int type)
	{
		// Only players are affected; for any other thrower no roll is made.
		if(thrower instanceof EntityPlayer)
		{
			EntityPlayer player=(EntityPlayer)thrower;
			ExtendedPlayerStats stats=ExtendedPlayerStats.get(player);
			// For effectlvl 3, nextInt(9) yields 0 to 8, so value is 3 to 11. An effectlvl of 0 or
			// below makes nextInt throw IllegalArgumentException.
			int value=HitProcessingHelper.rand.nextInt(effectlvl*effectlvl)+effectlvl;
			// The same value is both the roll input and the amount granted on success.
			boolean success = HitProcessingHelper.simpleRollResult(100, 70, value);
			if(success)
			{
				// Type 1 adds value to credits and type 2 adds it to experience; any other type
				// rolls but changes nothing. Each branch saves through saveProxyData before
				// calling syncExtendedProperties.
				if(type==1)
				{
					long credits=stats.getTotalCredits();
					stats.setTotalCredits(credits+value);
					ExtendedPlayerStats.saveProxyData(player);
					stats.syncExtendedProperties();
				}
				else if(type==2)
				{
					int exp=stats.getTotalExp();
					stats.setTotalExp(exp+value);
					ExtendedPlayerStats.saveProxyData(player);
					stats.syncExtendedProperties();
				}

			}
		}
	}

	/**
	 * This method and the other EffectMulti_TF_, _LT_ and _LTI methods replace the hit block with
	 * one fixed block via effectSwapBlock, whatever was there.
	 */
	public static void EffectMulti_TF_Log(World world,int x,int y, int z)
	{
		effectSwapBlock(x,y,z,world,Blocks.field_150402_ci);
	}

	public static void EffectMulti_TF_Obsidian(World world,int x,int y, int z)
	{
		effectSwapBlock(x,y,z,world,Blocks.field_150353_l);
	}

	public static void EffectMulti_TF_Sand(World world,int x,int y, int z)
	{
		effectSwapBlock(x,y,z,world,Blocks.field_150359_w);
	}

	public static void EffectMulti_LT_Soulsand(World world,int x,int y, int z)
	{
		effectSwapBlock(x,y,z,world,Blocks.field_150355_j);
	}

	public static void EffectMulti_LT_Redstone(World world,int x,int y, int z)
	{
		effectSwapBlock(x,y,z,world,Blocks.field_150451_bX);
	}

	public static void EffectMulti_LTI(World world,int x,int y, int z)
	{
		effectSwapBlock(x,y,z,world,Blocks.field_150340_R);
	}

	public static void EffectMulti_AT(World world,int x,int y, int z,Random rand)
	{
		// The block at x, y, z must be a BlockSapling, or the cast throws ClassCastException, so
		// callers have to check first.
		BlockSapling sapling=(BlockSapling)world.func_147439_a(x, y, z);
		System.out.println("sapling hit");
		// Growth is delegated to the sapling's own func_149878_d, using the caller's rand.
		sapling.func_149878_d(world, x, y, z, rand);
	}
	
	/**
	 * Clears the cell, then sets target with metadata 0 and flag 3, so no metadata from the old
	 * block carries over.
	 */
	public static void effectSwapBlock(int x, int y, int z, World world, Block target)
	{
		world.func_147468_f(x, y, z);
		world.func_147465_d(x, y, z, target,0,3);
	}
	
	// Swaps the block and any matching neighbours in a fixed pattern around it
	public static void effectSwapBlockExt(int x, int y, int z, World world, Block target,Block originalblock)
	{
		// The hit cell is swapped before any neighbour is read, so only the neighbours are
		// compared against originalblock.
		world.func_147468_f(x, y, z);
		world.func_147465_d(x, y, z, target,0,3);
		// Each neighbour gets a single swap; nothing spreads further.
		if (world.func_147439_a(x+1, y, z)==originalblock)
		{
			effectSwapBlock(x+1,y,z,world,target);
		}
		if (world.func_147439_a(x-1, y, z)==originalblock)
		{
			effectSwapBlock(x-1,y,z,world,target);
		}
		if (world.func_147439_a(x, y+1, z)==originalblock)
		{
			effectSwapBlock(x,y+1,z,world,target);
		}
		if (world.func_147439_a(x, y-1, z)==originalblock)
		{
			effectSwapBlock(x,y-1,z,world,target);
		}
		if (world.func_147439_a(x, y, z+1)==originalblock)
		{
			effectSwapBlock(x,y,z+1,world,target);
		}
		if (world.func_147439_a(x, y, z-1)==originalblock)
		{
			effectSwapBlock(x,y,z-1,world,target);
		}
		if (world.func_147439_a(x+1, y, z-1)==originalblock)
		{
			effectSwapBlock(x+1,y,z-1,world,target);
		}
		if (world.func_147439_a(x+1, y, z+1)==originalblock)
		{
			effectSwapBlock(x+1,y,z+1,world,target);
		}
		if (world.func_147439_a(x-1, y, z-1)==originalblock)
		{
			effectSwapBlock(x-1,y,z-1,world,target);
		}
		if (world.func_147439_a(x-1, y, z+1)==originalblock)
		{
			effectSwapBlock(x-1,y,z+1,world,target);
		}
		if (world.func_147439_a(x, y+2, z)==originalblock)
		{
			effectSwapBlock(x,y+2,z,world,target);
		}
		if (world.func_147439_a(x, y-2, z)==originalblock)
		{
			effectSwapBlock(x,y-2,z,world,target);
		}
		if (world.func_147439_a(x+1, y, z+2)==originalblock)
		{
			effectSwapBlock(x+1,y,z+2,world,target);
		}
		if (world.func_147439_a(x+1, y, z-2)==originalblock)
		{
			effectSwapBlock(x+1,y,z-2,world,target);
		}
		if (world.func_147439_a(x-1, y, z+2)==originalblock)
		{
			effectSwapBlock(x-1,y,z+2,world,target);
		}
		if (world.func_147439_a(x-1, y, z-2)==originalblock)
		{
			effectSwapBlock(x-1,y,z-2,world,target);
		}
		if (world.func_147439_a(x+2, y, z+1)==originalblock)
		{
			effectSwapBlock(x+2,y,z+1,world,target);
		}
		if (world.func_147439_a(x-2, y, z-1)==originalblock)
		{
			effectSwapBlock(x-2,y,z-1,world,target);
		}
		if (world.func_147439_a(x+2, y, z-1)==originalblock)
		{
			effectSwapBlock(x+2,y,z-1,world,target);
		}
		if (world.func_147439_a(x-2, y, z+1)==originalblock)
		{
			effectSwapBlock(x-2,y,z+1,world,target);
		}		
	}

	public static void EffectMulti_ET(World world, int x,int y, int z,EntityLivingBase thrower,int modifier)
	{
		// Removes the hit block before an explosion of strength modifier, then plays the
		// megaexplosion sound at the same spot.
		world.func_147468_f(x, y, z);
		world.func_72876_a(thrower, x, y, z, modifier, true);
		world.func_72980_b(x, y, z, "sampledev_lorvolin:megaexplosion", 1.0F, 1.0F, true);

	}

	// Cycles the hit block (and matching neighbours) to the next block in a fixed sequence
	public static void EffectMulti_TD(World world, int x,int y, int z,Block block)
	{
		// Sequence: field_150365_q to field_150366_p to field_150352_o to field_150482_ag to
		// field_150412_bA, and back to field_150365_q. Any other block also becomes
		// field_150365_q. For example, a field_150352_o hit becomes field_150482_ag, along with
		// matching neighbours.
		Block rtnblock=Blocks.field_150365_q;
		if(block==Blocks.field_150365_q)
		{
			rtnblock=Blocks.field_150366_p;
		}
		else if(block==Blocks.field_150366_p)
		{
			rtnblock=Blocks.field_150352_o;
		}
		else if(block==Blocks.field_150352_o)
		{
			rtnblock=Blocks.field_150482_ag;
		}
		else if(block==Blocks.field_150482_ag)
		{
			rtnblock=Blocks.field_150412_bA;
		}
		else if(block==Blocks.field_150412_bA)
		{
			rtnblock=Blocks.field_150365_q;
		}
		// block still holds the pre-swap type, so effectSwapBlockExt matches neighbours of the old
		// type rather than rtnblock.
		effectSwapBlock(x,y,z,world,rtnblock);
		effectSwapBlockExt(x,y,z,world,rtnblock,block);
	}

	public static void effectFreezeBlock(int x,int y,int z,World world)
	{
		Block targetblock = world.func_147439_a(x, y, z);
		Material targetmaterial = targetblock.func_149688_o();
		// Blocks of any other material are left as they are, with their metadata and data.
		Block rtnblock = targetblock;
		// A cell of material field_151586_h becomes field_150432_aD, and one of field_151587_i
		// becomes field_150343_Z. The swap runs only when one of these matched.
		if (targetmaterial == Material.field_151586_h)
		{
			rtnblock = Blocks.field_150432_aD;
		} else if (targetmaterial == Material.field_151587_i)
		{
			rtnblock = Blocks.field_150343_Z;
		}
		if (rtnblock != targetblock) effectSwapBlock(x,y,z,world,rtnblock);

	}
}
