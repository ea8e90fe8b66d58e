/*
 * Defines a gun item whose fixed settings come from constructor arguments, while each stack's live
 * state sits in the stack's NBT compound under string keys such as numbullets, shotsfired,
 * gunstate and effectname_N. equipWeapon seeds that compound. It keeps persistent values that are
 * already present and resets runtime state. func_77663_a calls it when a stack has no UUID, and
 * again whenever the held gun's UUID differs from the one saved in ExtendedPlayerStats. On the
 * server, func_77659_a checks state, ammo and the jam roll, then posts TriggerPulledEvent, while
 * cycleWeapon spends a round, plays sounds, spawns a configured EntityBullet and applies recoil on
 * both sides. Every property helper goes through ensureTagCompound, so missing keys read as zero,
 * false or an empty string.
 */
package lorvolin.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.entity.EntityBullet;
import lorvolin.events.TriggerPulledEvent;
import lorvolin.events.TriggerReleaseEvent;
import lorvolin.handler.HandlerItems;
import lorvolin.help.GunSoundLibrary;
import lorvolin.help.HitProcessingHelper;
import lorvolin.network.PacketGunRecoil;
import lorvolin.network.PacketManager;
import lorvolin.network.PacketReloadGun;
import lorvolin.network.PacketStatusMessage;
import lorvolin.player.ExtendedPlayerStats;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

/**
 * One instance holds one gun model's settings, and because a stack's state lives in its NBT, that
 * instance serves every stack of the model. Most methods therefore take the stack to act on, and
 * several re-read the gun instance from a stack instead of using this.
 */
public class ItemGunBase extends Item {
	
	/**
	 * Model settings fixed at construction. Firing code reads them only after equipWeapon copies
	 * them into a stack. Some are copied only when their key is absent, so existing stacks keep
	 * their old values; others are rewritten on every equip.
	 */
	private String gunname;
	private int gunfiremode;
	private int guncyclerate;
	private int guncycletype;
	private int gunreloadtime;
	private int gunreloadtype;
	private int gunbulcapacity;
	private float gunrecoil;
	private int gunsighttype;
	private int gunlethalrange;
	private int gunbullettype;
	private boolean gunusemag;
	private int gunbasetype;
	private float gunmaxzoom;
	private int gunnumslots;
	private int gunmaxslots;
	private int gunmaxdirty;
	private float gunaccuracy;
	/**
	 * Sound names are resolved once in the constructor from GunSoundLibrary, using the gun name
	 * and a key: dry, fired, casing, equipped, silenced or reload. The volume fields below use the
	 * same keys, so each sound and its volume stay paired per event.
	 */
	private String BULLETDRYFIRESND;
	private String BULLETFIRESND;
	private String BULLETCASINGSND;
	private String BULLETDRAWSND;
	private String BULLETSILENCEDSND;
	private String BULLETRELOADSND;
	private float BULLETDRYFIRESNDVOLUME;
	private float BULLETFIRESNDVOLUME;
	private float BULLETCASINGSNDVOLUME;
	private float BULLETDRAWSNDVOLUME;
	private float BULLETSILENCEDSNDVOLUME;
	private float BULLETRELOADSNDVOLUME;

	/***
	 * true/false var to decide if this is currently equipped
	 */
	private boolean equipped = false;

	/***
	 * Sound File Denomination
	 * Used to grab the correct entry for the correct sound object
	 */
	public GunSoundLibrary gunsoundlibrary = new GunSoundLibrary();
	
	/***
	 * Default Constructor for All Guns
	 */
	public ItemGunBase(String name, int firemode, int cyclerate, int cycletype, int reloadtck, int reloadtype,
                       int bulcapacity, float recoil, int sighttype, int lethalrange, int supportedbullet,
                       boolean usemag, int weapontype, float maxzoom, int numslots, int maxslots, int maxdirty,
                       float accuracy)
    {

		// Every gun built through this constructor passes this same string, whatever its name.
		func_111206_d("sampledev_lorvolin:Item_default");

		 // Guns cannot be repaired; the durability bar is used for ammo instead, as
		 // getDurabilityForDisplay shows.
		 setNoRepair();

		 gunname = name;
		 gunfiremode = firemode;
		 guncyclerate = cyclerate;
		 guncycletype = cycletype;
		 gunreloadtime = reloadtck;
		 gunreloadtype = reloadtype;
		 gunbulcapacity = bulcapacity;
		 gunrecoil = recoil;
		 gunsighttype = sighttype;
		 gunlethalrange = lethalrange;
		 gunbullettype = supportedbullet;
		 gunusemag = usemag;
		 gunbasetype = weapontype;
		 gunmaxzoom = maxzoom;
		 gunnumslots = numslots;
		 gunmaxslots = maxslots;
		 gunmaxdirty = maxdirty;
		 gunaccuracy = accuracy;

        /***
         * Sound Effects
         */
        BULLETDRYFIRESND = gunsoundlibrary.getGunSoundName(name, "dry");
        BULLETFIRESND = gunsoundlibrary.getGunSoundName(name, "fired");
        BULLETCASINGSND = gunsoundlibrary.getGunSoundName(name, "casing");
        BULLETDRAWSND = gunsoundlibrary.getGunSoundName(name, "equipped");
        BULLETSILENCEDSND = gunsoundlibrary.getGunSoundName(name, "silenced");
        BULLETRELOADSND = gunsoundlibrary.getGunSoundName(name, "reload");

        /***
         * Sound Volume Effects
         */
        BULLETDRYFIRESNDVOLUME = gunsoundlibrary.getGunSoundVol(name, "dry");
        BULLETFIRESNDVOLUME = gunsoundlibrary.getGunSoundVol(name, "fired");
        BULLETCASINGSNDVOLUME = gunsoundlibrary.getGunSoundVol(name, "casing");
        BULLETDRAWSNDVOLUME = gunsoundlibrary.getGunSoundVol(name, "equipped");
        BULLETSILENCEDSNDVOLUME = gunsoundlibrary.getGunSoundVol(name, "silenced");
        BULLETRELOADSNDVOLUME  = gunsoundlibrary.getGunSoundVol(name, "reload");

    }

