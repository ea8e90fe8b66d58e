/*
 * Routes Forge player and living-entity events through the mod's stats, armor and weapon-effect
 * helpers. Player progress lives in an ExtendedPlayerStats attached under ExtendedPlayerStats.KEY.
 * The death handler copies it into the proxy's entity-data store under the profile name plus ":"
 * plus KEY, and the join handler reads that entry back and syncs it, so the values outlast a
 * respawn. Three highest-priority hurt handlers split incoming damage by the item from
 * func_71124_b(3) and rewrite event.ammount after applying weapon effects. The remaining handlers
 * draw the HUD, cancel fall damage, turn sword swings into bullet-style hits, play a sleep sound
 * and pay one-time achievement rewards.
 */
package lorvolin.handler;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import lorvolin.Lorvolin;
import lorvolin.gui.HUDGui;
import lorvolin.help.ArmorEffectHelper;
import lorvolin.help.GunEffectHelper;
import lorvolin.help.HitProcessingHelper;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemSwordBase;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.utility.EntityEffectDamageSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.event.ClickEvent;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AchievementEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

/**
 * Each handler method runs whenever Forge posts a matching event to a bus this object is
 * registered on. The handlers pass nothing to each other through fields; per-player values are
 * read and written through ExtendedPlayerStats each time they are needed.
 */
public class HandlerEvent {
	
	/**
	 * Client reference handed to the HUDGui in the constructor and read again by RenderStatusInfo,
	 * which reaches the client player and world through its func_71410_x() call.
	 */
	private Minecraft mc;	
    public Random rand = new Random();
    
    private final String[] KILLSOUND = new String[4];
    private final String[] FLESHHITSOUND = new String[4];   
	
    /**
     * Built once when the class loads and shared by every achievement message; onPlayerAchievement
     * sets them as the style of the translated headline and of the reward line.
     */
    private static final ChatStyle yellowStyle = new ChatStyle().func_150238_a(EnumChatFormatting.YELLOW);
    private static final ChatStyle greenStyle = new ChatStyle().func_150238_a(EnumChatFormatting.GREEN);
    
    
    // Elements required for the screen overlay of the HUD
    private static ResourceLocation newloc = new ResourceLocation("sampledev_lorvolin:textures/gui/hudbkg.png");
    /**
     * Static but assigned in the constructor, so every new HandlerEvent replaces it and
     * RenderStatusInfo draws with the most recently built HUDGui; it stays null until the first
     * instance is constructed.
     */
    private static HUDGui HUD;
    
	/**
	 * Keeps the client reference, builds the shared HUD from it and fills each four-slot sound
	 * array with its resource names in index order 0 to 3.
	 */
	public HandlerEvent(Minecraft mc) {
		this.mc = mc;
        HUD = new HUDGui(mc);		
		
        FLESHHITSOUND[0] = "sampledev_lorvolin:fleshhit1";
        FLESHHITSOUND[1] = "sampledev_lorvolin:fleshhit2";
        FLESHHITSOUND[2] = "sampledev_lorvolin:fleshhit3";
        FLESHHITSOUND[3] = "sampledev_lorvolin:fleshhit4";
        
        KILLSOUND[0] = "sampledev_lorvolin:die1";
        KILLSOUND[1] = "sampledev_lorvolin:die2";
        KILLSOUND[2] = "sampledev_lorvolin:die3";
        KILLSOUND[3] = "sampledev_lorvolin:die4";
    }
	
