package lorvolin.help;

import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.player.ExtendedPlayerStats;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Scores and multipliers for effect ammo. Player levels come from their stats, and nonplayer
 * levels are their rating times five.
 */
public class ArmorEffectHelper {
	
	/*
	 * Compares the effect levels and the entity levels of a shooter and a target
	 * Takes into consideration the level of entity shooting and the entity receiving
	 * Works for players and nonplayers on either side
	 * 
	 * Returns -5 to -2 when the shooter's effect level is higher, or equal with a higher shooter level
	 * Returns 2 to 5 otherwise, growing as the target's effect level and level rise
	 */
	public static float compareEffects(EntityLivingBase target, boolean istargetplayer, int targeteffectlevel,
			Entity shooter, boolean isshooterplayer, int shootereffectlevel, String effectname)
	{
		float rtn = 0;
		
		// Both start at 1 but are always overwritten by one of the two branches below.
		int shooterlevel = 1;
		int targetlevel = 1;
		
		//allow the shooter to be a player or nonplayer
		//retrieves player or nonplayer level
		if(isshooterplayer)
		{
			// The flag must match the entity. A true flag with a nonplayer throws
			// ClassCastException here.
			EntityPlayer shooterplayer = (EntityPlayer)shooter;
			ExtendedPlayerStats shooterstats = ExtendedPlayerStats.get(shooterplayer);
			shooterlevel = shooterstats.getCurrentLevel();
		}
		else //nonplayer shot
		{
			String shootername = HandlerItems.weaponslist.getEntityClassName(shooter);
			// A rating of 4 gives level 20.
			shooterlevel = HandlerItems.weaponslist.getXPforTarget(shootername) * 5; //rating of nonplayer times 5
		}
		
		//allow the target to be a player or nonplayer
		//retrieves player or nonplayer level
		if(istargetplayer)
		{
			EntityPlayer targetplayer = (EntityPlayer)target;
			ExtendedPlayerStats targetstats = ExtendedPlayerStats.get(targetplayer);
			targetlevel = targetstats.getCurrentLevel();
		}
		else //nonplayer shot
		{
			String targetname = HandlerItems.weaponslist.getEntityClassName(target);
			targetlevel = HandlerItems.weaponslist.getXPforTarget(targetname) * 5; //rating of nonplayer times 5
		}
		
		//make comparisons for return values
		if(shootereffectlevel > targeteffectlevel && shooterlevel > targetlevel)
			rtn = -5.0f;
		else if(shootereffectlevel > targeteffectlevel && shooterlevel == targetlevel)
			rtn = -4.0f;
		else if(shootereffectlevel > targeteffectlevel && shooterlevel < targetlevel)
			rtn = -3.0f;
		else if(shootereffectlevel == targeteffectlevel && shooterlevel > targetlevel)
			rtn = -2.0f;
		else if(shootereffectlevel == targeteffectlevel && shooterlevel <= targetlevel)
			rtn = 2.0f;
		else if(shootereffectlevel < targeteffectlevel && shooterlevel > targetlevel)
			rtn = 3.0f;
		else if(shootereffectlevel < targeteffectlevel && shooterlevel == targetlevel)
			rtn = 4.0f;
		else if(shootereffectlevel < targeteffectlevel && shooterlevel < targetlevel)
			rtn = 5.0f;
		
		// The eight branches cover every combination, so the initial 0 is never returned. For
		// example, effect 3 against 2 with equal levels gives -4, and equal effects with equal
		// levels give 2.
		return rtn;
	}
	
