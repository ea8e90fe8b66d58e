/*
 * Applies bullet effects to a hit entity and makes the level-weighted item picks that some of them
 * use. Each effect method except effectTransformNew first checks that the hit entity is an
 * EntityLivingBase and does nothing otherwise; effectTransformNew instead checks for specific
 * entity types. The steal, disintegrate and transform effects build an ItemStack from
 * HandlerItems.weaponslist and prepare it with UtilityHelper.equipAll. They then pass it to the
 * shooter's func_70099_a with 2.0F. Random numbers come from HitProcessingHelper, and
 * getRandomItem turns level into rare and uncommon thresholds on a single roll.
 */
package lorvolin.help;

import lorvolin.events.EffectTeleportEvent;
import lorvolin.handler.HandlerItems;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraftforge.common.MinecraftForge;

public class GunEffectHelper
{
	/**
	 * Processes the logic of a teleport bullet effect.
	 * @param x - cord
	 * @param y - cord
	 * @param z - cord
	 * @param dimension - vanilla dimension ID#
	 * @param level - value
	 * @param entityhit - Entity
	 */	
	public static void effectTeleport(double x, double y, double z, int dimension, int level, Entity entityhit)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			EntityLivingBase livingentity = (EntityLivingBase)entityhit;
			
			//Move the entity into the target dimension first when it is somewhere else.
			int currentdimension = livingentity.field_71093_bK;	           
			if (currentdimension != dimension) livingentity.func_71027_c(dimension); 
			