    /***
     * Reload Weapon
     * @param itemstack
     * @param player
     */
    public void reloadWeapon(ItemStack itemstack, EntityPlayer player) {
        // The gun instance comes from the player's held stack, while the properties come from the
        // itemstack argument. A reload is requested only when gunstate is 0 or the gun is jammed,
        // and the packet leaves the actual reload to the server. Nothing in this method changes
        // NBT itself.
        ItemGunBase currgun = (ItemGunBase)player.func_71045_bC().func_77973_b();
        int currgunstate = currgun.getGunPropertyInt(itemstack, "gunstate");
        boolean isjammed = currgun.getGunPropertyBoolean(itemstack, "isjammed");
        if(currgunstate == 0 || isjammed) {
            //Tell Server to Reload weapon and apply correct info to ItemStack
            PacketManager.sendToServer(new PacketReloadGun());
        }
    }

	/***
	 * Fires the Weapon, passses data to Trigger Pulled Event
	 * @param itemstack
	 * @param world
	 * @param player
	 * @return
	 */
	public ItemStack fireWeapon(ItemStack itemstack, World world, EntityPlayer player) {
		// This method only posts the event on the Forge bus, so any firing work happens in its
		// subscribers. The stack comes back unchanged, which lets func_77659_a return it directly.
		TriggerPulledEvent event = new TriggerPulledEvent(player, itemstack);
		MinecraftForge.EVENT_BUS.post(event);
		return itemstack;
	}

	/***
	 * Creates the bullet, casing and processes all bullet attributes.
	 * Controls Sound Output to Player.
     * Controls Player Recoil Upon Firing.
	 * @param itemstack
	 * @param world
	 * @param player
	 */
	public void cycleWeapon(ItemStack itemstack, World world, EntityPlayer player) {
		Item bullettoentity = null;
		ItemGunBase currgun = (ItemGunBase)player.func_71045_bC().func_77973_b();
		int currgunstate = currgun.getGunPropertyInt(itemstack, "gunstate");
		int numbullets = currgun.getGunPropertyInt(itemstack, "numbullets");
		int shotsfired = currgun.getGunPropertyInt(itemstack, "shotsfired");
		// loadedbullet holds an item id as a short. A value of 0, which is what equipWeapon seeds,
		// means no specific round is loaded.
		short itemnumber = currgun.getGunPropertyShort(itemstack, "loadedbullet");
		int gunbasetype = currgun.getGunPropertyInt(itemstack, "weapontype");
		int supportedbullet = currgun.getGunPropertyInt(itemstack, "supportedbullet");

		//Fix ItemStacked Data for processing
		if(itemnumber != 0) {
			bullettoentity = Item.func_150899_d(itemnumber);
		} else {
			// With no round loaded, supportedbullet picks the default: 1 pistol, 2 shotgun, 3
			// rifle, 4 launcher. Any other value, including a missing key read as 0, falls back to
			// the pistol round.
			if(supportedbullet == 1) {
				bullettoentity = HandlerItems.itemPistolBullet;
			} else if(supportedbullet == 2){
				bullettoentity = HandlerItems.itemShotgunBullet;
			} else if(supportedbullet == 3) {
				bullettoentity = HandlerItems.itemRifleBullet;
			} else if(supportedbullet == 4) {
				bullettoentity = HandlerItems.itemLauncherBullet;
			} else {
				bullettoentity = HandlerItems.itemPistolBullet;
			}
		}

		//Decrement bullet count
		int newnumbullets = numbullets - 1;
		// The round count is lowered by one with no check here. func_77659_a is where numbullets >
		// 0 is tested before the fire event is posted.
		boolean issilent = currgun.getGunPropertyBoolean(itemstack, "issilent");
		//Set bullets left
		currgun.addGunProperty(itemstack, "numbullets", newnumbullets);

		//Fireing Sounds here
		float gunsoundvolume = (float) 1.0;
		// issilent selects the silenced sound in place of the normal shot. Both calls pass their
		// per-gun volume and a fixed 1.0 as the last argument.
		if(issilent) {
			//Play Silenced Sound Here
			world.func_72956_a(player, BULLETSILENCEDSND, BULLETSILENCEDSNDVOLUME, gunsoundvolume);
		} else {
			//Play non-silenced Sound Here to Player
			world.func_72956_a(player, BULLETFIRESND, BULLETFIRESNDVOLUME, gunsoundvolume);
		}
		//Increment Fired Shots Here
		currgun.addGunProperty(itemstack, "shotsfired", shotsfired + 1);

		//Create the Bullet here
		float accuracybase = currgun.getGunPropertyFloat(itemstack, "accuracy");
		// Negative accuracy is clamped to 0 so the multipliers below cannot produce a negative
		// spread. A value of 0 stays 0 under every multiplier.
		if(accuracybase < 0) {
			accuracybase = 0;
		}
        //Check for Effects that modify accuracy here
		boolean hashipfire = false;
		// The level only matters when a hipfire effect is found. It is read from effectlvl_N of
		// the first slot named hipfire; a slot index of -1 leaves the default of 1.
		int hipfirelevel = 1;
		boolean isscoped = currgun.getGunPropertyBoolean(itemstack, "isscoped");
		float bulletaccuracy = 0;
		if(isEffectInGun(itemstack, "hipfire")) {
			hashipfire = true;
			int slotid = GetEffectSlotNum(itemstack, "hipfire");
			if(slotid != -1) {
				String effectlvl = "effectlvl_" + slotid;
				hipfirelevel = currgun.getGunPropertyInt(itemstack, effectlvl);
			}
		}
		//Start From Last Ditch and Set Effectiveness Downard Until We Hit Gun Accuracy Base
		if(isscoped) {
			// Scoped shots use the base value unchanged, and the gun-type multipliers apply only
			// when unscoped. Worked example with base 2 and no hipfire: 2 × 6 = 12; a rifle
			// triples that to 36; a shotgun or launcher gives about 4.0. With hipfire level 2 the
			// factor is 6 - 2 = 4, giving 8 before the type multiplier.
			bulletaccuracy = accuracybase;
		} else {
			if(hashipfire) {
				bulletaccuracy = accuracybase * (6 - hipfirelevel);
			} else {
				bulletaccuracy = accuracybase * 6;
			}
            if(currgun instanceof ItemGunRifle) {
                bulletaccuracy = bulletaccuracy * 3;
            }
            if(currgun instanceof ItemGunShotgun) {
                bulletaccuracy = bulletaccuracy * .333F;
            }
            if(currgun instanceof ItemGunLauncher) {
                bulletaccuracy = bulletaccuracy * .333F;
            }
		}

		/***
		 * Create Bullet Entity
		 */
		ItemBulletBase thebullet = (ItemBulletBase) bullettoentity;
		// Velocity comes from the resolved round, cast to ItemBulletBase, and the spread comes
		// from bulletaccuracy above. Properties are set on the entity before it is spawned.
		EntityBullet entity = new EntityBullet(world, player, thebullet.getBulletVelocity(), bulletaccuracy, bullettoentity);

		//Set Bullet Properties Here
		EntityBullet entityset = this.setEntityBulletProperties(entity, itemstack, player, gunbasetype, bullettoentity);

		//Spawn Entity
		world.func_72838_d(entityset);

        //Recoil Calculations Here
        float recoil = currgun.getGunPropertyFloat(itemstack, "recoil");
        short basebulletid = currgun.getGunPropertyShort(itemstack, "loadedbullet");
        // Total recoil is the gun's stored recoil plus the round's adjustment; for example 2.0 +
        // 0.5 gives 2.5. An item that is not an ItemBulletBase leaves the adjustment at 0. The
        // same two values go to the client in the packet.
        float recoiladj = 0;
        if(bullettoentity instanceof ItemBulletBase) {
            ItemBulletBase bullet = (ItemBulletBase)bullettoentity;
            recoiladj = bullet.getrecoilAdj();
        }
        //Send the recoil to the client so it can apply it there
        PacketManager.sendToPlayer(new PacketGunRecoil(recoil, recoiladj), player);
        //Server applies it on it's end for consistency
        float totalrecoil = recoil + recoiladj;

        player.field_70125_A -= totalrecoil;

        //Play Casing Ejection Sound Here
        world.func_72956_a(player, BULLETCASINGSND, BULLETCASINGSNDVOLUME, 1.0F);
    }