	/*
	 * Only use this when shooting a player with an effect gun
	 * Compares the shooter to the player getting shot
	 * if the shooter is not a player a level of 25 is used
	 * Takes the hit player's chest armor and its effect level into account
	 * the returned number is applied to the ammo's effect level
	 */
	public static float comparePlayerEffects(Entity entityhit, EntityPlayer player, boolean isplayer, Entity nonplayer,
			String effectname, int level)
	{
		boolean haseffect = false;
		int effectlvl = 1;
		
		boolean hasarmor = false;
		boolean hasadvancedarmor = false;
		
		// A nonplayer shooter is treated as level 25.
		int shooterlevel = 25;
		int playerhitlevel = 0;		
		
		float rtn = 1.0f;
		
		//allow the shooter to be a player or nonplayer
		//get shooter level, nonplayers keep the default
		if(isplayer)
		{
			ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
			shooterlevel = stats.getCurrentLevel();
		}
		
		//get the hit level of the player
		EntityPlayer playerhit = (EntityPlayer)entityhit;
		// entityhit must be an EntityPlayer, as the cast just above throws otherwise.
		ExtendedPlayerStats playerhitstats = ExtendedPlayerStats.get(playerhit);
		playerhitlevel = playerhitstats.getCurrentLevel();
		
		//get the hit players armorstack
		ItemStack armorstack = playerhit.func_82169_q(1);
		
		//check if the player is wearing some sort of armor
		if (armorstack != null && armorstack.func_77973_b() != null && armorstack.func_77973_b() == HandlerItems.itemAdvSteelChestPlate) {
            // The two chest plates are different items, so at most one flag is set. The advanced
            // plate is checked first below.
            hasadvancedarmor = true;
        }
		
		if (armorstack != null && armorstack.func_77973_b() != null && armorstack.func_77973_b() == HandlerItems.itemSteelChestPlate) {
            hasarmor = true;
        }
		
		//if player is wearing advanced armor
		if(hasadvancedarmor)
		{
			//get item and cast to type
			ItemArmorAdvancedSteel armoradv = (ItemArmorAdvancedSteel)armorstack.func_77973_b();
			//check whether the armor holds the effect
			haseffect = armoradv.isEffectInArmor(armorstack, effectname);
			// effectlvl stays 1 unless the armor holds the same effect.
			if(haseffect)
			{
				//player is wearing the same effect as the bullet
				//get the effectlvl of the player
				int effectslot = armoradv.GetEffectSlotNum(armorstack, effectname);
				String effectlvltxt = "effectlvl_" + effectslot;
				effectlvl = armoradv.getPropertyInt(armorstack, effectlvltxt);																
			}
		}//if player is wearing steel armor
		else if(hasarmor)
		{
			//get item and cast to type
			ItemArmorSteel armor = (ItemArmorSteel)armorstack.func_77973_b();
			//check whether the armor holds the effect
			haseffect = armor.isEffectInArmor(armorstack, effectname);
			if(haseffect)
			{
				//player is wearing the same effect as the bullet
				//get the effectlvl of the player
				int effectslot = armor.GetEffectSlotNum(armorstack, effectname);
				String effectlvltxt = "effectlvl_" + effectslot;
				effectlvl = armor.getPropertyInt(armorstack, effectlvltxt);				
			}
		}
					
		//make comparisons against the shooters effect level using gun
		// and the players level using armor
		if(!hasadvancedarmor && !hasarmor)
		{
			//no armor: highest multiplier for every effect level
			if(level == 1)
				rtn = 1.2f;
			else if(level == 2)
				rtn = 1.45f;
			else if(level == 3)
				rtn = 1.7f;
			else if(level == 4)
				rtn = 1.95f;
			else if(level == 5)
				rtn = 2.2f;
		}
		else if(haseffect) //player is wearing armor of the same effect
		{
			// A tie in player level counts for the shooter, since the hit player must be strictly
			// higher to get the lower factor.
			if(effectlvl == level)
			{
				if(playerhitlevel > shooterlevel)
				{
					if(hasadvancedarmor)
						rtn = 0.25f;
					else
						rtn = 0.5f;
				}
				else
				{
					if(hasadvancedarmor)
						rtn = 0.75f;
					else
						rtn = 0.9f;
				}
			}
			else if(effectlvl > level)
			{
				// Advanced armor with a higher effect level, worn by a player above the shooter,
				// cancels the effect entirely.
				if(playerhitlevel > shooterlevel)
				{
					if(hasadvancedarmor)
						rtn = 0.0f;
					else
						rtn = 0.25f; 
				}
				else
				{
					if(hasadvancedarmor)
						rtn = 0.25f;
					else
						rtn = 0.5f;
				}
			}
			else //armor effect level is below the round's level
			{
				if(playerhitlevel > shooterlevel)
				{
					if(hasadvancedarmor)
						rtn = 0.65f;
					else
						rtn = 0.8f;
				}
				else
				{
					if(hasadvancedarmor)
						rtn = 0.75f;
					else
						rtn = 0.9f;
				}
			}
			
		}
		else if (hasadvancedarmor) //advanced armor without the effect
		{
			// Each step adds 0.25. Level 3 gives 1.5 here, 1.6 for steel and 1.7 with no armor. A
			// level outside 1 to 5 leaves 1.0 in all three tables.
			if(level == 1) {
                rtn = 1.0f;
            }
			else if(level == 2) {
                rtn = 1.25f;
            }
			else if(level == 3) {
                rtn = 1.5f;
            }
			else if(level == 4) {
                rtn = 1.75f;
            }
			else if(level == 5) {
                rtn = 2.0f;
            }
		}
		else //steel armor without the effect
		{
			if(level == 1) {
                rtn = 1.1f;
            }
			else if(level == 2) {
                rtn = 1.35f;
            }
			else if(level == 3) {
                rtn = 1.6f;
            }
			else if(level == 4) {
                rtn = 1.85f;
            }
			else if(level == 5) {
                rtn = 2.1f;
            }
		}
		
		// Armor holding the matching effect always gives 0.9 or less. Without a match the factor
		// rises with level.
		return rtn;
	}
}