	        // The coordinates are read back only after posting, so the entity goes to whatever
	        // targetX, targetY and targetZ hold once every handler on the bus has run.
	        EffectTeleportEvent event = new EffectTeleportEvent(livingentity, x, y, z, 0);
			MinecraftForge.EVENT_BUS.post(event);
			double destX = event.targetX;
			double destY = event.targetY;
			double destZ = event.targetZ;
			// Each destination is turned into an int by func_76128_c before use, so the entity is
			// given those integer values rather than the exact doubles from the event.
			int blockX = MathHelper.func_76128_c(destX);
	        int blockY = MathHelper.func_76128_c(destY);
	        int blockZ = MathHelper.func_76128_c(destZ);
	        livingentity.func_70107_b(blockX, blockY, blockZ);
	        // The sound is played twice: once through the world at the integer destination and
	        // once through the entity itself.
	        livingentity.field_70170_p.func_72908_a(blockX, blockY, blockZ, "mob.endermen.portal", 1.0F, 1.0F);
	        livingentity.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
		}		
	}
	
	/**
	 * Processes the logic of a fire bullet effect.
	 * @param entityhit - Entity
	 * @param timeofeffect - value
	 * @param level - value
	 */	
	public static void effectFire(Entity entityhit, int timeofeffect, int level)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			EntityLivingBase livingentity = (EntityLivingBase)entityhit;
			// The value passed is five times timeofeffect, so a timeofeffect of 4 gives 20.
			livingentity.func_70015_d(timeofeffect * 5);					
		}		
	}
	
	/**
	 * Processes the logic of a freeze bullet effect.
	 * @param entityhit - Entity
	 * @param timeofeffect - value
	 * @param level - value
	 */	
	public static void effectIce(Entity entityhit, int timeofeffect, int level)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			EntityLivingBase livingentity = (EntityLivingBase)entityhit;	           
			// Duration is timeofeffect * 20 ticks and level is the amplifier, so timeofeffect 3 at
			// level 2 gives a 60-tick effect at amplifier 2.
			livingentity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, (timeofeffect * 20), level));
		}		
	}
	
	/**
	 * Processes the logic of a explode bullet effect.
	 * @param entityhit - Entity
	 * @param exploder - Entity
	 * @param timeofeffect - value
	 * @param level - value
	 */	
	public static void effectExplode(Entity entityhit, Entity exploder, int timeofeffect, int level)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			EntityLivingBase livingentity = (EntityLivingBase)entityhit;
		    // The strength argument is 2 * level, so level 3 gives 6; the position is the hit
		    // entity's and exploder is passed as the first argument.
		    livingentity.field_70170_p.func_72876_a(exploder, entityhit.field_70165_t, entityhit.field_70163_u, entityhit.field_70161_v, 2 * level, true);	           
		    // Only level 4 and above add a potion effect, timed as in effectIce at timeofeffect *
		    // 20 ticks.
		    if (level > 3) livingentity.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, (timeofeffect * 20), level));		           				           
		}		
	}
	
	/**
	 * Processes the logic of a magnum bullet effect.
	 * @param entityhit - Entity
	 * @param timeofeffect - value
	 * @param level - value
	 */	
	public static void effectMagnum(Entity entityhit, int timeofeffect, int level)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			// horizontalSpeed is derived from the field_70159_w and field_70179_y components only;
			// the vertical component plays no part.
			float horizontalSpeed = MathHelper.func_76133_a(entityhit.field_70159_w * entityhit.field_70159_w + entityhit.field_70179_y * entityhit.field_70179_y);
			// Each horizontal component is scaled by level * 0.6 / horizontalSpeed and passed with
			// a fixed 0.1 middle value; the > 0 check keeps the division from dividing by zero, so
			// a target with both components at zero gets nothing added.
			if (horizontalSpeed > 0.0F) entityhit.func_70024_g(entityhit.field_70159_w * level * 0.6F / horizontalSpeed, 0.1D, entityhit.field_70179_y * level * 0.6F / horizontalSpeed);																		           				           
		}
	}	
	
	/**
	 * Processes the logic of a lightning bullet effect.
	 * @param entityhit - Entity
	 * @param timeofeffect - value
	 * @param level - value
	 */	
	public static void effectLightning(Entity entityhit, int timeofeffect, int level)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			// A timeofeffect of zero or less skips the whole effect, including the bolt.
			if (timeofeffect > 0)
			{
				EntityLivingBase livingentity = (EntityLivingBase)entityhit;				        
				// The bolt is placed at the target's coordinates and added to the world before the
				// target's func_70077_a receives it.
				EntityLightningBolt bolt = new EntityLightningBolt(entityhit.field_70170_p, livingentity.field_70165_t, livingentity.field_70163_u, livingentity.field_70161_v);
				entityhit.field_70170_p.func_72838_d(bolt);
				livingentity.func_70077_a(bolt);	            
				// As with explode, levels above 3 also add a potion effect lasting timeofeffect *
				// 20 ticks.
				if (level > 3) livingentity.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, (timeofeffect * 20), level));                		
			}				          
		}		
	}
	
	/**
	 * Processes the logic of a steal bullet effect.
	 * @param entityhit - Entity
	 * @param timeofeffect - value
	 * @param level - value
	 */	
	public static void effectSteal(Entity entityhit, Entity shooter, int timeofeffect, int level, boolean hastransform)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			// hadsuccess stays false only when a hit player has no item in any scanned slot;
			// nothing is dropped then.
			Item returnitem = null;				
			ItemStack returnstack = null;				
			boolean hadsuccess = false;            
			if (entityhit instanceof EntityPlayer)
			{
				EntityPlayer hitplayer = (EntityPlayer)entityhit;
				// The scan stays on indices 9 through 35 because of the wrap below; the start is
				// randomRoller(26) + 9.
				int startingnum = HitProcessingHelper.randomRoller(26) + 9; //find a starting inventory slot number				
				// At most level + 4 slots are examined, so level 2 checks six consecutive slots
				// and gives up if all are empty.
				int numtries = level + 4;                		                		
				for (int tryIndex = 0; tryIndex < numtries; tryIndex++)
				{              			
					if (hitplayer.field_71071_by.field_70462_a[startingnum] != null) //if slot isnt blank
					{	                				                				
						returnitem = hitplayer.field_71071_by.field_70462_a[startingnum].func_77973_b();
						hadsuccess = true;                			
	        			        			        			
						//set some values
						int curstacksize = hitplayer.field_71071_by.field_70462_a[startingnum].field_77994_a;
						int curstacknewsize = 0;	        		
						int numrtn = 1;	        		
						// Up to level items are taken: a stack of 10 at level 3 gives 3 and keeps
						// 7, while a stack of 2 at level 3 or a single item gives the whole stack
						// and leaves curstacknewsize at 0. The slot's size is then set explicitly
						// from curstacknewsize, or the slot is cleared, instead of being left to
						// func_77979_a.
						if (curstacksize > 1)
						{
							if (curstacksize > level)
							{
								numrtn = level;
								curstacknewsize = curstacksize - numrtn;    			    	        			
							}
							else numrtn = curstacksize;	        			
						}	        		        		

						//create the new stack, a copy of the slot's with its damage and tag data
						returnstack = hitplayer.field_71071_by.field_70462_a[startingnum].func_77979_a(numrtn);

						//delete slot number or adjust
						if (curstacknewsize > 0) hitplayer.field_71071_by.field_70462_a[startingnum].field_77994_a = curstacknewsize;
						else hitplayer.field_71071_by.field_70462_a[startingnum] = null;	        			        			
						// Only the first occupied slot found is taken from.
						break;	                			
					}
					else
					{
						// On an empty slot the index advances, wrapping from 35 back to 9.
						if (startingnum == 35) startingnum = 9; //loop from start
						else startingnum ++; //just keep trying to look for one.
					}
				}			        	
			}
			else //entity is a mob
			{	        		
				// droptype 1, 2 and 3 select the common, uncommon and rare weaponslist picks
				// below.
				int droptype = 1;        				
				// With hastransform the drop is at least uncommon, and a true
				// simpleRollResult(100, 30, 0) raises it to rare.
				if (hastransform)
				{
					droptype = 2;
					if (HitProcessingHelper.simpleRollResult(100, 30, 0)) droptype = 3;
				}
				else
				{
					// Without hastransform the 35 roll is tried first and the 15 roll only when it
					// fails, so a rare drop needs the uncommon roll to miss.
					if (HitProcessingHelper.simpleRollResult(100, 35, 0)) droptype = 2;
					if (droptype == 1) if (HitProcessingHelper.simpleRollResult(100, 15, 0)) droptype = 3;	        					
				}
				hadsuccess = true;

				if (droptype == 1) returnitem = HandlerItems.weaponslist.getCommonItemRandom();
				else if (droptype == 2) returnitem = HandlerItems.weaponslist.getUncommonItemRandom();
				else if (droptype == 3) returnitem = HandlerItems.weaponslist.getRareItemRandom();							

				// The one-item stack exists only to read func_77976_d; the stack is rebuilt
				// afterwards with the final count.
				returnstack = new ItemStack(returnitem, 1);						            			        					
				int maxitemnum = returnstack.func_77976_d();
				int itemnum = 1;
				// The count is level capped at that maximum: level 3 with a maximum of 64 gives 3,
				// level 5 with a maximum of 4 gives 4, and items whose maximum is 1 stay at 1.
				if (maxitemnum > 1)
				{
					itemnum = level;
					if (maxitemnum < level) itemnum = maxitemnum;
				}            				
				returnstack = new ItemStack(returnitem, itemnum);            				
			}	        	      	 

			if (hadsuccess)
			{
				// The stack is prepared by equipAll before it reaches the shooter.
				UtilityHelper.equipAll(returnstack);  
				shooter.func_70099_a(returnstack, 2.0F);
			}                	
		}
	}
	
	/**
	 * Processes the logic of a disentegration bullet effect.
	 * @param entityhit - Entity
	 * @param timeofeffect - value
	 * @param level - value
	 */	
	public static void effectDisentegrate(Entity entityhit, Entity theshooter, int timeofeffect, int level, boolean hastransform)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			EntityLivingBase livingentity = (EntityLivingBase)entityhit;        	        
			// Disintegration never gives a common item: uncommon by default, rare on a true 30
			// roll, and always rare with hastransform. The roll still runs when hastransform is
			// set.
			int droptype = 2;        				
			if (HitProcessingHelper.simpleRollResult(100, 30, 0)) droptype = 3;
			if (hastransform) droptype = 3;
			Item returnitem = null;
			if (droptype == 2) returnitem = HandlerItems.weaponslist.getUncommonItemRandom();
			else if (droptype == 3) returnitem = HandlerItems.weaponslist.getRareItemRandom();							
			ItemStack stack = new ItemStack(returnitem, 1);
			int maxitemnum = stack.func_77976_d();
			int itemnum = 1;
			// With a maximum above 1 the count is randomRoller(maxitemnum - 1) + 1, so it is at
			// least 1 whenever the roller returns zero or more.
			if (maxitemnum > 1) itemnum = HitProcessingHelper.randomRoller(maxitemnum - 1) + 1;
			stack.field_77994_a = itemnum;
			UtilityHelper.equipAll(stack);                          	        	        	

			//Particle smoke
			entityhit.field_70170_p.func_72869_a("largesmoke",
				entityhit.field_70165_t + (HitProcessingHelper.rand.nextDouble() - 0.5D) * entityhit.field_70130_N,
				entityhit.field_70163_u + HitProcessingHelper.rand.nextDouble() * entityhit.field_70131_O,
				entityhit.field_70161_v + (HitProcessingHelper.rand.nextDouble() - 0.5D) * entityhit.field_70130_N,
				entityhit.field_70159_w, entityhit.field_70181_x, entityhit.field_70179_y);		    
			// The smoke is offset up to half of field_70130_N either side in x and z and up to
			// field_70131_O above in y. The reward stack is fully prepared before the target is
			// set to 0.
			livingentity.func_70606_j(0.0F); //dead
			theshooter.func_70099_a(stack, 2.0F); //drop the reward at the shooter
		}
	}
	
	/**
	 * Processes the logic of a absorb bullet effect.
	 * @param entityhit - Entity
	 * @param theshooter - Entity
	 * @param absorbamount - value
	 * @param level - value
	 */	
	public static void effectAbsorb(Entity entityhit, Entity theshooter, float absorbamount, int level)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			EntityLivingBase target = (EntityLivingBase)entityhit;
			// theshooter is cast without a check, so a shooter that is not an EntityLivingBase
			// throws ClassCastException.
			EntityLivingBase shooter = (EntityLivingBase)theshooter;
			target.func_110143_aJ();  //target health left          	        
			float maxshooterhealth = shooter.func_110138_aP(); //shooter max health
			float currenthealth = shooter.func_110143_aJ(); //shooter current health				
			// The gain is capped at maxshooterhealth: with a maximum of 20 and absorbamount 10, a
			// current value of 14 sets 20 and a current value of 5 sets 15.
			if (currenthealth +  absorbamount <= maxshooterhealth) shooter.func_70606_j(currenthealth +  absorbamount);
			else shooter.func_70606_j(maxshooterhealth);				
		}
	}
	
	/**
	 * Processes the logic of a transform bullet effect.
	 * @param entityhit - Entity
	 * @param theshooter - Entity
	 * @param timeofeffect - value
	 * @param level - value
	 */	
	public static void effectTransform(Entity entityhit, Entity theshooter, int timeofeffect, int level)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			EntityLivingBase target = (EntityLivingBase)entityhit;	
			// getRandomItem weights the rarity by level; the count is then level capped at
			// func_77976_d, as in effectSteal's mob branch.
			Item returnitem = getRandomItem(level);
			ItemStack stack = new ItemStack(returnitem, 1);
			int maxitemnum = stack.func_77976_d();
			int itemnum = 1;
			if (maxitemnum > 1)
			{
				itemnum = level;
				if (maxitemnum < level) itemnum = maxitemnum;
			}
			stack = new ItemStack(returnitem, itemnum);          	        	        					

			//Particle smoke
			target.field_70170_p.func_72869_a("largesmoke",
				target.field_70165_t + (HitProcessingHelper.rand.nextDouble() - 0.5D) * target.field_70130_N,
				target.field_70163_u + HitProcessingHelper.rand.nextDouble() * target.field_70131_O,
				target.field_70161_v + (HitProcessingHelper.rand.nextDouble() - 0.5D) * target.field_70130_N,
				target.field_70159_w, target.field_70181_x, target.field_70179_y);	        		        

			// Unlike effectDisentegrate, the target is set to 0 before equipAll prepares the
			// stack; the stack itself does not depend on the target.
			target.func_70606_j(0.0F);						    	        	    
			UtilityHelper.equipAll(stack);
			theshooter.func_70099_a(stack, 2.0F);	        	        	        					
		}
	}

	/**
	 * Processes the logic of a transform bullet effect.
	 * @param entityhit - Entity
	 * @param theshooter - Entity
	 * @param effectinfo - Map<String, NBTTagCompound>
	 * @param isplayer - boolean
	 */	
	public static void effectTransformNew(Entity entityhit, Entity theshooter, Map<String, NBTTagCompound> effectinfo, boolean isplayer)
	{
		//Base things to check for
		boolean poison = effectinfo.containsKey("poison");
		// Only the presence of each key matters; the stored NBTTagCompound values are not read.
		boolean wither = effectinfo.containsKey("wither");		
		boolean weakness = effectinfo.containsKey("weakness");		
		boolean fire = effectinfo.containsKey("fire");		
		boolean lightning = effectinfo.containsKey("lightning");				

		//Villager -> witch
		if (poison)		
		{
			// The checks are independent ifs, so a villager with both poison and wither yields a
			// witch and a skeleton.
			if (entityhit instanceof EntityVillager)
			{        		
				// Each conversion below follows the same sequence: build in the shooter's world,
				// take the hit entity through func_82149_j, and only then add it to the world.
				EntityWitch witch = new EntityWitch(theshooter.field_70170_p);
				witch.func_82149_j(entityhit);
				witch.func_110161_a(null);
				theshooter.field_70170_p.func_72838_d(witch);
				witch.func_70642_aH();
			}        		
		}	        	

		//Skeleteon -> wither skeleton
		if (wither)		
		{
			if (entityhit instanceof EntitySkeleton)
			{        		
				EntitySkeleton skeleton = (EntitySkeleton)entityhit;	
				boolean normalskeleton = true;
				// A hit skeleton whose func_82202_m is 1 still gets a replacement built, but it is
				// never added, so those skeletons produce nothing.
				if (skeleton.func_82202_m() == 1) normalskeleton = false;

				EntitySkeleton newskeleton = new EntitySkeleton(theshooter.field_70170_p);
				newskeleton.func_82201_a(1);
				newskeleton.func_82149_j(entityhit);
				if (normalskeleton)
				{        			
					newskeleton.func_110161_a(null);
					theshooter.field_70170_p.func_72838_d(newskeleton);
					newskeleton.func_70642_aH();
				}	        			
			}	        
			else if (entityhit instanceof EntityVillager)	        
			{    	        	
				// A villager hit with wither becomes a skeleton with func_82201_a given 0 rather
				// than 1.
				EntitySkeleton newskeleton = new EntitySkeleton(theshooter.field_70170_p);
				newskeleton.func_82201_a(0);
				newskeleton.func_82149_j(entityhit);       			
				newskeleton.func_110161_a(null);
				theshooter.field_70170_p.func_72838_d(newskeleton);
				newskeleton.func_70642_aH();	        		
			}
		}	        	        							

		//Zombie -> villager
		if (weakness)		
		{
			if (entityhit instanceof EntityZombie)
			{	        			
				EntityVillager villager = new EntityVillager(theshooter.field_70170_p, 3);
				villager.func_82149_j(entityhit);        			        			
				villager.func_110161_a(null);
				theshooter.field_70170_p.func_72838_d(villager);	        			
				villager.func_70642_aH();	        			                			
			}	        		        		        		
		}	        		        		  

		//slime -> magma cube
		if (fire)		
		{
			// EntityMagmaCube extends EntitySlime, so a magma cube hit with fire also matches and
			// yields a new cube.
			if (entityhit instanceof EntitySlime)
			{	        			
				EntityMagmaCube cube = new EntityMagmaCube(theshooter.field_70170_p);
				cube.func_82149_j(entityhit);
				cube.func_110161_a(null);
				theshooter.field_70170_p.func_72838_d(cube);
				cube.func_70642_aH();	
			}	        		        		        
		}	        		        		

		//Any cow -> mooshroom	        
		if (entityhit instanceof EntityCow)
		{	        			
			// This branch needs no flag; since EntityMooshroom extends EntityCow, a mooshroom hit
			// here also yields a new mooshroom.
			EntityMooshroom cube = new EntityMooshroom(theshooter.field_70170_p);
			cube.func_82149_j(entityhit);
			cube.func_110161_a(null);
			theshooter.field_70170_p.func_72838_d(cube);
			cube.func_70642_aH();	
		}	        		        		        
	}

	/**
	 * Maps level to two thresholds and rolls randomRoller(99) + 1: rolls at or above 100 -
	 * rarestart give rare, rolls from 100 - uncommonstart up to just below that give uncommon, and
	 * the rest give common. Level 3 gives rare from 88 and uncommon from 68 to 87. Level 0 or
	 * below leaves both thresholds at 100, so only a roll of 100 gives rare and uncommon cannot be
	 * chosen.
	 */
	public static Item getRandomItem(int level)
	{        	
		//Uses autoset weights for difficulty
		Item rtn = null;							
		int rarestart = 0;
		int uncommonstart = 0;
		if (level == 1)
		{
			rarestart = 3;
			uncommonstart = 13;
		}
		else if (level == 2)
		{
			rarestart = 6;
			uncommonstart = 21;
		}
		else if (level == 3)
		{
			rarestart = 12;
			uncommonstart = 32;
		}
		else if (level == 4)
		{
			rarestart = 18;
			uncommonstart = 53;
		}	
		else if (level > 4)
		{
			rarestart = 25;
			uncommonstart = 70;
		}	

		int rarenum = 100 - rarestart;
		int uncommonnum = 100 - uncommonstart;
		int randomnumber = HitProcessingHelper.randomRoller(99) + 1;

		if (randomnumber >= rarenum) 
		{
			rtn = HandlerItems.weaponslist.getRareItemRandom();		    		
		}
		else if (randomnumber < rarenum && randomnumber >= uncommonnum) 
		{
			rtn = HandlerItems.weaponslist.getUncommonItemRandom();		    		
		}
		else
		{
			rtn = HandlerItems.weaponslist.getCommonItemRandom(); 			    	
		}

		return rtn;
	}
	
	/**
	 * Returns a random pick from the rare tier of weaponslist; getUncommonItem and getCommonItem
	 * do the same for their tiers.
	 */
	public static Item getRareItem(int level)
	{
		return HandlerItems.weaponslist.getRareItemRandom();
	}
	
	public static Item getUncommonItem(int level)
	{
		return HandlerItems.weaponslist.getUncommonItemRandom();
	}
	
	public static Item getCommonItem(int level)
	{
		return HandlerItems.weaponslist.getCommonItemRandom();
	}
	
	/**
	 * Uses the same thresholds as getRandomItem, but any roll below 100 - rarestart gives
	 * uncommon, so a common item is never returned.
	 */
	public static Item getRandomItemUncommon(int level)
	{        	
		//Uses autoset weights for difficulty
		Item rtn = null;							
		int rarestart = 0;
		int uncommonstart = 0;
		if (level == 1)
		{
			rarestart = 3;
			uncommonstart = 13;
		}
		else if (level == 2)
		{
			rarestart = 6;
			uncommonstart = 21;
		}
		else if (level == 3)
		{
			rarestart = 12;
			uncommonstart = 32;
		}
		else if (level == 4)
		{
			rarestart = 18;
			uncommonstart = 53;
		}	
		else if (level > 4)
		{
			rarestart = 25;
			uncommonstart = 70;
		}	

		int rarenum = 100 - rarestart;
		int uncommonnum = 100 - uncommonstart;
		int randomnumber = HitProcessingHelper.randomRoller(99) + 1;

		if (randomnumber >= rarenum) 
		{
			rtn = HandlerItems.weaponslist.getRareItemRandom();		    		
		}
		else if (randomnumber < rarenum) 
		{
			rtn = HandlerItems.weaponslist.getUncommonItemRandom();		    		
		}

		return rtn;
	}
}