	/**
	 * Runs as each entity is built, so player data is attached before the join handler looks for
	 * it. The two checks are independent: ExtendedPlayerStats.register runs when
	 * ExtendedPlayerStats.get returns null, and a new ExtendedPlayerStats is attached under KEY
	 * only when nothing is attached there yet, so a repeated construction event for the same
	 * player never adds a second instance under that key. Non-player entities pass through
	 * untouched.
	 */
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event){
		if (event.entity instanceof EntityPlayer && ExtendedPlayerStats.get((EntityPlayer)event.entity) == null) {
			ExtendedPlayerStats.register((EntityPlayer)event.entity);
		}
		if (event.entity instanceof EntityPlayer && event.entity.getExtendedProperties(ExtendedPlayerStats.KEY) == null) {
			event.entity.registerExtendedProperties(ExtendedPlayerStats.KEY, new ExtendedPlayerStats((EntityPlayer)event.entity));
		}
	}
	
	@SubscribeEvent
    public void onLivingDeathEvent(LivingDeathEvent event) {
        // Runs only when the dying entity's world has field_72995_K false, and only for players;
        // every other dying entity is ignored.
        if (!event.entity.field_70170_p.field_72995_K) {
            if (event.entity instanceof EntityPlayer) {
                // A fresh compound receives the player's current stats and is handed to the proxy
                // under "<profile name>:<KEY>". onEntityJoinWorld builds the identical key, so
                // changing the format here without changing it there would make every later join
                // find nothing to load.
                NBTTagCompound playerData = new NBTTagCompound();
                ((ExtendedPlayerStats)event.entity.getExtendedProperties(ExtendedPlayerStats.KEY)).saveNBTData(playerData);
                Lorvolin.proxy.storeEntityData(((EntityPlayer)event.entity).func_146103_bH().getName() + ":" + ExtendedPlayerStats.KEY, playerData);
                ExtendedPlayerStats.saveProxyData((EntityPlayer)event.entity);
            }
        }
    }
	
	@SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// Only players are handled. The registration checks repeat those in onEntityConstructing,
		// so a player whose data is still missing at this point gets it before the load below
		// reads through getExtendedProperties.
		if (event.entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)event.entity;			
		    if(ExtendedPlayerStats.get(player) == null) {
		        ExtendedPlayerStats.register(player);
		    }
		    if (player.getExtendedProperties(ExtendedPlayerStats.KEY) == null) {
		    	event.entity.registerExtendedProperties(ExtendedPlayerStats.KEY, new ExtendedPlayerStats(player));
		    }
            // Looks up what onLivingDeathEvent stored under the same key. A null result, such as a
            // first join with nothing saved, leaves the freshly attached stats as they are;
            // whether or not anything loaded, syncExtendedProperties is then called for every
            // joining player.
            NBTTagCompound playerData = Lorvolin.proxy.getEntityData(player.func_146103_bH().getName() + ":" + ExtendedPlayerStats.KEY);
            if (playerData != null) {
                ((ExtendedPlayerStats)player.getExtendedProperties(ExtendedPlayerStats.KEY)).loadNBTData(playerData);
            }
            ((ExtendedPlayerStats)player.getExtendedProperties(ExtendedPlayerStats.KEY)).syncExtendedProperties();
            
            // The static flag is set only after both messages go out, so the warning appears at
            // most once per run however many times players join. It also needs the world's
            // field_72995_K to be true and the version checker to report that this is not the
            // latest version.
            if (!Lorvolin.haveWarnedVersionOutOfDate && player.field_70170_p.field_72995_K && !Lorvolin.versionChecker.isLatestVersion()) {
    			ClickEvent versionCheckChatClickEvent = new ClickEvent(ClickEvent.Action.OPEN_URL, "http://downloads.example/downloads.html");
    			// The link style is built from the click event and two further style calls ending
    			// in green, while the red style is for the announcement. The two lines are sent in
    			// that order, so the clickable line always follows the announcement in chat.
    			ChatStyle clickableChatStyle = new ChatStyle().func_150241_a(versionCheckChatClickEvent).func_150228_d(Boolean.valueOf(true)).func_150238_a(EnumChatFormatting.GREEN);
    			ChatStyle standardChatStyle = new ChatStyle().func_150238_a(EnumChatFormatting.RED);
    			ChatComponentText versionWarningChatComponent = new ChatComponentText("New Version of Lorvolin Is Available!");
    			versionWarningChatComponent.func_150255_a(standardChatStyle);
    			ChatComponentText versionWarningChatComponent2 = new ChatComponentText("Click for newest version of Lorvolin");
    			versionWarningChatComponent2.func_150255_a(clickableChatStyle);
    			player.func_145747_a(versionWarningChatComponent);
    			player.func_145747_a(versionWarningChatComponent2);
    			Lorvolin.haveWarnedVersionOutOfDate = true;
    		}
		}
        
    }
		
	/**
	 * Called on each overlay Post event. Every element type except TEXT returns early, so the HUD
	 * is drawn at most once per overlay pass rather than once per element.
	 */
	@SubscribeEvent
	public void RenderStatusInfo(RenderGameOverlayEvent.Post event){
	    // Returns when the client world's field_72995_K is false, so nothing is drawn in that
	    // case.
	    if(mc.func_71410_x().field_71441_e.field_72995_K == false){
	        return;
	    }
	   
	    if(event.type != RenderGameOverlayEvent.ElementType.TEXT ){
	    	return;
	    }
	   
	    if (event.type == RenderGameOverlayEvent.ElementType.TEXT) {
	    	// The three null checks guard the chained calls below: the client player, the stack
	    	// from func_82169_q(3) and that stack's item must all exist before the item type is
	    	// tested.
	    	if (mc.func_71410_x().field_71439_g!=null && mc.func_71410_x().field_71439_g.func_82169_q(3)!=null && mc.func_71410_x().field_71439_g.func_82169_q(3).func_77973_b()!=null) {
	    		ItemStack armorstack = mc.func_71410_x().field_71439_g.func_82169_q(3);
	    		// hasarmor stays false unless the item is one of the two armor types, so any other
	    		// item in that slot draws nothing; hudtxt then keeps its starting "default".
	    		boolean hasarmor = false;
	    		String hudtxt = "default";
	    		// ItemArmorAdvancedSteel is tested first, so an item passing both instanceof tests
	    		// takes its "hud" setting from the advanced branch.
	    		if ( armorstack.func_77973_b() instanceof ItemArmorAdvancedSteel){
	    			ItemArmorAdvancedSteel advarmor = (ItemArmorAdvancedSteel)armorstack.func_77973_b();
                    hasarmor = true;
                    hudtxt = advarmor.getPropertyString(armorstack, "hud");
	    		} else if ( armorstack.func_77973_b() instanceof ItemArmorSteel){
	    			ItemArmorSteel armor = (ItemArmorSteel)armorstack.func_77973_b();
                    hudtxt = armor.getPropertyString(armorstack, "hud");
                    hasarmor = true;
	    		}
	    		if (hasarmor){
	    			EntityPlayer player = mc.func_71410_x().field_71439_g;
	    			ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
	    			// The "hud" property picks a HUD position index, compared ignoring case:
	    			// topcenter 0, topleft 1, topright 2, left 3, right 4, leftbottom 5,
	    			// rightbottom 6, so "TopLeft" draws at index 1. The third argument is the
	    			// experience still needed, getNextLevel() minus getTotalExp(); values of 500
	    			// and 320 pass 180. A string that matches none of the names draws nothing.
	    			if (hudtxt.equalsIgnoreCase("topcenter")){
	    				HUD.drawGui(0,stats.getCurrentLevel(),stats.getNextLevel()-stats.getTotalExp(),stats.getTotalCredits(),stats.getTotalKills());
	    			} else if (hudtxt.equalsIgnoreCase("topleft")){
	    				HUD.drawGui(1,stats.getCurrentLevel(),stats.getNextLevel()-stats.getTotalExp(),stats.getTotalCredits(),stats.getTotalKills());
	    			} else if (hudtxt.equalsIgnoreCase("topright")){
	    				HUD.drawGui(2,stats.getCurrentLevel(),stats.getNextLevel()-stats.getTotalExp(),stats.getTotalCredits(),stats.getTotalKills());
	    			} else if (hudtxt.equalsIgnoreCase("left")){
	    				HUD.drawGui(3,stats.getCurrentLevel(),stats.getNextLevel()-stats.getTotalExp(),stats.getTotalCredits(),stats.getTotalKills());
	    			} else if (hudtxt.equalsIgnoreCase("right")){
	    				HUD.drawGui(4,stats.getCurrentLevel(),stats.getNextLevel()-stats.getTotalExp(),stats.getTotalCredits(),stats.getTotalKills());
	    			} else if (hudtxt.equalsIgnoreCase("leftbottom")){
	    				HUD.drawGui(5,stats.getCurrentLevel(),stats.getNextLevel()-stats.getTotalExp(),stats.getTotalCredits(),stats.getTotalKills());
	    			} else if (hudtxt.equalsIgnoreCase("rightbottom")){
	    				HUD.drawGui(6,stats.getCurrentLevel(),stats.getNextLevel()-stats.getTotalExp(),stats.getTotalCredits(),stats.getTotalKills());
	    			} else if (hudtxt.equalsIgnoreCase("off") || hudtxt.equalsIgnoreCase("default") ){
	    				return; //don't show if set to off
	    			}
	    		}
	    	}
	    }
	   
	}
	
	@SubscribeEvent
    public void onLivingFallDamaged(LivingFallEvent event)
    {
        // Only players are considered; other living entities keep their normal fall damage.
        if (!(event.entityLiving instanceof EntityPlayer)) {
            return;
        }
        
        EntityPlayer eventPlayer = (EntityPlayer) event.entityLiving;
        // The stack from func_82169_q(0) may be missing, so it is checked for null before its item
        // type is tested.
        ItemStack armorstack = eventPlayer.func_82169_q(0);    	    
	    if ( armorstack!=null && armorstack.func_77973_b() instanceof ItemArmorAdvancedSteel){
			ItemArmorAdvancedSteel boots = (ItemArmorAdvancedSteel)armorstack.func_77973_b();
			int armortype = boots.field_77881_a;			
			// Both conditions must hold: the armor's field_77881_a equals 3 and the stack's
			// "grapple" property is true. Forge derives fall damage from event.distance, so
			// zeroing it cancels the damage for this fall only and leaves every other damage type
			// alone.
			if (armortype==3){				
				if (boots.getPropertyBoolean(armorstack,"grapple")){
					event.distance = 0.0F; //prevents any fall damage
				}
			}
		}
    }
	
	/**
	 * Highest priority puts the adjusted amount into event.ammount before normal-priority
	 * listeners read it. This handler covers a target whose func_71124_b(3) stack is missing or
	 * holds neither armor type; the two armored cases are handled by onDamagedBasicArmor and
	 * onDamagedAdvancedArmor.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onDamagedNoArmor(LivingHurtEvent event){
		EntityLivingBase target = event.entityLiving;		
		if (target.func_71124_b(3) == null || 
				(target.func_71124_b(3)!=null && !(target.func_71124_b(3).func_77973_b() instanceof ItemArmorAdvancedSteel) && !(target.func_71124_b(3).func_77973_b() instanceof ItemArmorSteel))){			
			float dmgamount = event.ammount;
			float newamount = dmgamount;
			boolean targetisplayer = false;		
			// Only hits whose damage type equals "GTPhysical", ignoring case, and whose source is
			// an EntityEffectDamageSource are changed. Every other source keeps its amount, since
			// event.ammount is written only inside this block.
			if (event.source.field_76373_n.equalsIgnoreCase("GTPhysical") && event.source instanceof EntityEffectDamageSource) {				
				EntityEffectDamageSource dmgsrc = (EntityEffectDamageSource)event.source;
				// The entity class name decides whether the target counts as a player, and the
				// overall rating compares the target against "physical" at level 5 through
				// HitProcessingHelper.
				String targetentityname = HandlerItems.weaponslist.getEntityClassName(target);
				int rating = HitProcessingHelper.compareEntityhit(target, "physical", 5);
				boolean teleportsw = false;
				if (targetentityname.equalsIgnoreCase("EntityPlayer")){
					rating = 0; //players get a neutral rating
					targetisplayer = true;
				}
			
				// Each rating step moves damage by 10 percent. A rating of 5 gives 1.0 - 0.5 =
				// 0.5, so 10 damage becomes 5, while a rating of -5 gives 1.5 and turns 10 into
				// 15. A rating of 0, which every player target gets, leaves the amount unchanged.
				float adjustpct = 1.0f;				
				if (rating != 0){
					adjustpct = 1.0f - (0.1f * rating);
				}
				newamount = dmgamount * adjustpct;
			    						
				// Teleport is checked before every other effect. It acts only when the stored "sw"
				// flag is true, using the stored x, y, z, dimension and level; damage then drops
				// to 0 and teleportsw skips all remaining effects for this hit, though the effect
				// credit further down still runs.
				if (dmgsrc.getEffectList().containsKey("teleport")){					
					NBTTagCompound teleportdata = dmgsrc.getEffectList().get("teleport");
					boolean sw = teleportdata.func_74767_n("sw");
					double x = teleportdata.func_74769_h("x");
					double y = teleportdata.func_74769_h("y");
					double z = teleportdata.func_74769_h("z");
					int level = teleportdata.func_74762_e("level");
					int dim = teleportdata.func_74762_e("dim");
					if (sw){
						GunEffectHelper.effectTeleport(x, y, z, dim, level,target);
						newamount = 0.0f;
						teleportsw = true;
					}					
				}
				// Effects run in a fixed order that matters for the damage total: absorb sees
				// newamount after the physical scaling but before ice and magnum add to it, and
				// disentegrate, last of all, sets it to 0 and discards those additions. Each
				// effect reads its own level from the "level" key of its own compound.
				if (!teleportsw){								
					if (dmgsrc.getEffectList().containsKey("steal")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("steal");				
						int level = effectdata.func_74762_e("level");
						// Steal time is level squared times the scale, so level 3 at full scale
						// passes 9. The attacker from func_76346_g and whether the effect list
						// also holds "transform" are passed to the helper as well.
						int effectrating = HitProcessingHelper.compareEntityhit(target, "steal", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						// The branch is taken for a non-zero overall hit rating, but the scale
						// comes from the per-effect rating. When the overall rating is 0, the
						// effect keeps full strength whatever effectrating says.
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						int timetoeffect = (int)((level * level)* effectadjpct);
						GunEffectHelper.effectSteal(target, dmgsrc.func_76346_g(), timetoeffect, level,dmgsrc.getEffectList().containsKey("transform"));				
					}
					if (dmgsrc.getEffectList().containsKey("absorb")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("absorb");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "absorb", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						//instead of 20 ticks (1 sec) - we will return the absorb amount instead, based on the level and the actual damage amount
						float absorbamount = (((newamount/(6-level)) + (float)level) * effectadjpct);
						// Absorb amount worked through: with newamount 7 and level 2, 7 / (6 - 2)
						// = 1.75, plus 2 gives 3.75 at full scale. The attacker from func_76346_g
						// is passed along with the amount.
						GunEffectHelper.effectAbsorb(target, dmgsrc.func_76346_g(), absorbamount, level);				
					}			
					if (dmgsrc.getEffectList().containsKey("poison")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("poison");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "poison", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						// Timed potion duration is (level + 2) * level * 20, scaled and truncated
						// to int: level 2 gives 160 at full scale and 80 at a 0.5 scale. The same
						// level is passed as the PotionEffect's third argument.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, timetoeffect, level)); // Poison 
					}			
					if (dmgsrc.getEffectList().containsKey("blind")){
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("blind");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "blind", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						// Same duration rule as poison: level 1 gives 60 and level 3 gives 300 at
						// full scale.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);				
						target.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, timetoeffect, level));		// Blindness
					}			
					if (dmgsrc.getEffectList().containsKey("confuse")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("confuse");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "confuse", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						// Level 4 gives 6 * 4 * 20 = 480 at full scale; the scale only differs
						// from 1 when the overall rating is non-zero.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, timetoeffect, level));	// Nausea						
					}
					if (dmgsrc.getEffectList().containsKey("weakness")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("weakness");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "weakness", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						// A new PotionEffect is handed to the target's func_70690_d on every hit
						// that carries this effect, built from the duration and level computed
						// just above.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, timetoeffect, level)); // Weakness						
					}			
					if (dmgsrc.getEffectList().containsKey("wither")){
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("wither");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "wither", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						// Level 5 gives 7 * 5 * 20 = 700 at full scale.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, timetoeffect, level)); // Wither
					}
					if (dmgsrc.getEffectList().containsKey("slow")){
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("slow");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "slow", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						// A level of 0 yields a duration of 0 through the (level + 2) * level
						// product, whatever the scale.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, timetoeffect, level)); // Slow						
					}			
					if (dmgsrc.getEffectList().containsKey("fire")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("fire");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "fire", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						// Fire uses level squared rather than the potion formula: level 4 passes
						// 16 to effectFire together with the level.
						int timetoeffect = (int)((level * level)* effectadjpct);						
						GunEffectHelper.effectFire(target, timetoeffect, level);				
					}			
					if (dmgsrc.getEffectList().containsKey("ice")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("ice");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "ice", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						// Ice adds damage on top of its timed effect: level 3 at full scale adds 6
						// to newamount, and at a 0.5 scale adds 3.
						int timetoeffect = (int)((level * level)* effectadjpct);
						GunEffectHelper.effectIce(target, timetoeffect, level);
						float xdmg = (float)(level * 2) * effectadjpct;
						newamount = newamount + xdmg;
					}
					if (dmgsrc.getEffectList().containsKey("explode")){				
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("explode");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "explode", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						// Explode passes the attacker from func_76346_g to the helper; its time
						// value is level squared, 4 at level 2.
						int timetoeffect = (int)((level * level)* effectadjpct);
						GunEffectHelper.effectExplode(target, dmgsrc.func_76346_g(), timetoeffect, level);				
					}			
					if (dmgsrc.getEffectList().containsKey("magnum")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("magnum");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "magnum", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						int timetoeffect = (int)((level * level)* effectadjpct);				
						// The scaled time goes to effectMagnum, but the damage bump on the next
						// line ignores the scale: level 3 adds 3 even when effectadjpct has
						// dropped to 0.5.
						GunEffectHelper.effectMagnum(target, timetoeffect, level);
						newamount = newamount + (float)level; //just a small guaranteed bump in damage
					}			
					if (dmgsrc.getEffectList().containsKey("lightning")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("lightning");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "lightning", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}
						// Lightning only calls its helper with the scaled level squared and leaves
						// newamount as it is.
						int timetoeffect = (int)((level * level)* effectadjpct);				
						GunEffectHelper.effectLightning(target, timetoeffect, level);
					}
					if (dmgsrc.getEffectList().containsKey("disentegrate")){									
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("disentegrate");				
						int level = effectdata.func_74762_e("level");
						int effectrating = HitProcessingHelper.compareEntityhit(target, "disentegrate", level);
						if (targetisplayer){
							effectrating = 0; //players get a neutral rating
						}
						float effectadjpct = 1.0f;				
						if (rating != 0){
							effectadjpct = 1.0f - (0.1f * effectrating);
						}				
						// Disentegrate runs last, so its zero overrides any ice or magnum
						// additions; like steal, it also receives the attacker and whether
						// "transform" is in the effect list.
						int timetoeffect = (int)((level * level)* effectadjpct);
						GunEffectHelper.effectDisentegrate(target, dmgsrc.func_76346_g(), timetoeffect, level,dmgsrc.getEffectList().containsKey("transform"));
						newamount = 0.0f;
					}
				}
				// Credit goes to the attacker only when func_76346_g is a player, and it is given
				// once for each key in the effect list, including "teleport" and "transform", even
				// when teleport stopped the other effects from running.
				if (dmgsrc.func_76346_g() instanceof EntityPlayer){
					//need to save the effect potential stats to the player who caused this effect
					EntityPlayer theshooter = (EntityPlayer)dmgsrc.func_76346_g();
					Iterator iterator = dmgsrc.getEffectList().entrySet().iterator();		
					while (iterator.hasNext()){	
							Map.Entry entry = (Map.Entry)iterator.next();		
						    String effect = (String) entry.getKey();
						    HitProcessingHelper.addApToEffectCard(effect, theshooter,target);					
					}
				}

				// The amount is written back once after all effects, so a teleport or disentegrate
				// hit leaves 0 for every later listener.
				event.ammount = newamount;
				
			}
						
		}	
	}
	
	/**
	 * Handles targets whose func_71124_b(3) item is ItemArmorSteel. GTPhysical hits lose a flat 25
	 * percent and each weapon effect is weighed against the same effect in the armor, while other
	 * damage types are reduced by a projectile divisor and by the armor's fire, explode and wither
	 * effects.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onDamagedBasicArmor(LivingHurtEvent event){
		
		EntityLivingBase target = event.entityLiving;		
		if (target.func_71124_b(3) != null && target.func_71124_b(3).func_77973_b() instanceof ItemArmorSteel){
			float dmgamount = event.ammount;
			float newamount = dmgamount;
			ItemArmorSteel armor = (ItemArmorSteel)target.func_71124_b(3).func_77973_b();
			boolean istargetplayer = false;
			boolean isshooterplayer = false;
			// For a "GTPhysical" type the source is cast to EntityEffectDamageSource; every other
			// damage type goes to the else branch further down.
			if (event.source.field_76373_n.equalsIgnoreCase("GTPhysical")) {				
				EntityEffectDamageSource dmgsrc = (EntityEffectDamageSource)event.source;
				String targetentityname = HandlerItems.weaponslist.getEntityClassName(target);
				
				boolean teleportsw = false;
				if (targetentityname.equalsIgnoreCase("EntityPlayer")){					
					istargetplayer = true;
				}
				if (dmgsrc.func_76346_g() instanceof EntityPlayer){					
					isshooterplayer = true;
				}
			
				// Base reduction: 10 damage becomes 10 - 2.5 = 7.5 before any effect adds to it or
				// zeroes it.
				float adjustpct = 0.25f; //this is the base mitigation pct			
				newamount = dmgamount - (dmgamount * adjustpct);
			    						
				if (dmgsrc.getEffectList().containsKey("teleport")){					
					NBTTagCompound teleportdata = dmgsrc.getEffectList().get("teleport");
					boolean sw = teleportdata.func_74767_n("sw");
					double x = teleportdata.func_74769_h("x");
					double y = teleportdata.func_74769_h("y");
					double z = teleportdata.func_74769_h("z");
					int level = teleportdata.func_74762_e("level");
					int dim = teleportdata.func_74762_e("dim");
					float effectrating = 0.0f;
    				if (armor.isEffectInArmor(target.func_71124_b(3), "teleport")){
						// The armor's level for an effect is found through its slot:
						// GetEffectSlotNum gives the slot number, and the "effectlvl_" property
						// for that slot, "effectlvl_2" for slot 2, holds the level. compareEffects
						// then weighs that level against the weapon's level, with both sides'
						// player flags.
						int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "teleport");							
						String effectlvltxt = "effectlvl_"+targeteffectslot;
						int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
    					effectrating = ArmorEffectHelper.compareEffects(
							    					target, istargetplayer, targeteffectlevel,
							    					dmgsrc.func_76346_g(), isshooterplayer, level, "teleport");
    				}	
					// The rating starts at 0 and is only computed when the armor carries a
					// teleport effect, so armor without one never blocks it. A rating of 1 or more
					// from compareEffects stops the teleport, and the hit then goes on through the
					// other effects.
					if (sw && effectrating < 1.0f){
						GunEffectHelper.effectTeleport(x, y, z, dim, level,target);
						newamount = 0.0f;
						teleportsw = true;
					}					
				}
				if (!teleportsw){								
					if (dmgsrc.getEffectList().containsKey("steal")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("steal");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "steal")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "steal");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "steal");
						}
						// Armor stops steal only with a rating of 1 or more; otherwise steal fires
						// with a time of 0 whatever the levels are.
						if (effectrating < 1.0f){
							int timetoeffect = 0;
							GunEffectHelper.effectSteal(target, dmgsrc.func_76346_g(), timetoeffect, level,dmgsrc.getEffectList().containsKey("transform"));
						}
					}
					if (dmgsrc.getEffectList().containsKey("absorb")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("absorb");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "absorb")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "absorb");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "absorb");
						}
						// Rating-to-scale table repeated for every effect below: -5 doubles the
						// effect, each step toward 0 takes off a quarter, 0 keeps it whole and 5
						// removes it, so a rating of 3 halves it. A rating outside the listed
						// values, such as 1 or -1, keeps the starting 1.0.
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						//instead of 20 ticks (1 sec) - we will return the absorb amount instead, based on the level and the actual damage amount
						float absorbamount = (((newamount/(6-level)) + (float)level) * effectadjpct);
						// Absorb after the base reduction: newamount 7.5 at level 2 gives 7.5 / 4
						// + 2 = 3.875 at full scale. The cap keeps the absorbed amount at or below
						// the damage being dealt: newamount 1 at level 4 gives 1 / 2 + 4 = 4.5,
						// which is cut to 1.
						if (absorbamount > newamount){
							absorbamount = newamount;
						}
						GunEffectHelper.effectAbsorb(target, dmgsrc.func_76346_g(), absorbamount, level);				
					}			
					if (dmgsrc.getEffectList().containsKey("poison")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("poison");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "poison")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "poison");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "poison");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of -2 lengthens poison to 1.25 times, so level 2 gives 160 *
						// 1.25 = 200, while a rating of 5 gives a duration of 0.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, timetoeffect, level)); // Poison 
					}			
					if (dmgsrc.getEffectList().containsKey("blind")){
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("blind");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "blind")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "blind");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "blind");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of 4 leaves a quarter: level 2 gives 160 * 0.25 = 40.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);				
						target.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, timetoeffect, level));		// Blindness
					}			
					if (dmgsrc.getEffectList().containsKey("confuse")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("confuse");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "confuse")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "confuse");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "confuse");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of 0, which armor without this effect always gives, keeps the
						// full length: level 3 gives 300.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, timetoeffect, level));	// Nausea						
					}
					if (dmgsrc.getEffectList().containsKey("weakness")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("weakness");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "weakness")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "weakness");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "weakness");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of -5 doubles the length: level 1 gives 60 * 2 = 120.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, timetoeffect, level)); // Weakness						
					}			
					if (dmgsrc.getEffectList().containsKey("wither")){
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("wither");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "wither")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "wither");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "wither");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of 2 keeps three quarters: level 2 gives 160 * 0.75 = 120.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, timetoeffect, level));
					}
					if (dmgsrc.getEffectList().containsKey("slow")){
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("slow");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "slow")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "slow");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "slow");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of -3 gives one and a half times: level 1 gives 60 * 1.5 = 90.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, timetoeffect, level)); // Slow						
					}			
					if (dmgsrc.getEffectList().containsKey("fire")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("fire");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "fire")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "fire");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "fire");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// Fire time is level squared, scaled: level 4 at a rating of 3 passes 16 *
						// 0.5 = 8.
						int timetoeffect = (int)((level * level)* effectadjpct);						
						GunEffectHelper.effectFire(target, timetoeffect, level);				
					}			
					if (dmgsrc.getEffectList().containsKey("ice")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("ice");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "ice")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "ice");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "ice");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						int timetoeffect = (int)((level * level)* effectadjpct);
						GunEffectHelper.effectIce(target, timetoeffect, level);
						// The extra ice damage shares the scale: level 2 at a rating of 2 adds 2 *
						// 2 * 0.75 = 3 on top of the 7.5 left after the base reduction.
						float xdmg = (float)(level * 2) * effectadjpct;
						newamount = newamount + xdmg;
					}
					if (dmgsrc.getEffectList().containsKey("explode")){				
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("explode");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "explode")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "explode");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "explode");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// Level 3 at a rating of -4 gives 9 * 1.75 = 15.75, truncated to 15.
						int timetoeffect = (int)((level * level)* effectadjpct);
						GunEffectHelper.effectExplode(target, dmgsrc.func_76346_g(), timetoeffect, level);				
					}			
					if (dmgsrc.getEffectList().containsKey("magnum")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("magnum");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "magnum")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "magnum");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "magnum");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						int timetoeffect = (int)((level * level)* effectadjpct);				
						// The helper gets the scaled time, but the damage bump that follows is
						// unscaled, so even a rating of 5 still adds the full level.
						GunEffectHelper.effectMagnum(target, timetoeffect, level);
						newamount = newamount + (float)level; //just a small guaranteed bump in damage
					}			
					if (dmgsrc.getEffectList().containsKey("lightning")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("lightning");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "lightning")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "lightning");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "lightning");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// Level 4 at a rating of 2 passes 16 * 0.75 = 12 to the helper.
						int timetoeffect = (int)((level * level)* effectadjpct);				
						GunEffectHelper.effectLightning(target, timetoeffect, level);
					}
					if (dmgsrc.getEffectList().containsKey("disentegrate")){									
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("disentegrate");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "disentegrate")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "disentegrate");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "disentegrate");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 2.0f; //200%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.75f; //175%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.5f; //150%
						} else if (effectrating == -2.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == 0.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// Unlike the timed effects, disentegrate needs a rating below 1 to fire at
						// all. When it fires, newamount becomes 0, wiping out any ice or magnum
						// additions; a rating of 1 or more leaves the damage as computed so far.
						int timetoeffect = (int)((level * level)* effectadjpct);
						if (effectrating < 1.0f){
							GunEffectHelper.effectDisentegrate(target, dmgsrc.func_76346_g(), timetoeffect, level,dmgsrc.getEffectList().containsKey("transform"));
							newamount = 0.0f;
						}
					}
				}
				// Same credit rule as the unarmored case: every key in the effect list is credited
				// to a player attacker, whatever the armor blocked.
				if (dmgsrc.func_76346_g() instanceof EntityPlayer){
					//need to save the effect potential stats to the player who caused this effect
					EntityPlayer theshooter = (EntityPlayer)dmgsrc.func_76346_g();
					Iterator iterator = dmgsrc.getEffectList().entrySet().iterator();		
					while (iterator.hasNext()){	
							Map.Entry entry = (Map.Entry)iterator.next();		
						    String effect = (String) entry.getKey();
						    HitProcessingHelper.addApToEffectCard(effect, theshooter,target);					
					}
				}

				// A single write-back after all effects; teleport or disentegrate leave 0 here.
				event.ammount = newamount;
				
			} else { //mitigate other damage types with the armor's effects
				// Non-GTPhysical damage. The reductions below apply one after another to
				// newamount, so a source that matches several groups is cut by each of them in
				// turn.
				DamageSource dmgsrc = event.source;
				String targetentityname = HandlerItems.weaponslist.getEntityClassName(target);
				if (targetentityname.equalsIgnoreCase("EntityPlayer")){					
					istargetplayer = true;
				}
				// Projectile damage, as reported by func_76352_a, is divided by 1.1, so 11 becomes
				// 10; other types start from the full amount.
				if (dmgsrc.func_76352_a()){
					newamount = dmgamount / 1.1F;
				}		
				// The fire group is func_76347_k or any of three DamageSource constants compared
				// by identity. With the armor's fire level 2, 8 damage is halved to 4; levels 1
				// and 3 take 25 and 75 percent, and level 4 removes it all.
				if (dmgsrc.func_76347_k() || dmgsrc==DamageSource.field_76372_a || dmgsrc==DamageSource.field_76371_c || dmgsrc==DamageSource.field_76370_b){
					//fire
					//fire effect reduces damage by 25% per level up to 75%, level 4 negates it, level 5 or higher also heals
					if (armor.isEffectInArmor(target.func_71124_b(3), "fire")){
						int fireslot = armor.GetEffectSlotNum(target.func_71124_b(3), "fire");							
						String effectlvltxt = "effectlvl_"+fireslot;
						int effectlvl = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
						if (effectlvl == 1){
							newamount = newamount - (newamount*0.25f);
						} else if (effectlvl ==2){
							newamount = newamount - (newamount*0.5f);
						} else if (effectlvl ==3){
							newamount = newamount - (newamount*0.75f);
						} else if (effectlvl ==4){
							newamount = 0.0f;
						} else if (effectlvl > 4){
							//negates all damage, but returns 25% to target's health (if possible)
							float percentreturn = newamount * 0.25f;
							newamount = 0.0f;
							// Healing worked through: 8 damage returns 2 health, so a target at 10
							// of 20 goes to 12, while one at 19 stops at its maximum of 20.
							float  targetmaxhealth = target.func_110138_aP();
							float targetcurrhealth = target.func_110143_aJ();
							if ( (targetcurrhealth + percentreturn) >= targetmaxhealth ){
								target.func_70606_j(targetmaxhealth);
							} else {
								target.func_70606_j(targetcurrhealth + percentreturn);
							}
						} else {
							// A level of 0 or below from the property reaches this branch and gets
							// the same 25 percent cut as level 1.
							newamount = newamount - (newamount*0.25f);
						}					
					}					
				}				
				// Explosion damage is detected with func_94541_c. A source flagged both projectile
				// and explosion, against explode level 1, goes 11 to 10 to 7.5.
				if (dmgsrc.func_94541_c()){
					//explosion
					//explode effect reduces damage by 25% per level up to 75%, level 4 negates it, level 5 or higher also heals
					if (armor.isEffectInArmor(target.func_71124_b(3), "explode")){
						int explodeslot = armor.GetEffectSlotNum(target.func_71124_b(3), "explode");							
						String effectlvltxt = "effectlvl_"+explodeslot;
						int effectlvl = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
						if (effectlvl == 1){
							newamount = newamount - (newamount*0.25f);
						} else if (effectlvl ==2){
							newamount = newamount - (newamount*0.5f);
						} else if (effectlvl ==3){
							newamount = newamount - (newamount*0.75f);
						} else if (effectlvl ==4){
							newamount = 0.0f;
						} else if (effectlvl > 4){
							//negates all damage, but returns 25% to target's health (if possible)
							float percentreturn = newamount * 0.25f;
							newamount = 0.0f;
							float  targetmaxhealth = target.func_110138_aP();
							float targetcurrhealth = target.func_110143_aJ();
							if ( (targetcurrhealth + percentreturn) >= targetmaxhealth ){
								target.func_70606_j(targetmaxhealth);
							} else {
								target.func_70606_j(targetcurrhealth + percentreturn);
							}
						} else {
							newamount = newamount - (newamount*0.25f);
						}					
					}					
				}
				// Matches only the DamageSource.field_82727_n instance, compared by identity.
				if (dmgsrc==DamageSource.field_82727_n){ 
					//wither
					//wither effect reduces damage by 25% per level up to 75%, level 4 negates it, level 5 or higher also heals
					if (armor.isEffectInArmor(target.func_71124_b(3), "wither")){
						int witherslot = armor.GetEffectSlotNum(target.func_71124_b(3), "wither");							
						String effectlvltxt = "effectlvl_"+witherslot;
						int effectlvl = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
						if (effectlvl == 1){
							newamount = newamount - (newamount*0.25f);
						} else if (effectlvl ==2){
							newamount = newamount - (newamount*0.5f);
						} else if (effectlvl ==3){
							newamount = newamount - (newamount*0.75f);
						} else if (effectlvl ==4){
							newamount = 0.0f;
						} else if (effectlvl > 4){
							//negates all damage, but returns 25% to target's health (if possible)
							float percentreturn = newamount * 0.25f;
							newamount = 0.0f;
							float  targetmaxhealth = target.func_110138_aP();
							float targetcurrhealth = target.func_110143_aJ();
							if ( (targetcurrhealth + percentreturn) >= targetmaxhealth ){
								target.func_70606_j(targetmaxhealth);
							} else {
								target.func_70606_j(targetcurrhealth + percentreturn);
							}
						} else {
							newamount = newamount - (newamount*0.25f);
						}					
					}					
				}
				
				// Written back for every non-GTPhysical hit; when no group matched and the source
				// is not a projectile, the amount is unchanged.
				event.ammount = newamount;
			}
						
		}	
	}
	
	/**
	 * Same flow as onDamagedBasicArmor for a target whose func_71124_b(3) item is
	 * ItemArmorAdvancedSteel, with stronger numbers: GTPhysical hits lose a flat half, the effect
	 * table is shifted toward weaker effects, and projectile damage loses a quarter instead of
	 * being divided by 1.1.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onDamagedAdvancedArmor(LivingHurtEvent event){
		
		EntityLivingBase target = event.entityLiving;		
		if (target.func_71124_b(3) != null && target.func_71124_b(3).func_77973_b() instanceof ItemArmorAdvancedSteel){
			float dmgamount = event.ammount;
			float newamount = dmgamount;
			ItemArmorAdvancedSteel armor = (ItemArmorAdvancedSteel)target.func_71124_b(3).func_77973_b();
			boolean istargetplayer = false;
			boolean isshooterplayer = false;
			if (event.source.field_76373_n.equalsIgnoreCase("GTPhysical")) {				
				EntityEffectDamageSource dmgsrc = (EntityEffectDamageSource)event.source;
				String targetentityname = HandlerItems.weaponslist.getEntityClassName(target);
				
				boolean teleportsw = false;
				if (targetentityname.equalsIgnoreCase("EntityPlayer")){					
					istargetplayer = true;
				}
				if (dmgsrc.func_76346_g() instanceof EntityPlayer){					
					isshooterplayer = true;
				}
			
				// Base reduction: 10 damage becomes 5 before any effect changes it.
				float adjustpct = 0.5f; //this is the base mitigation pct			
				newamount = dmgamount - (dmgamount * adjustpct);
			    						
				if (dmgsrc.getEffectList().containsKey("teleport")){					
					NBTTagCompound teleportdata = dmgsrc.getEffectList().get("teleport");
					boolean sw = teleportdata.func_74767_n("sw");
					double x = teleportdata.func_74769_h("x");
					double y = teleportdata.func_74769_h("y");
					double z = teleportdata.func_74769_h("z");
					int level = teleportdata.func_74762_e("level");
					int dim = teleportdata.func_74762_e("dim");
					float effectrating = 0.0f;
    				if (armor.isEffectInArmor(target.func_71124_b(3), "teleport")){
						int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "teleport");							
						String effectlvltxt = "effectlvl_"+targeteffectslot;
						int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
    					effectrating = ArmorEffectHelper.compareEffects(
							    					target, istargetplayer, targeteffectlevel,
							    					dmgsrc.func_76346_g(), isshooterplayer, level, "teleport");
    				}	
					// As with basic armor, teleport is blocked only by a matching armor effect
					// rated 1 or more; a teleport that fires zeroes damage and skips the rest.
					if (sw && effectrating < 1.0f){
						GunEffectHelper.effectTeleport(x, y, z, dim, level,target);
						newamount = 0.0f;
						teleportsw = true;
					}					
				}
				if (!teleportsw){								
					if (dmgsrc.getEffectList().containsKey("steal")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("steal");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "steal")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "steal");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "steal");
						}
						// Steal fires with a time of 0 unless the armor's own steal effect rates 1
						// or more.
						if (effectrating < 1.0f){
							int timetoeffect = 0;
							GunEffectHelper.effectSteal(target, dmgsrc.func_76346_g(), timetoeffect, level,dmgsrc.getEffectList().containsKey("transform"));
						}
					}
					if (dmgsrc.getEffectList().containsKey("absorb")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("absorb");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "absorb")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "absorb");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "absorb");
						}
						// Table shifted two steps below the basic one: a rating of 0 gives half
						// strength, -3 full strength, -5 one and a half times, and 3 or above
						// removes the effect. A weapon effect against armor without that effect
						// therefore runs at half strength here. A rating outside the listed values
						// keeps 1.0.
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						//instead of 20 ticks (1 sec) - we will return the absorb amount instead, based on the level and the actual damage amount
						float absorbamount = (((newamount/(6-level)) + (float)level) * effectadjpct);
						// Absorb worked through: newamount 5 at level 1 gives 5 / 5 + 1 = 2, times
						// 0.5 at a rating of 0 gives 1. The cap keeps it no larger than newamount.
						if (absorbamount > newamount){
							absorbamount = newamount;
						}
						GunEffectHelper.effectAbsorb(target, dmgsrc.func_76346_g(), absorbamount, level);				
					}			
					if (dmgsrc.getEffectList().containsKey("poison")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("poison");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "poison")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "poison");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "poison");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// Level 2 at a rating of 0 gives 160 * 0.5 = 80.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, timetoeffect, level)); // Poison 
					}			
					if (dmgsrc.getEffectList().containsKey("blind")){
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("blind");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "blind")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "blind");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "blind");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of -4 gives 1.25 times: level 1 gives 60 * 1.25 = 75.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);				
						target.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, timetoeffect, level));		// Blindness
					}			
					if (dmgsrc.getEffectList().containsKey("confuse")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("confuse");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "confuse")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "confuse");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "confuse");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of 3 or above scales the duration to 0.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, timetoeffect, level));	// Nausea						
					}
					if (dmgsrc.getEffectList().containsKey("weakness")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("weakness");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "weakness")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "weakness");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "weakness");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of -5 gives 1.5 times: level 2 gives 160 * 1.5 = 240.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, timetoeffect, level)); // Weakness						
					}			
					if (dmgsrc.getEffectList().containsKey("wither")){
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("wither");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "wither")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "wither");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "wither");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of 2 keeps a quarter: level 3 gives 300 * 0.25 = 75.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, timetoeffect, level));
					}
					if (dmgsrc.getEffectList().containsKey("slow")){
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("slow");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "slow")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "slow");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "slow");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// A rating of -2 keeps three quarters: level 4 gives 480 * 0.75 = 360.
						int timetoeffect = (int)(((level+2) * level * 20)* effectadjpct);
						target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, timetoeffect, level)); // Slow						
					}			
					if (dmgsrc.getEffectList().containsKey("fire")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("fire");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "fire")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "fire");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "fire");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// Level 4 at a rating of 0 passes 16 * 0.5 = 8.
						int timetoeffect = (int)((level * level)* effectadjpct);						
						GunEffectHelper.effectFire(target, timetoeffect, level);				
					}			
					if (dmgsrc.getEffectList().containsKey("ice")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("ice");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "ice")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "ice");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "ice");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						int timetoeffect = (int)((level * level)* effectadjpct);
						GunEffectHelper.effectIce(target, timetoeffect, level);
						// Level 2 at a rating of 0 adds 2 * 2 * 0.5 = 2 to the 5 left after the
						// base reduction, giving 7.
						float xdmg = (float)(level * 2) * effectadjpct;
						newamount = newamount + xdmg;
					}
					if (dmgsrc.getEffectList().containsKey("explode")){				
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("explode");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "explode")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "explode");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "explode");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// Level 2 at a rating of -3 passes 4 * 1.0 = 4.
						int timetoeffect = (int)((level * level)* effectadjpct);
						GunEffectHelper.effectExplode(target, dmgsrc.func_76346_g(), timetoeffect, level);				
					}			
					if (dmgsrc.getEffectList().containsKey("magnum")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("magnum");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "magnum")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "magnum");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "magnum");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						int timetoeffect = (int)((level * level)* effectadjpct);				
						// The damage bump that follows ignores the table, so the full level is
						// added even when the scale is 0.
						GunEffectHelper.effectMagnum(target, timetoeffect, level);
						newamount = newamount + (float)level; //just a small guaranteed bump in damage
					}			
					if (dmgsrc.getEffectList().containsKey("lightning")){					
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("lightning");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "lightning")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "lightning");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "lightning");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						// Level 3 at a rating of 0 gives 9 * 0.5 = 4.5, truncated to 4.
						int timetoeffect = (int)((level * level)* effectadjpct);				
						GunEffectHelper.effectLightning(target, timetoeffect, level);
					}
					if (dmgsrc.getEffectList().containsKey("disentegrate")){									
						NBTTagCompound effectdata = dmgsrc.getEffectList().get("disentegrate");				
						int level = effectdata.func_74762_e("level");
						float effectrating = 0.0f;    				
						if (armor.isEffectInArmor(target.func_71124_b(3), "disentegrate")){
							int targeteffectslot = armor.GetEffectSlotNum(target.func_71124_b(3), "disentegrate");							
							String effectlvltxt = "effectlvl_"+targeteffectslot;
							int targeteffectlevel = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
							effectrating = ArmorEffectHelper.compareEffects(
									    					target, istargetplayer, targeteffectlevel,
									    					dmgsrc.func_76346_g(), isshooterplayer, level, "disentegrate");
						}
						float effectadjpct = 1.0f;	
						if (effectrating == -5.0f){
							effectadjpct = 1.5f; //150%							
						} else if (effectrating == -4.0f){
							effectadjpct = 1.25f; //125%
						} else if (effectrating == -3.0f){
							effectadjpct = 1.0f; //100%
						} else if (effectrating == -2.0f){
							effectadjpct = 0.75f; //75%
						} else if (effectrating == 0.0f){
							effectadjpct = 0.5f; //50%
						} else if (effectrating == 2.0f){
							effectadjpct = 0.25f; //25%
						} else if (effectrating == 3.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 4.0f){
							effectadjpct = 0.0f; //0%
						} else if (effectrating == 5.0f){
							effectadjpct = 0.0f; //0%
						}
						int timetoeffect = (int)((level * level)* effectadjpct);
						// Same rule as basic armor: a rating below 1 fires disentegrate and zeroes
						// damage, and anything higher leaves the damage as it stands.
						if (effectrating < 1.0f){
							GunEffectHelper.effectDisentegrate(target, dmgsrc.func_76346_g(), timetoeffect, level,dmgsrc.getEffectList().containsKey("transform"));
							newamount = 0.0f;
						}
					}
				}
				// Credits every key in the effect list to a player attacker, exactly as the other
				// two handlers do.
				if (dmgsrc.func_76346_g() instanceof EntityPlayer){
					//need to save the effect potential stats to the player who caused this effect
					EntityPlayer theshooter = (EntityPlayer)dmgsrc.func_76346_g();
					Iterator iterator = dmgsrc.getEffectList().entrySet().iterator();		
					while (iterator.hasNext()){	
							Map.Entry entry = (Map.Entry)iterator.next();		
						    String effect = (String) entry.getKey();
						    HitProcessingHelper.addApToEffectCard(effect, theshooter,target);					
					}
				}

				// Single write-back for GTPhysical hits on advanced armor.
				event.ammount = newamount;
				
			} else { //mitigate other damage types with the armor's effects
				// Non-GTPhysical damage; the reductions below apply in sequence, so overlapping
				// groups compound.
				DamageSource dmgsrc = event.source;
				String targetentityname = HandlerItems.weaponslist.getEntityClassName(target);
				if (targetentityname.equalsIgnoreCase("EntityPlayer")){					
					istargetplayer = true;
				}
				// Advanced armor takes a quarter off projectile damage: 12 becomes 9, where basic
				// armor would leave 12 / 1.1.
				if (dmgsrc.func_76352_a()){
					newamount = newamount - (newamount*0.25f);
				}		
				// Same fire ladder as basic armor: level 3 turns 8 into 2, and a level of 0 or
				// below still takes a quarter off.
				if (dmgsrc.func_76347_k() || dmgsrc==DamageSource.field_76372_a || dmgsrc==DamageSource.field_76371_c || dmgsrc==DamageSource.field_76370_b){
					//fire
					//fire effect reduces damage by 25% per level up to 75%, level 4 negates it, level 5 or higher also heals
					if (armor.isEffectInArmor(target.func_71124_b(3), "fire")){
						int fireslot = armor.GetEffectSlotNum(target.func_71124_b(3), "fire");							
						String effectlvltxt = "effectlvl_"+fireslot;
						int effectlvl = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
						if (effectlvl == 1){
							newamount = newamount - (newamount*0.25f);
						} else if (effectlvl ==2){
							newamount = newamount - (newamount*0.5f);
						} else if (effectlvl ==3){
							newamount = newamount - (newamount*0.75f);
						} else if (effectlvl ==4){
							newamount = 0.0f;
						} else if (effectlvl > 4){
							//negates all damage, but returns 25% to target's health (if possible)
							float percentreturn = newamount * 0.25f;
							newamount = 0.0f;
							// The returned health is a quarter of the amount before zeroing: 12
							// damage gives back 3, never more than the target's maximum.
							float  targetmaxhealth = target.func_110138_aP();
							float targetcurrhealth = target.func_110143_aJ();
							if ( (targetcurrhealth + percentreturn) >= targetmaxhealth ){
								target.func_70606_j(targetmaxhealth);
							} else {
								target.func_70606_j(targetcurrhealth + percentreturn);
							}
						} else {
							newamount = newamount - (newamount*0.25f);
						}					
					}					
				}				
				// Explosion ladder, applied after any projectile and fire cuts already made to
				// newamount.
				if (dmgsrc.func_94541_c()){
					//explosion
					//explode effect reduces damage by 25% per level up to 75%, level 4 negates it, level 5 or higher also heals
					if (armor.isEffectInArmor(target.func_71124_b(3), "explode")){
						int explodeslot = armor.GetEffectSlotNum(target.func_71124_b(3), "explode");							
						String effectlvltxt = "effectlvl_"+explodeslot;
						int effectlvl = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
						if (effectlvl == 1){
							newamount = newamount - (newamount*0.25f);
						} else if (effectlvl ==2){
							newamount = newamount - (newamount*0.5f);
						} else if (effectlvl ==3){
							newamount = newamount - (newamount*0.75f);
						} else if (effectlvl ==4){
							newamount = 0.0f;
						} else if (effectlvl > 4){
							//negates all damage, but returns 25% to target's health (if possible)
							float percentreturn = newamount * 0.25f;
							newamount = 0.0f;
							float  targetmaxhealth = target.func_110138_aP();
							float targetcurrhealth = target.func_110143_aJ();
							if ( (targetcurrhealth + percentreturn) >= targetmaxhealth ){
								target.func_70606_j(targetmaxhealth);
							} else {
								target.func_70606_j(targetcurrhealth + percentreturn);
							}
						} else {
							newamount = newamount - (newamount*0.25f);
						}					
					}					
				}
				// Matches only the DamageSource.field_82727_n instance; the same ladder as fire
				// and explosion applies.
				if (dmgsrc==DamageSource.field_82727_n){ 
					//wither
					//wither effect reduces damage by 25% per level up to 75%, level 4 negates it, level 5 or higher also heals
					if (armor.isEffectInArmor(target.func_71124_b(3), "wither")){
						int witherslot = armor.GetEffectSlotNum(target.func_71124_b(3), "wither");							
						String effectlvltxt = "effectlvl_"+witherslot;
						int effectlvl = armor.getPropertyInt(target.func_71124_b(3),effectlvltxt);
						if (effectlvl == 1){
							newamount = newamount - (newamount*0.25f);
						} else if (effectlvl ==2){
							newamount = newamount - (newamount*0.5f);
						} else if (effectlvl ==3){
							newamount = newamount - (newamount*0.75f);
						} else if (effectlvl ==4){
							newamount = 0.0f;
						} else if (effectlvl > 4){
							//negates all damage, but returns 25% to target's health (if possible)
							float percentreturn = newamount * 0.25f;
							newamount = 0.0f;
							float  targetmaxhealth = target.func_110138_aP();
							float targetcurrhealth = target.func_110143_aJ();
							if ( (targetcurrhealth + percentreturn) >= targetmaxhealth ){
								target.func_70606_j(targetmaxhealth);
							} else {
								target.func_70606_j(targetcurrhealth + percentreturn);
							}
						} else {
							newamount = newamount - (newamount*0.25f);
						}					
					}					
				}
				
				// Written back for every non-GTPhysical hit on this armor.
				event.ammount = newamount;
			}
						
		}	
	}
	
	/**
	 * When the held item from func_71045_bC is an ItemSwordBase, the vanilla attack is cancelled
	 * and the swing is processed as a bullet-style hit carrying the sword's effect data. Any other
	 * held item, or none, leaves the event alone.
	 */
	@SubscribeEvent
	public void onPlayerAttack(AttackEntityEvent event){
		EntityPlayer player = event.entityPlayer;
		
		if (player.func_71045_bC()!=null && player.func_71045_bC().func_77973_b() instanceof ItemSwordBase){
			ItemStack itemstack = player.func_71045_bC();
			ItemSwordBase sword = (ItemSwordBase)player.func_71045_bC().func_77973_b();
			event.setCanceled(true);	
			// The effect map is built from this stack into a new HashMap on every swing.
			Map<String,NBTTagCompound> effectdata = sword.buildEffectData(new HashMap<String, NBTTagCompound>(), itemstack);			
			Entity nonplayer = null;
			Entity target = event.target;		
			// Only itemAdvancedSword passes the rifle bullet; every other sword passes the pistol
			// bullet.
			Item firedbullet = HandlerItems.itemPistolBullet;
			if (itemstack.func_77973_b()==HandlerItems.itemAdvancedSword){
				firedbullet = HandlerItems.itemRifleBullet;
			}
			// The stack is worn by 1 through func_77972_a before the hit is processed, on every
			// cancelled swing.
			itemstack.func_77972_a(1, player);
			//apply the melee hit like a bullet hit
			HitProcessingHelper.processEntityHit(target,player, effectdata, true, nonplayer, firedbullet,1.0f);		
		}
	}
	
	@SubscribeEvent
	public void onPlayerSleep(PlayerSleepInBedEvent event){
		// Plays on every PlayerSleepInBedEvent with volume and pitch 1, since no field of the
		// event is checked first.
		event.entityPlayer.field_70170_p.func_72956_a(event.entityPlayer, "sampledev_lorvolin:sleep", 1.0F, 1.0F);
	}
	
	/**
	 * Lowest priority lets other listeners see the achievement first. The method returns at once
	 * when the player's world has field_72995_K true.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onPlayerAchievement(AchievementEvent event){
		if (event.entityPlayer.field_70170_p.field_72995_K){
			return;
		}
		// Only achievement ids with the "lorvolin." prefix are rewarded.
		if (event.achievement.field_75975_e.startsWith("lorvolin.")){		
			// The prefix test above is case-sensitive, while the id tests below ignore case, so an
			// id must begin with exactly "lorvolin." to reach them.
			ExtendedPlayerStats stats = ExtendedPlayerStats.get(event.entityPlayer);
			String soundname = ":alert1";
			String achtxt = "";
			String gptxt;
			String XPtxt;
			int gp = 0;
			int xp = 0;
			boolean isgood = false;
			// Each id pays out once: its branch needs the matching flag still false and sets it
			// true. A first "lorvolin.ach_5" grants 1000 GP and 100 XP, a repeat grants nothing,
			// and an unknown id leaves isgood false so nothing happens.
			if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_1") && !stats.lorvolin_ach_foundrycraft){ //foundry craft
				soundname = ":achievement"; 
				gp = 50;
				xp = 25;
				stats.lorvolin_ach_foundrycraft = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_2") && !stats.lorvolin_ach_vendingcraft){ //vending craft
				soundname = ":achievement"; 
				gp = 75;
				xp = 50;
				stats.lorvolin_ach_vendingcraft = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_3") && !stats.lorvolin_ach_firstkill){ //first kill
				soundname = ":achievement"; 
				gp = 100;
				xp = 50;
				stats.lorvolin_ach_firstkill = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_4") && !stats.lorvolin_ach_100kill){ //100 kills
				soundname = ":achievement"; 
				gp = 100;
				xp = 10;
				stats.lorvolin_ach_100kill = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_5") && !stats.lorvolin_ach_1000kill){ //1000 kills
				soundname = ":achievement"; 
				gp = 1000;
				xp = 100;
				stats.lorvolin_ach_1000kill = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_6") && !stats.lorvolin_ach_10000kill){ //10,000 kills
				soundname = ":achievement"; 
				gp = 10000;
				xp = 1000;
				stats.lorvolin_ach_10000kill = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_7") && !stats.lorvolin_ach_100000kill){ //100,000 kills
				soundname = ":achievement"; 
				gp = 100000;
				xp = 10000;
				stats.lorvolin_ach_100000kill = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_8") && !stats.lorvolin_ach_1000000kill){ //1,000,000 kills
				soundname = ":achievement"; 
				gp = 1000000;
				xp = 100000;
				stats.lorvolin_ach_1000000kill = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_9") && !stats.lorvolin_ach_effectmaster){ //effect master
				soundname = ":achievement"; 
				gp = 10000;
				xp = 5000;
				stats.lorvolin_ach_effectmaster = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_10") && !stats.lorvolin_ach_firsteffect){ //first effect
				soundname = ":achievement"; 
				gp = 10000;
				xp = 5000;
				stats.lorvolin_ach_firsteffect = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_11") && !stats.lorvolin_ach_hud){ //HUD
				soundname = ":achievement"; 
				gp = 500;
				xp = 50;
				stats.lorvolin_ach_hud = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_12") && !stats.lorvolin_ach_grapple){ //grapple
				soundname = ":achievement"; 
				gp = 1000;
				xp = 500;
				stats.lorvolin_ach_grapple = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_13") && !stats.lorvolin_ach_teleport){ //teleport
				soundname = ":achievement"; 
				gp = 1000;
				xp = 500;
				stats.lorvolin_ach_teleport = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_14") && !stats.lorvolin_ach_transform){ //transform
				soundname = ":achievement"; 
				gp = 1000;
				xp = 500;
				stats.lorvolin_ach_transform = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_15") && !stats.lorvolin_ach_steal){ //Steal
				soundname = ":achievement"; 
				gp = 1000;
				xp = 500;
				stats.lorvolin_ach_steal = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_16") && !stats.lorvolin_ach_scopedkill){ //scoped kill
				soundname = ":achievement"; 
				gp = 1000;
				xp = 500;
				stats.lorvolin_ach_scopedkill = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_17") && !stats.lorvolin_ach_autofirekill){ //autofire kill
				soundname = ":achievement"; 
				gp = 10000;
				xp = 5000;
				stats.lorvolin_ach_autofirekill = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_18") && !stats.lorvolin_ach_silencedkill){ //silenced kill
				soundname = ":achievement"; 
				gp = 1000;
				xp = 500;
				stats.lorvolin_ach_silencedkill = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_19") && !stats.lorvolin_ach_disruptor){ //disruptor kill
				soundname = ":achievement"; 
				gp = 1000;
				xp = 500;
				stats.lorvolin_ach_disruptor = true;
				isgood = true;
			} else if (event.achievement.field_75975_e.equalsIgnoreCase("lorvolin.ach_20") && !stats.lorvolin_ach_target){ //target killed
				soundname = ":achievement"; 
				gp = 500;
				xp = 50;
				stats.lorvolin_ach_target = true;
				isgood = true;
			}
			// Reward order: both chat lines, then GP and XP are added, then the proxy copy is
			// saved and the stats synced, so the stored and synced values already include this
			// reward; the sound plays last.
			if (isgood){
				achtxt = " " + event.achievement.func_75989_e();
				gptxt = " Awarded " + gp + " GP";
				XPtxt = " and " + xp + " XP";
				// The headline is the translated "message.lorvolin.ach" followed by a space and
				// the achievement's func_75989_e text; the reward line appends, for example, "
				// Awarded 100 GP" and " and 50 XP".
				event.entityPlayer.func_145747_a(new ChatComponentTranslation("message.lorvolin.ach", new Object[0]).func_150255_a(yellowStyle).func_150258_a(achtxt));
				event.entityPlayer.func_145747_a(new ChatComponentTranslation("message.lorvolin.ach.reward", new Object[0]).func_150255_a(greenStyle).func_150258_a(gptxt).func_150258_a(XPtxt));
				stats.addGPtoPlayer(gp);
				System.out.println("gp "+gp);
				stats.addXPtoPlayer(xp);
				System.out.println("XP "+xp);
				ExtendedPlayerStats.saveProxyData(event.entityPlayer);
				stats.syncExtendedProperties();
				// The sound name is the mod prefix plus soundname. Example: "sampledev_lorvolin" +
				// ":achievement".
				event.entityPlayer.field_70170_p.func_72956_a(event.entityPlayer,"sampledev_lorvolin" + soundname, 1.0F, 1.0F);
			}
		}
	}
	
}