	/**
	 * Server-side fire handler; on the client it returns the stack untouched. It fires when
	 * numbullets is positive and calc_jam reports no jam. Otherwise it plays the dry-fire sound
	 * and calls func_77615_a, which posts TriggerReleaseEvent. A state that fails the gate does
	 * nothing at all.
	 */
	@Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		//Only Run on Server
		if(world.field_72995_K) {
			return item;
		}
		ItemGunBase currgun = (ItemGunBase) item.func_77973_b();
        int currgunstate = currgun.getGunPropertyInt(item, "gunstate");
        int firemode = currgun.getGunPropertyInt(item, "firemode");
        boolean triggerdown = currgun.getGunPropertyBoolean(item, "triggerdown");
        
    	// Because && binds tighter than ||, gunstate 0 fires in any fire mode. gunstate 2 fires
    	// only with triggerdown set, cyclecounter at 0, and firemode 2 or 4. For example, gunstate
    	// 2 with firemode 1 skips both firing and the dry-fire sound.
    	if(currgunstate == 0 || ( currgunstate == 2 && triggerdown && currgun.getGunPropertyInt(item, "cyclecounter") == 0 ) && ( ( firemode == 2 || firemode == 4 ) )) {
        	int numbullets = currgun.getGunPropertyInt(item, "numbullets");

        	// The && short-circuits, so an empty gun never rolls for a jam. A gun that is already
        	// jammed makes calc_jam return true and falls through to the dry-fire sound.
        	if(numbullets > 0 && !this.calc_jam(item, world, player)) {
                //Fire Event Bus
                return fireWeapon(item, world, player);
        	}
        	//Play Dry Fire Sound Here
        	world.func_72956_a(player, BULLETDRYFIRESND, BULLETDRYFIRESNDVOLUME, 1.0F);

            // After a dry fire, the release path runs immediately and posts TriggerReleaseEvent
            // with this stack.
            func_77615_a(item, world, player, 1);
        }
    	
        return item;
    }

	/***
	 * Process Jam Mechanics
	 * @param itemstack
	 * @param world
	 * @param player
	 * @return boolean
	 */
	public boolean calc_jam(ItemStack itemstack, World world, EntityPlayer player) {
		// Returns true when the gun cannot fire. An already jammed gun only sends the message:
		// there is no roll and no round is lost. A new jam from the roll sets isjammed, drops one
		// chambered round without going below 0, and sends the same message.
		boolean rtn = false;
		ItemGunBase currgun = (ItemGunBase) itemstack.func_77973_b();
		int maxdirty = currgun.getGunPropertyInt(itemstack, "maxdirty");
		int shotsfired = currgun.getGunPropertyInt(itemstack, "shotsfired");
		boolean isjammed = currgun.getGunPropertyBoolean(itemstack, "isjammed");
		if(isjammed) {
			rtn = true;
			PacketManager.sendToPlayer(new PacketStatusMessage(120, "Your Weapon is Jammed"), player);
		} else {
			// The adjustment passed to simpleRollResult rises in bands of shotsfired measured
			// against maxdirty, and stays 0 below half. Integer division happens before each float
			// store. With maxdirty 100 the bands start at 50, 75, 90, 100 and 110, so 80 shots
			// gives 9 and 120 shots gives 99. With maxdirty 30 they start at 15, 22, 27, 30 and
			// 33.
			int numcheck = 1;
			int adjnum = 0;
			float threequarterval = (maxdirty * 3)/4;
			float ninetyval = (maxdirty * 9)/10;
			float tenover = maxdirty + ((maxdirty * 10)/100);
			float fiftypct = (maxdirty / 2);

            // When maxdirty is 0, every threshold is 0, so every earlier band is empty and any
            // shot count lands in the last band with 99.
            if(shotsfired >= fiftypct && shotsfired < threequarterval) {
                adjnum = 4;
            } else if(shotsfired >= threequarterval && shotsfired < ninetyval) {
				adjnum = 9;
			} else if(shotsfired >= ninetyval && shotsfired < maxdirty) {
				adjnum = 24;
			} else if(shotsfired >= maxdirty && shotsfired < tenover) {
				adjnum = 49;
			} else if(shotsfired >= tenover) {
				adjnum = 99;
			}
			// Only adjnum varies between calls here; numcheck stays 1 and the range stays 100.
			boolean result = HitProcessingHelper.simpleRollResult(100, numcheck, adjnum);
			if(result) {
				rtn = true;
				//Jam the gun and lose the chambered round
				currgun.addGunProperty(itemstack, "isjammed", true);
				int numbullets = currgun.getGunPropertyInt(itemstack, "numbullets");
				// One round is lost with the jam, floored at 0. reloadWeapon accepts a jammed gun,
				// so reloading is the way out of this state.
				if(numbullets > 0) {
					numbullets = numbullets - 1;
				}
				currgun.addGunProperty(itemstack, "numbullets", numbullets);
				PacketManager.sendToPlayer(new PacketStatusMessage(120, "Your Weapon is Jammed"), player);
			}
		}
		return rtn;
	}

	/**
	 * Release handling is left entirely to TriggerReleaseEvent subscribers. func_77659_a also
	 * calls this directly after a dry fire.
	 */
	@Override
    public void func_77615_a(ItemStack item, World world, EntityPlayer player, int timeLeft) {
		TriggerReleaseEvent event = new TriggerReleaseEvent(player, item);
		MinecraftForge.EVENT_BUS.post(event);
    }

	/**
	 * Runs on the server only, after the base update. A stack without a UUID is seeded first.
	 * Then, for a player holding any gun, the held gun's UUID is compared with the one saved in
	 * ExtendedPlayerStats. Only a mismatch runs the draw logic, so it runs once per switch and
	 * later calls find the UUIDs equal.
	 */
	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean held) {
		super.func_77663_a(item, world, entity, slot, held);
		if(world.field_72995_K) {
			return;
		}
		ItemGunBase thisgun = (ItemGunBase) item.func_77973_b();
        //Make sure the gun has its properties set up
        if(!thisgun.isGunPropDefined(item, "UUID")) {
            // Seeding applies to any gun stack passed in, held or not, so every gun gets its
            // properties and UUID.
            thisgun.equipWeapon(item);
        }
		if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
			if(item.func_77973_b() instanceof ItemGunBase) {

				if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemGunBase) {
					ItemGunBase equiptgun = (ItemGunBase)player.func_71045_bC().func_77973_b();
					// A change is detected by UUID, not by slot index. Two stacks of the same gun
					// model therefore count as different guns, and switching between them triggers
					// the draw.
					int currentslotequipped = player.field_71071_by.field_70461_c;
					String savedUUID = stats.getCurrentSelectedSlot();
					String selecteditemUUID = equiptgun.getGunPropertyString(player.func_71045_bC(), "UUID");
					boolean equiptchanged = false;
					//Only run the draw logic when the selected gun has changed
					if(!selecteditemUUID.equals(savedUUID)) {
						equiptchanged = true;
					}
					// Each switch plays the new gun's draw sound and resets its runtime properties
					// through equipWeapon. For example, gunstate goes back to 0 and isscoped back
					// to false.
					if(equiptchanged) {
						//Play Draw Sound Here to Player
						world.func_72956_a(player, equiptgun.BULLETDRAWSND, equiptgun.BULLETDRAWSNDVOLUME, 1.0F);

                        //Handle Automated Switch to proper Cycle Rate and Cycle Rate State
                        equiptgun.equipWeapon(player.func_71045_bC());

                        // The UUID is re-read after equipWeapon, which keeps an existing UUID. It
                        // is saved with the slot index and persisted through saveProxyData before
                        // the status message is sent.
                        stats.setCurrentSelectedSlot(equiptgun.getGunPropertyString(player.func_71045_bC(), "UUID"));
                        stats.setCurrentSelectedSlotValue(currentslotequipped);
                        ExtendedPlayerStats.saveProxyData(player);
                        PacketManager.sendToPlayer(new PacketStatusMessage(120, "Equipped " + equiptgun.getGunPropertyString(player.func_71045_bC(), "name")), player);
					}
				}
			}
		}
    }

	/**
	 * Adds nothing to the base behaviour. Properties are seeded by func_77663_a, not here.
	 */
	@Override
    public void func_77622_d(ItemStack item, World world, EntityPlayer player) {
		super.func_77622_d(item, world, player);
    }

	/**
	 * Builds the stack's properties in three tiers. Persistent values are written only when the
	 * key is absent, so an existing UUID, ammo count, shots fired or changed accuracy survives.
	 * Values from lethalrange to maxslots are overwritten from this item's fields on every call.
	 * Runtime state is reset on every call. The same stack is returned.
	 */
	public ItemStack equipWeapon(ItemStack item) {
		/***
		 * Set Weapon Script Defined Properties - Done Here Too Mostly For Data Transferred to Entity
		 */
        if(!isGunPropDefined(item, "UUID")) {
            // A random UUID identifies this stack for the equip-change check in func_77663_a.
            UUID uid= UUID.randomUUID();
            String uidstr = uid.toString();
            addGunProperty(item, "UUID", uidstr);
        }
        if(!isGunPropDefined(item, "cycletype")) {
            addGunProperty(item, "cycletype", getGunCycleType());
        }
		if(!isGunPropDefined(item, "name")) {
            addGunProperty(item, "name", getGunName());
		}
        if(!isGunPropDefined(item, "cyclerate")) {
            addGunProperty(item, "cyclerate", getGunCycleRate());
        }
        if(!isGunPropDefined(item, "accuracy")) {
            addGunProperty(item, "accuracy", getGunAccuracy());
        }
        if(!isGunPropDefined(item, "gunslots")) {
            addGunProperty(item, "gunslots", getGunNumSlots());
        }
        if(!isGunPropDefined(item, "recoil")) {
            addGunProperty(item, "recoil", getGunRecoil());
        }
        // style and damage get fixed defaults rather than values from the gun model.
        if(!isGunPropDefined(item, "style")) {
            addGunProperty(item, "style", "default");
        }
        if(!isGunPropDefined(item, "damage")) {
            addGunProperty(item, "damage", 0);
        }
        if(!isGunPropDefined(item, "sighttype")) {
            addGunProperty(item, "sighttype", getGunSightType());
        }
        if(!isGunPropDefined(item, "maxdirty")) {
            addGunProperty(item, "maxdirty", getGunMaxDirty());
        }
        if(!isGunPropDefined(item, "shotsfired")) {
            addGunProperty(item, "shotsfired", 0);
        }
        if(!isGunPropDefined(item, "maxbullets")) {
            addGunProperty(item, "maxbullets", getGunBulletCapacity());
        }
        if(!isGunPropDefined(item, "firemode")) {
            addGunProperty(item, "firemode", getGunFireMode());
        }
        if(!isGunPropDefined(item, "issilent")) {
            addGunProperty(item, "issilent", false);
        }
        if(!isGunPropDefined(item, "isjammed")) {
            addGunProperty(item, "isjammed", false);
        }
        // A new stack starts with 0 rounds and no loaded bullet or magazine, so it dry-fires until
        // something reloads it.
        if(!isGunPropDefined(item, "numbullets")) {
            addGunProperty(item, "numbullets", 0);
        }
        if(!isGunPropDefined(item, "loadedbullet")) {
            addGunProperty(item, "loadedbullet", (short)0);
        }
        if(!isGunPropDefined(item, "loadedmag")) {
            addGunProperty(item, "loadedmag", (short)0);
        }
        if(!isGunPropDefined(item, "maxzoom")) {
            addGunProperty(item, "maxzoom", getGunMaxZoom());
        }

		// Each effect slot gets keys suffixed with its index; slot 0 uses effectname_0,
		// effectlvl_0 and so on. Empty slots are named undefined. The count comes from gunslots on
		// the stack, and only missing keys are filled, so existing slot data is never overwritten.
		if(getGunPropertyInt(item, "gunslots") > 0) {
			int gunslots = getGunPropertyInt(item, "gunslots");
			for(int m = 0; m < gunslots; m++) {
				String effectname = "effectname_" + m;
				String effectlvl = "effectlvl_" + m;
				String effectap = "effectap_" + m;
				String effecnextlvl = "effecnextlvl_" + m;
				String effectdmg = "effectdmg_" + m;
				String effectcat = "effectcat_" + m;
				String teleportx = "teleportx_" + m;
				String teleporty = "teleporty_" + m;
				String teleportz = "teleportz_" + m;
				String teleportsw = "teleportsw_" + m;
				String effectshort = "effectshort_" + m;
				if(!isGunPropDefined(item, effectname)) {
	                    addGunProperty(item, effectname, "undefined");
				}
				if(!isGunPropDefined(item, effectlvl)) {
					addGunProperty(item, effectlvl, 0);
				}
				if(!isGunPropDefined(item, effectap)) {
					addGunProperty(item, effectap, 0);
				}
				if(!isGunPropDefined(item, effecnextlvl)) {
					addGunProperty(item, effecnextlvl, 0);
				}
				if(!isGunPropDefined(item, effectcat)) {
					addGunProperty(item, effectcat, 0);
				}
				if(!isGunPropDefined(item, effectdmg)) {
					addGunProperty(item, effectdmg, 0.0f);
				}
                // Teleport coordinates and the switch are seeded for every slot, so a slot later
                // set to teleport reads defined values.
                if(!isGunPropDefined(item, teleportx)) {
                    addGunProperty(item, teleportx, 0.0D);
                }
                if(!isGunPropDefined(item, teleporty)) {
                    addGunProperty(item, teleporty, 0.0D);
                }
                if(!isGunPropDefined(item, teleportz)) {
                    addGunProperty(item, teleportz, 0.0D);
                }
                if(!isGunPropDefined(item, teleportsw)) {
                    addGunProperty(item, teleportsw, false);
                }
				if(!isGunPropDefined(item, effectshort)) {
					addGunProperty(item, effectshort, (short)0);
				}
			}
		}

        // Unlike the keys above, these are rewritten on every call. A change to the model's
        // settings therefore reaches existing stacks at their next equip.
        addGunProperty(item, "lethalrange", getGunLethalRange());

        addGunProperty(item, "supportedbullet", getGunBulletType());

        addGunProperty(item, "usemags", getGunUseMag());

        addGunProperty(item, "reloadtype", getGunReloadType());

        addGunProperty(item, "reloadtime", getGunReloadTime());

        addGunProperty(item, "weapontype", getGunBaseType());

        addGunProperty(item, "maxslots", getGunMaxSlots());

		/***
		 * End Set Weapon Script Defined Properties - Done Here Too Mostly For Data Transferred to Entity
		 */
		/***
		 * Runtime state properties, reset every time the weapon is equipped
		 */
        //Controls Weapon Firing State Changes - Mostly Affects Cycling Weapons
        addGunProperty(item, "triggerdown", false);

        //Weapon State All Weapons
        addGunProperty(item, "gunstate", 0);

        //All Weapons
        addGunProperty(item, "cyclecounter", 0);

        //All Weapons
        addGunProperty(item, "threeroundcounter", 0);

        //All Weapons
        addGunProperty(item, "reloadsinglecounter", 0);

        //All Weapons
        addGunProperty(item, "reloadmagcounter", 0);

        //All Weapons
        addGunProperty(item, "reloading", false);

        //All Weapons
        addGunProperty(item, "reloadstate", 0);

        //All Weapons Reload Sound - For timing
        addGunProperty(item, "reloadsound", getReloadSound());

        addGunProperty(item, "reloadsoundvolume", getReloadSoundVolume());

        // These are the same hit-marker keys that resetHitMarker clears, so equipping also clears
        // any marker left from earlier use.
        addGunProperty(item, "showhit", false);

        addGunProperty(item, "criticalhit", false);

        addGunProperty(item, "entityhit", 0);

        addGunProperty(item, "hitcounter", 0);

        addGunProperty(item, "hitdmg", 0);

        // Reset so that a newly drawn gun gets unscoped spread in cycleWeapon until something sets
        // isscoped again.
        addGunProperty(item, "isscoped", false);

		return item;
	}

	/**
	 * Client-only tooltip built entirely from the stack's properties. Percent dirty uses integer
	 * math before the float store: 7 shots with maxdirty 30 gives 700 / 30 = 23, shown as 23.0. A
	 * maxdirty of 0 leaves it at 0 rather than dividing.
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		super.func_77624_a(item, player, list, advanced);
		ItemGunBase currgun = (ItemGunBase) item.func_77973_b();
		String name = currgun.getGunPropertyString(item, "name");
		int lethalrange = currgun.getGunPropertyInt(item, "lethalrange");
    	int numbullets = currgun.getGunPropertyInt(item, "numbullets");
    	int maxbullets = currgun.getGunPropertyInt(item, "maxbullets");
    	int shotsfired = currgun.getGunPropertyInt(item, "shotsfired");
    	int maxdirty = currgun.getGunPropertyInt(item, "maxdirty");
    	int gunslots = currgun.getGunPropertyInt(item, "gunslots");
		boolean isjammed = currgun.getGunPropertyBoolean(item, "isjammed");
		float percentdirty = 0;
		if(maxdirty > 0) {
			percentdirty = ((shotsfired * 100) / maxdirty);
		}
		list.add(name);
		list.add("Bullet Capacity: " + numbullets + " of " + maxbullets);
		list.add("Available Slots: " + gunslots);
		list.add("Lethal Range: " + lethalrange);
		list.add("Percent Dirty: " + percentdirty);
		if(isjammed) {
			list.add("Jammed");
		}
    }

	/**
	 * Copies round and gun values onto the bullet entity and returns that same entity. Nothing is
	 * written unless the stack holds a gun and bullet is an ItemBulletBase. Existing properties
	 * are cleared first, so the entity carries only what this call sets.
	 */
	public EntityBullet setEntityBulletProperties(EntityBullet entity, ItemStack item, EntityPlayer player, int guntype, Item bullet) {
    	if(item != null && item.func_77973_b() instanceof ItemGunBase) {
            ItemGunBase gun = (ItemGunBase) item.func_77973_b();
            if(bullet != null && bullet instanceof ItemBulletBase) {
                //De-Reference the item to get to the Bullet Class

 	    		entity.clearAllBulletProperties();
            	
                ItemBulletBase round = (ItemBulletBase) bullet;
                float basedmg = round.getDmgAdj();
                float basegravity = round.getBulletGravity();
                float basevelocity = round.getBulletVelocity(); //Speed it travels
                // LethalDistance is the gun's lethalrange plus the round's distance adjustment;
                // for example 50 + 10 gives 60.
                float lethaldist = gun.getGunPropertyFloat(item, "lethalrange"); //How far from caster before self-destruct
                float distadj = round.getDistanceAdj();
                float bultype = round.getBulletType();
            	entity.setBulletProperty("BaseDamage", basedmg);
            	entity.setBulletProperty("BulletGravity", basegravity);
            	entity.setBulletProperty("BulletVelocity", basevelocity);
            	entity.setBulletProperty("BulletType", bultype);
            	entity.setBulletProperty("LethalDistance", lethaldist + distadj);
				//Add Gun Effects To Bullet
				if(getGunPropertyInt(item, "gunslots") > 0) {
					int gunslots = this.getGunPropertyInt(item, "gunslots");
					for(int m = 0; m < gunslots; m++) {
						String effectname = "effectname_" + m;
						String effectlvl = "effectlvl_" + m;
						String effectap = "effectap_" + m;
						String effecnextlvl = "effecnextlvl_" + m;
						String effectdmg = "effectdmg_" + m;
						String effectcat = "effectcat_" + m;
						String effectslot = "effectslot_" + m;
						String name = gun.getGunPropertyString(item, effectname);
						int lvl = gun.getGunPropertyInt(item, effectlvl);
						int ap = gun.getGunPropertyInt(item, effectap);
						int nextlvl = gun.getGunPropertyInt(item, effecnextlvl);
						int cat = gun.getGunPropertyInt(item, effectcat);
						float dmg = gun.getGunPropertyFloat(item, effectdmg);
						if(!name.equalsIgnoreCase("teleport")) {
							entity.addEffectToBullet(name, lvl, ap, nextlvl, dmg, cat, m);
						} else {
                            String teleportx = "teleportx_" + m;
                            String teleporty = "teleporty_" + m;
                            String teleportz = "teleportz_" + m;
                            String teleportsw = "teleportsw_" + m;
                            String dimvarname = "teleportdim_" + m;
                            double x = gun.getGunPropertyDouble(item, teleportx);
                            double y = gun.getGunPropertyDouble(item, teleporty);
                            double z = gun.getGunPropertyDouble(item, teleportz);
                            boolean sw = gun.getGunPropertyBoolean(item, teleportsw);
                            // equipWeapon does not seed teleportdim_N, so until something writes
                            // it this read gives 0.
                            int dim = gun.getGunPropertyInt(item, dimvarname);
							entity.addEffectToBulletExtended(name, lvl, ap, nextlvl, dmg, cat, m, x, y, z, sw, dim);
						}
					}
				}
            }
    	}
    	
    	this.ensureTagCompound(item);
    	return entity;
    }

	/***
	 * Searches for the name of the effect
	 * if found return true
	 * else return false
	 * @param item
	 * @return
	 */
    public boolean isEffectInGun(ItemStack item, String effect) {
		// Scans slots 0 to gunslots - 1, skipping keys that are not defined, and compares names
		// case-insensitively. It stops at the first match. A gunslots of 0 or a missing value
		// means no scan and a result of false.
		ensureTagCompound(item);
    	if(item != null && item.func_77973_b() instanceof ItemGunBase) {
            ItemGunBase gun = (ItemGunBase) item.func_77973_b();
			int gunslots = this.getGunPropertyInt(item, "gunslots");
			for(int m = 0; m < gunslots; m++) {
				String effectname = "effectname_" + m;
				if(this.isGunPropDefined(item, effectname) != false) {
					String name = gun.getGunPropertyString(item, effectname);
					if(name.equalsIgnoreCase(effect) != false) {
						return true;
					}
				}
			}
    	}
		return false;
	}

	/***
	 * Searches for Effect Slot Number if found returns the slost number else return -1
	 * @param item
	 * @param effect
	 * @return
	 */
	public int GetEffectSlotNum(ItemStack item, String effect) {
		// Same scan as isEffectInGun, but it returns the index, so when two slots hold the same
		// effect the lower index wins. A result of -1 means not found, which cycleWeapon checks
		// before building effectlvl_N.
		ensureTagCompound(item);
		if(item != null && item.func_77973_b() instanceof ItemGunBase) {
			ItemGunBase gun = (ItemGunBase) item.func_77973_b();
			int gunslots = this.getGunPropertyInt(item, "gunslots");
			for(int m = 0; m < gunslots; m++) {
				String effectname = "effectname_" + m;
				if(this.isGunPropDefined(item, effectname) != false) {
					String name = gun.getGunPropertyString(item, effectname);
					if(name.equalsIgnoreCase(effect) != false) {
						return m;
					}
				}
			}
		}
		return -1;
	}
	
	/**
	 * Writes level, next level and ap for one slot index. Only these three keys change;
	 * effectname_N keeps its current value, so the slot keeps its effect.
	 */
	public void setEffectData(EntityPlayer player, ItemStack stack, String effect, int level, int nextlevel, int ap, int slot) {
		if(stack.func_77973_b() instanceof ItemGunBase) {
			String effectlevel = "effectlvl_" + slot;
			String effectap = "effectap_" + slot;
			String effecnextlvl = "effecnextlvl_" + slot;
			addGunProperty(stack, effectlevel, level);
			addGunProperty(stack, effecnextlvl, nextlevel);
			addGunProperty(stack, effectap, ap);

		}
	}

	/**
	 * The bar is always shown and reflects ammo, not item damage.
	 */
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
        return true;
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
        ItemGunBase thegun = (ItemGunBase) stack.func_77973_b();
        int currbullets = thegun.getGunPropertyInt(stack, "numbullets");
        int maxbullets = thegun.getGunPropertyInt(stack, "maxbullets");
        // A stack not yet set up has no maxbullets; the gun's own capacity stands in.
        if(maxbullets == 0) maxbullets = thegun.getGunBulletCapacity();

		// The shown fraction is spent ammo: 6 of 12 rounds gives 1 - 0.5 = 0.5, a full gun gives 0
		// and an empty one gives 1.
		return 1.0 - ((double) currbullets / (double) maxbullets);
	}

	@Override
	public int func_77626_a(ItemStack item) {
	   // To make the item not usable beyond its Animation

	   return 1;
	}

	/**
	 * Always returns false, so targeting a block does nothing here; firing goes through
	 * func_77659_a.
	 */
	@Override
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/**
	 * One gun per stack, so each gun keeps its own UUID and NBT state.
	 */
	@Override
	public int getItemStackLimit(ItemStack stack) {
		return 1;
	}	

	/***
	 * Initializes data storage for item
	 * @param itemStack
	 * @return
	 */
    public NBTTagCompound ensureTagCompound(ItemStack itemStack) {
		// Creates and attaches an empty compound when the stack has none. Every property getter
		// and setter calls this first, so even a read leaves the stack with a compound.
		if (!itemStack.func_77942_o()) {
			itemStack.func_77982_d(new NBTTagCompound());
		}
		return itemStack.func_77978_p();
    }

	/**
	 * Plain getters for the constructor settings; equipWeapon reads them when seeding stack NBT.
	 */
	public String getGunName() {
		return this.gunname;
	}

	public int getGunFireMode() {
		return this.gunfiremode;
	}

	public int getGunCycleRate() {
		return this.guncyclerate;
	}
	
	public int getGunCycleType() {
		return this.guncycletype;
	}
	
	public int getGunReloadType() {
		return this.gunreloadtype;
	}
	
	public int getGunReloadTime() {
		return this.gunreloadtime;
	}

	public int getGunBulletCapacity() {
		return this.gunbulcapacity;
	}

	public int getGunNumSlots() {
		return this.gunnumslots;
	}
	
	public int getGunMaxSlots() {
		return this.gunmaxslots;
	}

	public int getGunMaxDirty() {
		return this.gunmaxdirty;
	}
	
	public float getGunRecoil() {
		return this.gunrecoil;
	}

	public float getGunAccuracy() {
		return this.gunaccuracy;
	}
	
	public int getGunSightType() {
		return this.gunsighttype;
	}

	public int getGunLethalRange() {
		return this.gunlethalrange;
	}
	
	public int getGunBulletType() {
		return this.gunbullettype;
	}

	public boolean getGunUseMag() {
		return this.gunusemag;
	}
	
	public int getGunBaseType() {
		return this.gunbasetype;
	}

	public float getGunMaxZoom() {
		return this.gunmaxzoom;
	}

	/**
	 * These back the reloadsound and reloadsoundvolume keys that equipWeapon writes on every call.
	 */
	public float getReloadSoundVolume() {
		return this.BULLETRELOADSNDVOLUME;
	}

	public String getReloadSound() {
		return this.BULLETRELOADSND;
	}

	/**
	 * Each overload writes one typed tag and sets the compound back on the stack. Writing an
	 * existing key replaces both its value and its type.
	 */
	public void addGunProperty(ItemStack item, String propname, int propvalue) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		nbtTagCompound.func_74768_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}

	/**
	 * Short tags hold item ids such as loadedbullet and loadedmag, which getGunPropertyShort reads
	 * back.
	 */
	public void addGunProperty(ItemStack item, String propname, short propvalue) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		nbtTagCompound.func_74777_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}
	
	public void addGunProperty(ItemStack item, String propname, float propvalue) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		nbtTagCompound.func_74776_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}

    public void addGunProperty(ItemStack item, String propname, double propvalue) {
        NBTTagCompound nbtTagCompound = ensureTagCompound(item);
        nbtTagCompound.func_74780_a(propname, propvalue);
        item.func_77982_d(nbtTagCompound);
    }

	public void addGunProperty(ItemStack item, String propname, String propvalue) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		nbtTagCompound.func_74778_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}

	public void addGunProperty(ItemStack item, String propname, boolean propvalue) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		nbtTagCompound.func_74757_a(propname, propvalue);
		item.func_77982_d(nbtTagCompound);
	}

	/**
	 * Typed reads return 0, 0.0, false or an empty string for a missing key instead of failing.
	 * This is why unseeded stacks read as empty, unjammed and unscoped.
	 */
	public int getGunPropertyInt(ItemStack item, String propname) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		return nbtTagCompound.func_74762_e(propname);
	}

	public short getGunPropertyShort(ItemStack item, String propname) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		return nbtTagCompound.func_74765_d(propname);
	}

    public double getGunPropertyDouble(ItemStack item, String propname) {
        NBTTagCompound nbtTagCompound = ensureTagCompound(item);
        return nbtTagCompound.func_74769_h(propname);
    }

	public float getGunPropertyFloat(ItemStack item, String propname) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		return nbtTagCompound.func_74760_g(propname);
	}
	
	public String getGunPropertyString(ItemStack item, String propname) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		return nbtTagCompound.func_74779_i(propname);
	}

	public boolean getGunPropertyBoolean(ItemStack item, String propname) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		return nbtTagCompound.func_74767_n(propname);
	}

	/**
	 * Removes the key entirely, so isGunPropDefined becomes false and the next equipWeapon call
	 * seeds it again if it is a persistent key.
	 */
	public void resetGunProperty(ItemStack item, String propname) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		nbtTagCompound.func_82580_o(propname);
		item.func_77982_d(nbtTagCompound);
	}
	
	/**
	 * Checks only whether the key is present, not its type. equipWeapon uses this to seed each key
	 * once.
	 */
	public boolean isGunPropDefined(ItemStack item, String propname) {
		NBTTagCompound nbtTagCompound = ensureTagCompound(item);
		boolean rtn = false;
	    if (nbtTagCompound.func_74764_b(propname)) {	        
	    	rtn = true;
	    }
		return rtn;
	}

	/**
	 * Lowers hitcounter by one per call; a missing key reads 0 and is written back as -1.
	 */
	public void decrementHitCounter(ItemStack itemstack) {
		int hitcounter = 0;
		if(itemstack.func_77973_b() instanceof ItemGunBase) {
			ItemGunBase currgun = (ItemGunBase) itemstack.func_77973_b();
			hitcounter = currgun.getGunPropertyInt(itemstack, "hitcounter");
			int newcounter = hitcounter - 1;
			currgun.addGunProperty(itemstack, "hitcounter", newcounter);
		}
	}

	/**
	 * Clears the same hit-marker keys that equipWeapon resets, leaving the marker off and the
	 * counter at 0.
	 */
	public void resetHitMarker(ItemStack itemstack) {
		if(itemstack.func_77973_b() instanceof ItemGunBase) {
			ItemGunBase currgun = (ItemGunBase) itemstack.func_77973_b();
			currgun.addGunProperty(itemstack, "showhit", false);
			currgun.addGunProperty(itemstack, "criticalhit", false);
			currgun.addGunProperty(itemstack, "entityhit", 0);
			currgun.addGunProperty(itemstack, "hitcounter", 0);
			currgun.addGunProperty(itemstack, "hitdmg", 0);
		}
	}

	/**
	 * Turns the marker on and records the hit entity number, counter and damage. criticalhit is
	 * set separately by activateCriticalHit.
	 */
	public void activateHitMarker(ItemStack itemstack, int entity, int counter, Float dmg) {
		if(itemstack.func_77973_b() instanceof ItemGunBase) {
			ItemGunBase currgun = (ItemGunBase) itemstack.func_77973_b();
			currgun.addGunProperty(itemstack, "showhit", true);
			currgun.addGunProperty(itemstack, "entityhit", entity);
			currgun.addGunProperty(itemstack, "hitcounter", counter);
			currgun.addGunProperty(itemstack, "hitdmg", dmg.floatValue());
		}
	}

	public void activateCriticalHit(ItemStack itemstack) {
		if(itemstack.func_77973_b() instanceof ItemGunBase) {
			ItemGunBase currgun = (ItemGunBase) itemstack.func_77973_b();
			currgun.addGunProperty(itemstack, "criticalhit", true);
		}
	}
	/**
	 * Read-only checks of the marker flags; a stack whose item is not a gun returns false.
	 */
	public boolean isMarkerActive(ItemStack itemstack) {
		boolean rtn = false;
		if(itemstack.func_77973_b() instanceof ItemGunBase) {
			ItemGunBase currgun = (ItemGunBase) itemstack.func_77973_b();
			rtn = currgun.getGunPropertyBoolean(itemstack, "showhit");
		}
		return rtn;
	}

	public boolean isCriticalHit(ItemStack itemstack) {
		boolean rtn = false;
		if(itemstack.func_77973_b() instanceof ItemGunBase) {
			ItemGunBase currgun = (ItemGunBase) itemstack.func_77973_b();
			rtn = currgun.getGunPropertyBoolean(itemstack, "criticalhit");
		}
		return rtn;
	}

}
