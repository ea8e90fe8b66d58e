/*
 * Resolves what happens on the server when a bullet strikes an entity or a block. For an entity
 * hit, processEntityHit adds bullet and weapon damage and a bonus from calcCriticalHit.
 * processEffects filters the weapon's effect cards by category and chance, and the survivors ride
 * inside an EntityEffectDamageSource. Stats, a flesh sound or a rolled weapon drop follow.
 * processBlockHit sends a hit-sound packet chosen by material, then either scores a target block
 * on its dispenser or runs processBlockEffects and, if no effect took the strike, the block's own
 * reaction. The effect cards on the held gun or sword gain AP and levels through the two addAp
 * methods. The Random and the sound-name tables are shared static state.
 */
package lorvolin.help;

import cpw.mods.fml.common.network.NetworkRegistry;

import lorvolin.Lorvolin;
import lorvolin.blocks.BlockTargetBase;
import lorvolin.blocks.BlockTargetDispenser;
import lorvolin.handler.HandlerItems;
import lorvolin.items.ItemBulletBase;
import lorvolin.items.ItemBulletShotgun;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemGunPistol;
import lorvolin.items.ItemGunShotgun;
import lorvolin.items.ItemGunSubMachineGun;
import lorvolin.items.ItemSwordBase;
import lorvolin.network.PacketBulletSoundToClient;
import lorvolin.network.PacketDestroyTarget;
import lorvolin.network.PacketManager;
import lorvolin.network.PacketStatusMessage;
import lorvolin.network.PacketUpdatePlayerStats;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityTargetDispenser;
import lorvolin.tileentity.EntityTargetPlain;
import lorvolin.utility.EntityEffectDamageSource;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBeacon;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockButton;
import net.minecraft.block.BlockCommandBlock;
import net.minecraft.block.BlockDeadBush;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockDragonEgg;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockFlowerPot;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLever;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockNote;
import net.minecraft.block.BlockObsidian;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockPortal;
import net.minecraft.block.BlockPumpkin;
import net.minecraft.block.BlockQuartz;
import net.minecraft.block.BlockRedstoneOre;
import net.minecraft.block.BlockReed;
import net.minecraft.block.BlockSand;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockSign;
import net.minecraft.block.BlockSkull;
import net.minecraft.block.BlockSoulSand;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockStoneBrick;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.BlockVine;
import net.minecraft.block.BlockWood;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntityNote;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class HitProcessingHelper {

	/**
	 * The one generator behind randomRoller, the block-hit AP rolls and the sapling combination in
	 * processBlockEffects, so every chance in this class draws from the same sequence.
	 */
	public static Random rand = new Random();
	/**
	 * The hit-sound tables are allocated empty, and their entries stay null until ini_Sounds runs
	 * or, for the flesh and kill tables, until processEntityHit refills them. Each table's length
	 * is the number of variants of that sound.
	 */
	public static String[] KILLSOUND = new String[4];
	public static String[] FLESHHITSOUND = new String[4];
	public static String CONCRETEHITSOUND = "sampledev_lorvolin:Concrete";
	public static String[] TREEHITSOUND = new String[3];
	public static String[] WATERHITSOUND = new String[4];
	public static String[] GLASSHITSOUND = new String[4];
	public static String[] DIRTHITSOUND = new String[4];
	public static String[] GROUNDHITSOUND = new String[4];
	public static String[] METALHITSOUND = new String[5];
	public static String[] SANDHITSOUND = new String[3];
	public static String[] WOODHITSOUND = new String[4];
	/**
	 * Material groups that processBlockHit consults in the fixed order glass, ground, metal, sand,
	 * wood; a material listed in more than one group gets the sound of the first group that holds
	 * it.
	 */
	public static GunSoundHelper materiallist = new GunSoundHelper();

	/**
	 * Returns a value in 0..maxvalue-1. maxvalue must be at least 1, because Random.nextInt throws
	 * IllegalArgumentException for a bound of zero or less.
	 */
	public static int randomRoller(int maxvalue)
	{
		return rand.nextInt(maxvalue);
	}
	/**
	 * Rewrites every entry of every table, so calling it again only writes the same names;
	 * processBlockHit calls it on each block hit. The indexes written must stay inside the lengths
	 * declared above: three for tree and sand, five for metal and four for the rest.
	 */
	public static void ini_Sounds()
	{
		FLESHHITSOUND[0] = "sampledev_lorvolin:fleshhit1";
		FLESHHITSOUND[1] = "sampledev_lorvolin:fleshhit2";
		FLESHHITSOUND[2] = "sampledev_lorvolin:fleshhit3";
		FLESHHITSOUND[3] = "sampledev_lorvolin:fleshhit4";
		KILLSOUND[0] = "sampledev_lorvolin:die1";
		KILLSOUND[1] = "sampledev_lorvolin:die2";
		KILLSOUND[2] = "sampledev_lorvolin:die3";
		KILLSOUND[3] = "sampledev_lorvolin:die4";
		GLASSHITSOUND[0] = "sampledev_lorvolin:Glass1";
		GLASSHITSOUND[1] = "sampledev_lorvolin:Glass2";
		GLASSHITSOUND[2] = "sampledev_lorvolin:Glass3";
		GLASSHITSOUND[3] = "sampledev_lorvolin:Glass4";
		DIRTHITSOUND[0] = "sampledev_lorvolin:Dirt1";
		DIRTHITSOUND[1] = "sampledev_lorvolin:Dirt2";
		DIRTHITSOUND[2] = "sampledev_lorvolin:Dirt3";
		DIRTHITSOUND[3] = "sampledev_lorvolin:Dirt4";
		GROUNDHITSOUND[0] = "sampledev_lorvolin:Ground1";
		GROUNDHITSOUND[1] = "sampledev_lorvolin:Ground2";
		GROUNDHITSOUND[2] = "sampledev_lorvolin:Ground3";
		GROUNDHITSOUND[3] = "sampledev_lorvolin:Ground4";
		METALHITSOUND[0] = "sampledev_lorvolin:Metal1";
		METALHITSOUND[1] = "sampledev_lorvolin:Metal2";
		METALHITSOUND[2] = "sampledev_lorvolin:Metal3";
		METALHITSOUND[3] = "sampledev_lorvolin:Metal4";
		METALHITSOUND[4] = "sampledev_lorvolin:Metal5";
		SANDHITSOUND[0] = "sampledev_lorvolin:Sand1";
		SANDHITSOUND[1] = "sampledev_lorvolin:Sand2";
		SANDHITSOUND[2] = "sampledev_lorvolin:Sand3";
		TREEHITSOUND[0] = "sampledev_lorvolin:Tree1";
		TREEHITSOUND[1] = "sampledev_lorvolin:Tree2";
		TREEHITSOUND[2] = "sampledev_lorvolin:Tree3";
		WATERHITSOUND[0] = "sampledev_lorvolin:Water1";
		WATERHITSOUND[1] = "sampledev_lorvolin:Water2";
		WATERHITSOUND[2] = "sampledev_lorvolin:Water3";
		WATERHITSOUND[3] = "sampledev_lorvolin:Water4";
		WOODHITSOUND[0] = "sampledev_lorvolin:Wood1";
		WOODHITSOUND[1] = "sampledev_lorvolin:Wood2";
		WOODHITSOUND[2] = "sampledev_lorvolin:Wood3";
		WOODHITSOUND[3] = "sampledev_lorvolin:Wood4";
	}
	/**
	 * Rolls 1..maxvalue-1 and succeeds when the roll exceeds maxvalue minus (hitvalue plus
	 * modifier). With maxvalue 100, a sum s from 1 to 99 wins s-1 times in 99. For example,
	 * hitvalue 60 with modifier 0 sets the threshold at 40, so rolls 41..99 win, 59 in 99. A sum
	 * of 100 or more always wins. maxvalue must be at least 2, or randomRoller receives a bound
	 * below 1.
	 */
	public static boolean simpleRollResult(int maxvalue, int hitvalue, int modifier)
	{
		boolean rtn = false;
		
		int randnumber = randomRoller((maxvalue-1)) + 1;
		int hitnumber = (maxvalue -(hitvalue + modifier));
		
		if (randnumber > hitnumber)
		{
			rtn = true;
		}
		
		return rtn;
	}
	/**
	 * Resolves one bullet hit on an entity. The shooter is player when isplayer is true and
	 * nonplayer otherwise. firedbullet must be an ItemBulletBase, or the cast below throws
	 * ClassCastException. Damage is bullet plus weapon, with a critical bonus on top. The effect
	 * cards that pass their rolls travel inside the damage source. The aftermath (stats, sound,
	 * drop, transform) depends on whether the target survived and whether teleport passed.
	 */
	public static void processEntityHit(Entity entityhit, EntityPlayer player,Map<String,NBTTagCompound> effectinfo,
			boolean isplayer, Entity nonplayer,Item firedbullet,float targetdistance)
	{
		DamageSource dmgtype = new DamageSource("GTPhysical");
		dmgtype.func_151518_m();
		
		// Refilling the flesh and kill tables here keeps the flesh-hit lookup below from reading a
		// null name when ini_Sounds has not run yet.
		FLESHHITSOUND[0] = "sampledev_lorvolin:fleshhit1";
		FLESHHITSOUND[1] = "sampledev_lorvolin:fleshhit2";
		FLESHHITSOUND[2] = "sampledev_lorvolin:fleshhit3";
		FLESHHITSOUND[3] = "sampledev_lorvolin:fleshhit4";
		KILLSOUND[0] = "sampledev_lorvolin:die1";
		KILLSOUND[1] = "sampledev_lorvolin:die2";
		KILLSOUND[2] = "sampledev_lorvolin:die3";
		KILLSOUND[3] = "sampledev_lorvolin:die4";
		int randnum = 0;
		float bulletdmg = 0.0F;
		float gundmg = 0.0F;
		float criticaldmg = 0.0F;
		float totalphysicaldamage = 0.0F;
		ItemBulletBase thebullet = (ItemBulletBase)firedbullet;
		boolean hasteleport = false;
		boolean targetisdead = false;
		
		// A target whose field_70128_L flag is already set gets no damage, no effects, no stats
		// and no sound.
		if (!entityhit.field_70128_L)
		{
			
			bulletdmg = thebullet.getDmgAdj();
			if (isplayer)
			{
				// A held ItemGunBase contributes its stored damage property and an ItemSwordBase a
				// random 0..2. Anything else, including an empty hand, contributes nothing.
				ItemStack gunstack = player.func_71045_bC();
				if (gunstack != null && gunstack.func_77973_b() instanceof ItemGunBase)
				{
					gundmg = ((ItemGunBase)gunstack.func_77973_b()).getGunPropertyFloat(gunstack, "damage");
				} else if (gunstack != null && gunstack.func_77973_b() instanceof ItemSwordBase)
				{
					gundmg = randomRoller(3);
				}
				ExtendedPlayerStats stats2 = ExtendedPlayerStats.get(player);
				// These achievements look at the fitted cards in effectinfo before any effect is
				// rolled, so teleport, transform or steal earns its achievement even when the
				// effect later fails its roll. Each is granted only while the player's matching
				// stats flag is still false.
				if (effectinfo.containsKey("teleport") && !stats2.lorvolin_ach_teleport)
				{
					player.func_71064_a(Lorvolin.ach_13, 1);
				} 
				if (effectinfo.containsKey("transform") && !stats2.lorvolin_ach_transform)
				{
					player.func_71064_a(Lorvolin.ach_14, 1);
				} 
				if (effectinfo.containsKey("steal") && !stats2.lorvolin_ach_steal)
				{
					player.func_71064_a(Lorvolin.ach_15, 1);
				}
					
			} else if (nonplayer instanceof EntityLivingBase)
			{
				ItemStack gunstack = ((EntityLiving)nonplayer).func_70694_bm();
				if (gunstack != null && gunstack.func_77973_b() instanceof ItemGunBase)
				{
					gundmg = ((ItemGunBase)gunstack.func_77973_b()).getGunPropertyFloat(gunstack, "damage");
				} else if (gunstack != null && gunstack.func_77973_b() instanceof ItemSwordBase)
				{
					gundmg = randomRoller(3);
				}
			}
			boolean distshort = false;
			// A shotgun shell fired from under 3.1 blocks forces a critical hit in calcCriticalHit
			// whatever its roll, adding at least three quarters of the base damage.
			if ((thebullet instanceof ItemBulletShotgun) && (targetdistance < 3.1F))
			{
				distshort = true;
			}
			// Example: a bullet adjustment of 4 and a gun damage of 6 give 10 base. A forced
			// shotgun critical with no criticaldamageup adds 7.5, so 17.5 is dealt.
			totalphysicaldamage = bulletdmg + gundmg;
			criticaldmg = calcCriticalHit(effectinfo,player,isplayer,nonplayer,totalphysicaldamage,distshort);
			Entity srcentity = nonplayer;  // thrower
			if (isplayer)
			{
				srcentity = player;
			}
			// The fresh map is the accumulator the effect filters fill. targetisdead is still
			// false at this point, so processEffects always takes its filtering branch on this
			// path.
			Map<String,NBTTagCompound> effectstoapply = new HashMap<String,NBTTagCompound>();
			effectstoapply = processEffects(entityhit,player,effectinfo,isplayer,nonplayer,targetisdead,totalphysicaldamage,criticaldmg,effectstoapply);
			boolean transform = false;
			if (effectstoapply.containsKey("transform"))
			{
				transform = true;
			}
			// The damage source carries the shooter, the base and critical parts and the surviving
			// effects, so effects reach the target only through this call; the amount dealt is
			// base plus critical.
			dmgtype = new EntityEffectDamageSource("GTPhysical",srcentity,totalphysicaldamage,criticaldmg,isplayer,"GTPhysical",0,effectstoapply);
			entityhit.func_70097_a(dmgtype,totalphysicaldamage + criticaldmg);
			if (effectstoapply.containsKey("teleport"))
			{
				hasteleport = true;
			}
			// Death is read after the damage call, so the shot that kills is the one credited with
			// the kill below.
			if (!entityhit.func_70089_S())
			{
				targetisdead = true;
			}
			
			// When teleport survived the filter, the whole aftermath is skipped: no hit or kill
			// stats, no flesh sound, no drop and no transform.
			if (!hasteleport)
			{
				if (isplayer)
				{
					ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
					applyPlayerStats(entityhit,targetisdead,totalphysicaldamage,player,stats,effectinfo);
				}
				// A surviving target plays one of the four flesh-hit sounds; the bound 4 matches
				// the table's length.
				if (entityhit.func_70089_S())
				{
					randnum = randomRoller(4);
					entityhit.field_70170_p.func_72956_a(entityhit, FLESHHITSOUND[randnum], 0.5F,0.5F);
				} else
				{
					// droptype 1 is common, 2 uncommon and 3 rare; the rare roll runs only when
					// the uncommon roll failed, so the two upgrades never stack.
					boolean drop = false;
					int droptype = 1;
					// Only a killed target can drop a weapon. Each of the first two rolls succeeds
					// on 91..99 out of 1..99, so 9 in 99 kills drop, and 9 in 99 of those drops are
					// uncommon; a drop that is not uncommon is rare on 99 out of 1..99.
					drop = simpleRollResult(100,10,0);
					if (drop)
					{
						if (simpleRollResult(100, 10, 0))
						{
							droptype = 2;
						}
						if (droptype == 1)
						{
							if (simpleRollResult(100,2, 0))
							{
								droptype = 3;
							}
						}
						// Each tier draws from its own list in HandlerItems.weaponslist, and a
						// single item of the chosen kind is dropped by the dead entity.
						Item dropitem = null;
						if (droptype == 1)
						{
							dropitem = HandlerItems.weaponslist.getCommonItemRandom();
						} else if (droptype == 2)
						{
							dropitem = HandlerItems.weaponslist.getUncommonItemRandom();
						} else if (droptype == 3)
						{
							dropitem = HandlerItems.weaponslist.getRareItemRandom();
						}
						ItemStack dropstack = new ItemStack(dropitem,1);
						entityhit.func_70099_a(dropstack,0);
					}
					// Transform acts only on a target that died, after any drop, and receives the
					// shooter and the map of surviving effects.
					if (transform)
					{
						GunEffectHelper.effectTransformNew(entityhit,srcentity,effectstoapply,isplayer);
					}
				}
			}
			
		}
	}
	/**
	 * Resolves one bullet hit on a block. A player's hit is first booked as a miss. One
	 * impact-sound packet is then chosen from the block's material, or from a liquid in front of
	 * the struck face. Finally the block is either scored as a target or passed to the effect
	 * chain and the block-reaction chain.
	 */
	public static void processBlockHit(MovingObjectPosition position,EntityPlayer player,Map<String,NBTTagCompound> effectinfo,boolean isplayer,Entity nonplayer,World worldobj)
	{
		Block block = worldobj.func_147439_a(position.field_72311_b,position.field_72312_c,position.field_72309_d);
		Material blockmaterial = block.func_149688_o();
		int blockx = position.field_72311_b;
		int blocky = position.field_72312_c;
		int blockz = position.field_72309_d;
		double distancetotarget = 0;
		// Sound packets reach clients within 20 blocks of the hit in the hit world's dimension.
		NetworkRegistry.TargetPoint point = new NetworkRegistry.TargetPoint(worldobj.field_73011_w.field_76574_g, position.field_72311_b, position.field_72312_c, position.field_72309_d, 20);
		boolean iswater = false;
		
		HitProcessingHelper.ini_Sounds();

		boolean istargetbase = false;
		if (block instanceof BlockTargetBase)
		{
			istargetbase = true;  // target blocks are scored instead of struck
		}	
		// A block hit counts toward the player's misses even when it lands on a target block; a
		// command block resets the player's stats instead. The stats are saved and synced at once.
		// The distance used for target scoring is measured only here, so it stays 0 for non-player
		// shooters.
		if (isplayer)
		{
			ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
			stats.incrTotalMisses();
			if (block instanceof BlockCommandBlock)
			{
				stats.resetStats();
			}
			ExtendedPlayerStats.saveProxyData(player);
			stats.syncExtendedProperties();
			distancetotarget = player.func_70011_f(position.field_72311_b, position.field_72312_c, position.field_72309_d);
		}
		// Steps from the struck block to the neighbour in front of the hit face: side 0 is y-1, 1
		// is y+1, 2 is z-1, 3 is z+1, 4 is x-1, 5 is x+1, and any other value keeps the struck
		// block. For example, block (10,64,5) hit on side 1 is checked at (10,65,5).
		// processBlockEffects repeats the same mapping.
		int newx = blockx;
		int newy = blocky;
		int newz = blockz;
		int side = position.field_72310_e;
		if (side == 0)
		{
			newy--;
		} else if (side == 1)
		{
			newy++;
		} else if (side == 2)
		{
			newz--;
		} else if (side == 3)
		{
			newz++;
		} else if (side == 4)
		{
			newx--;
		} else if (side == 5)
		{
			newx++;
		}
		// Water or lava in that neighbour cell turns the impact into a liquid hit, even though the
		// struck block itself is solid.
		Block liquidcheckblock = worldobj.func_147439_a(newx,newy,newz);
		if (liquidcheckblock != null)
		{
			if ((liquidcheckblock.func_149688_o() == Material.field_151586_h) || (liquidcheckblock.func_149688_o() == Material.field_151587_i))  // check for lava or water
			{
				iswater = true;
			}
		}
		// Every material branch also requires no liquid, so a liquid in front overrides any
		// material and falls to the last branch. A material in no group with no liquid in front
		// sends no packet. Each packet carries the block id, a sound kind from 1 to 9 and a
		// variant index drawn within that kind's count.
		if (materiallist.getGlassList().contains(blockmaterial) && !iswater)
		{
			PacketBulletSoundToClient packet = new PacketBulletSoundToClient(blockx,blocky,blockz,Block.func_149682_b(block),1,randomRoller(4));
			PacketManager.sendToAllAround(packet, point);
			// Glass also spawns a block-crack particle named after its block id, at the block's
			// integer coordinates with zero motion.
			worldobj.func_72869_a("blockcrack_" + Block.func_149682_b(block) + "_1", blockx, blocky, blockz, 0, 0, 0);
		} else if (materiallist.getGroundList().contains(blockmaterial) && !iswater)
		{
			// Within the ground materials, dirt and grass get kind 2, stone, stone brick and stone
			// slab get kind 3 with variant 0 every time, and anything else gets kind 4.
			if ((block instanceof BlockDirt) || (block instanceof BlockGrass))
			{
				PacketBulletSoundToClient packet = new PacketBulletSoundToClient(blockx,blocky,blockz,Block.func_149682_b(block),2,randomRoller(4));
				PacketManager.sendToAllAround(packet, point);
			} else if ((block instanceof BlockStone) || (block instanceof BlockStoneBrick) || (block instanceof BlockStoneSlab))
			{
				PacketBulletSoundToClient packet = new PacketBulletSoundToClient(blockx,blocky,blockz,Block.func_149682_b(block),3,0);
				PacketManager.sendToAllAround(packet, point);
			}else
			{
				PacketBulletSoundToClient packet = new PacketBulletSoundToClient(blockx,blocky,blockz,Block.func_149682_b(block),4,randomRoller(4));
				PacketManager.sendToAllAround(packet, point);
			}
		} else if (materiallist.getMetalList().contains(blockmaterial) && !iswater)
		{
			PacketBulletSoundToClient packet = new PacketBulletSoundToClient(blockx,blocky,blockz,Block.func_149682_b(block),5,randomRoller(5));
			PacketManager.sendToAllAround(packet, point);
		} else if (materiallist.getSandList().contains(blockmaterial) && !iswater)
		{
			PacketBulletSoundToClient packet = new PacketBulletSoundToClient(blockx,blocky,blockz,Block.func_149682_b(block),6,randomRoller(3));
			PacketManager.sendToAllAround(packet, point);
		} else if (materiallist.getWoodList().contains(blockmaterial) && !iswater)
		{
			if (block instanceof BlockWood)  // planks
			{
				PacketBulletSoundToClient packet = new PacketBulletSoundToClient(blockx,blocky,blockz,Block.func_149682_b(block),7,randomRoller(3));
				PacketManager.sendToAllAround(packet, point);
			} else  // logs, foliage, etc.
			{
				PacketBulletSoundToClient packet = new PacketBulletSoundToClient(blockx,blocky,blockz,Block.func_149682_b(block),8,randomRoller(4));
				PacketManager.sendToAllAround(packet, point);
			}
		} else if (iswater)
		{
			PacketBulletSoundToClient packet = new PacketBulletSoundToClient(blockx,blocky,blockz,Block.func_149682_b(block),9,randomRoller(4));
			PacketManager.sendToAllAround(packet, point);
		}
		// thrower stays null when a non-player shooter is not an EntityLivingBase, and that null
		// is what the effect chain and the TNT priming receive.
		EntityLivingBase thrower = null;
		if (isplayer)
		{
			thrower = player;
		} else if (nonplayer instanceof EntityLivingBase)
		{
			thrower = (EntityLivingBase)nonplayer; 
		}
		if (istargetbase)  // this is a target base, score the hit on its dispenser
		{
			// The tile entity at a target block must be an EntityTargetPlain for this cast. The
			// dispenser sits one block below the target unless the target reports dispenser side
			// 2, in which case it is one above. With no tile entity, below is assumed.
			EntityTargetPlain entitytarget = (EntityTargetPlain)worldobj.func_147438_o(blockx,blocky,blockz);
			int new2y = -1;
			if (entitytarget != null)
			{
				if (entitytarget.getDispenserSide() == 2)
				{
					new2y = 1;
				}
			}
			Block dispenserBlock = worldobj.func_147439_a(blockx,blocky + new2y,blockz);
			if (dispenserBlock instanceof BlockTargetDispenser)
			{
				EntityTargetDispenser dispenser = (EntityTargetDispenser)worldobj.func_147438_o(blockx,blocky + new2y,blockz);
				if (dispenser != null)
				{
					// Only a player holding a gun scores. Any other shooter, or a player with a
					// sword or an empty hand, leaves the target and its dispenser untouched.
					if (isplayer && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemGunBase)
					{  // change the score
						ItemGunBase thegun = (ItemGunBase)player.func_71045_bC().func_77973_b();
						// The base score is 5, raised to 7 for pistols and submachine guns and to
						// 6 for shotguns. The distance deduction is 3 under 15 blocks, 2 from 15
						// to under 25, 1 from 25 to under 40 and 0 at 40 or more, so closer shots
						// score less. The three range tests are disjoint, so at most one of them
						// applies.
						int rewardscorebase = 5;
						if ((thegun instanceof ItemGunPistol) || (thegun instanceof ItemGunSubMachineGun))
						{  // it's a pistol, higher score
							rewardscorebase = 7;
						} else if (thegun instanceof ItemGunShotgun)
						{
							rewardscorebase = 6;
						}
						int closerange = 15;
						int medrange = 25;
						int longrange = 40;
						int distancemodifier = 3;
						if (distancetotarget >= longrange)
						{ 
							distancemodifier = 0;
						} if ((distancetotarget < longrange) && (distancetotarget >= medrange))
						{
							distancemodifier = 1;
						} if ((distancetotarget < medrange) && (distancetotarget >= closerange))
						{
							distancemodifier = 2;
						}
						if (thegun.isEffectInGun(player.func_71045_bC(), "scope1"))  // scoped guns score lower
						{
							rewardscorebase--;
						} if (thegun.isEffectInGun(player.func_71045_bC(), "scope2"))
						{
							rewardscorebase = rewardscorebase - 2;
						} if (thegun.isEffectInGun(player.func_71045_bC(), "scope3"))
						{
							rewardscorebase = rewardscorebase - 3;
						}
						ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
						if (!stats.lorvolin_ach_target)
						{
							player.func_71064_a(Lorvolin.ach_20, 1);
						}
						// Scope deductions stack, and the final score is raised to at least 1. For
						// example, a pistol with scope2 at 30 blocks scores 7 - 2 - 1 = 4, and a
						// base-5 gun with scope3 at 5 blocks gives 5 - 3 - 3 = -1, raised to 1.
						int rewardscore = rewardscorebase - distancemodifier;
						if (rewardscore < 1)
						{
							rewardscore = 1;
						}
						// The hit is booked on the dispenser and its high score is raised when the
						// running score passes it. The target block is then removed, and the
						// shooter is told of the destroyed target with the distance truncated to
						// whole blocks.
						dispenser.incrTotalHits();
						dispenser.incrScore(rewardscore);
						int hiscoreamt = dispenser.getHiScore();
						int currscore = dispenser.getScore();
						if (currscore > hiscoreamt)
						{
							dispenser.setHiScore(currscore);
						}
						worldobj.func_147468_f(blockx, blocky, blockz);
						dispenser.func_70296_d();
						PacketManager.sendToPlayer(new PacketDestroyTarget(blockx,blocky,blockz,(int)distancetotarget),player);
					} 
				}
			}
		} else
		{ 
		// processBlockEffects returns false once any effect has acted on the block; only a strike
		// that no effect consumed falls through to the block's own reaction below.
		boolean processstrike = processBlockEffects(effectinfo,thrower,block,blockmaterial,blockx,blocky,blockz,worldobj,position,iswater);
		if (processstrike)
		{	
			if (block instanceof BlockTNT)  //blowup_TNT
			{
				// The TNT block is removed before it is primed, with the thrower, possibly null,
				// passed along as its igniter.
				BlockTNT tnt = (BlockTNT)block;
				worldobj.func_147468_f(blockx, blocky, blockz);
				tnt.func_150114_a(worldobj, blockx, blocky, blockz, 1, thrower);
			} else if ((block instanceof BlockBush) || (block instanceof BlockDeadBush) || (block instanceof BlockDoublePlant) ||
					(block instanceof BlockFlower) || (block instanceof BlockFlowerPot) || (block instanceof BlockLeaves) ||
					(block instanceof BlockPumpkin) || (block instanceof BlockReed) || (block instanceof BlockSkull) ||
					(block instanceof BlockSapling) || (block instanceof BlockSign) || (block instanceof BlockTallGrass) ||
					(block instanceof BlockVine))  //destroy foliage
			{
				worldobj.func_147468_f(blockx, blocky, blockz);
			} else if (block instanceof BlockNote)  // hitting a noteblock, trigger it
			{
				TileEntityNote tileentitynote = (TileEntityNote)worldobj.func_147438_o(blockx,blocky,blockz);
				if (tileentitynote != null)
				{
					tileentitynote.func_145878_a(worldobj, blockx, blocky, blockz);
				}
			} else if (block instanceof BlockButton) //hitting a button, push it
			{
				BlockButton button = (BlockButton)block;
				// Buttons, levers and redstone ore react only to a player shooter, since their
				// activation calls take a player; other shooters leave them as they are.
				if (isplayer)
				{
					button.func_149727_a(worldobj, blockx, blocky, blockz, player, 0, 0, 0, 0);
				}
			} else if (block instanceof BlockLever) //hitting a lever, flip it
			{
				BlockLever lever = (BlockLever)block;
				if (isplayer)
				{
					lever.func_149727_a(worldobj, blockx, blocky, blockz, player, 0, 0, 0, 0);
				}
			} else if (block instanceof BlockRedstoneOre) //hitting redstone ore, click it
			{
				BlockRedstoneOre redstoneore = (BlockRedstoneOre)block;
				if (isplayer)
				{
					redstoneore.func_149699_a(worldobj, blockx, blocky, blockz, player);
				}
			} else if (block instanceof BlockGrass)
			{
				// Grass is stripped: the grass block is removed, then Blocks.field_150346_d is set
				// in the same place.
				worldobj.func_147468_f(blockx, blocky, blockz);
				worldobj.func_147449_b(blockx, blocky, blockz, Blocks.field_150346_d);
			}else if (block instanceof BlockTorch)
			{
				worldobj.func_147468_f(blockx, blocky, blockz);
			}
		}
		}
	}
	/**
	 * Returns the extra damage from a critical hit, or 0 when none lands. totaldmg receives the
	 * bullet-plus-gun total, not the gun alone.
	 */
	public static float calcCriticalHit(Map<String,NBTTagCompound> effectinfo,EntityPlayer player,boolean isplayer,Entity nonplayer,float totaldmg,boolean isshort)
	{
		float rtn = 0.0F;
		int basechance = 5;
		int hitmodifier = 0;
		boolean hitcritical = false;
		int chadjust = 0;
		// criticalhitup raises the crit chance by 10 per card level.
		if (effectinfo.containsKey("criticalhitup"))
		{
			NBTTagCompound cheffectdata = effectinfo.get("criticalhitup");
			int chlvl = cheffectdata.func_74762_e("level");;
			chadjust = chlvl * 10;
		}
		// A player's level band sets the modifier: 1 below 35, then 2, 3 and 4 in five-level steps
		// up to 49, 8 for 50..59, 16 for 60..69, 32 for 70..79, 64 for 80..104, 75 for 105..129,
		// 80 for 130..179, 85 for 180..229, 87 for 230..249 and 90 from 250.
		if (isplayer)
		{
			ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
			int shooterlvl = stats.getCurrentLevel();
			if (shooterlvl < 35)
			{
				hitmodifier = 1;
			} else if ((shooterlvl >= 35) && (shooterlvl < 40))
			{
				hitmodifier = 2;
			} else if ((shooterlvl >= 40) && (shooterlvl < 45))
			{
				hitmodifier = 3;
			} else if ((shooterlvl >= 45) && (shooterlvl < 50))
			{
				hitmodifier = 4;
			} else if ((shooterlvl >= 50) && (shooterlvl < 60))
			{
				hitmodifier = 8;
			} else if ((shooterlvl >= 60) && (shooterlvl < 70))
			{
				hitmodifier = 16;
			} else if ((shooterlvl >= 70) && (shooterlvl < 80))
			{
				hitmodifier = 32;
			}else if ((shooterlvl >= 80) && (shooterlvl < 105))
			{
				hitmodifier = 64;
			}else if ((shooterlvl >= 105) && (shooterlvl < 130))
			{
				hitmodifier = 75;
			}else if ((shooterlvl >= 130) && (shooterlvl < 180))
			{
				hitmodifier = 80;
			}else if ((shooterlvl >= 180) && (shooterlvl < 230))
			{
				hitmodifier = 85;
			}else if ((shooterlvl >= 230) && (shooterlvl < 250))
			{
				hitmodifier = 87;
			}else if (shooterlvl >= 250)
			{
				hitmodifier = 90;
			}else
			{
				hitmodifier = 1;
			}
		} else
		{
			// A non-player shooter's modifier is twice the XP value listed for its own entity
			// class.
			String throwername = HandlerItems.weaponslist.getEntityClassName(nonplayer);
			hitmodifier = HandlerItems.weaponslist.getXPforTarget(throwername) * 2;
		}
		// When the three parts exceed 100, the base is reset so that base plus modifier is exactly
		// 100, and simpleRollResult then always succeeds. Otherwise the card bonus joins the base.
		// For example, level 42 (modifier 3) with criticalhitup 2 rolls on 25 + 3 = 28 and wins 27
		// in 99. Level 250 with criticalhitup 1 sums to 105, which makes the crit certain.
		if (((basechance + hitmodifier + chadjust) > 100))
		{
			basechance = (100 - hitmodifier);
		} else
		{
			basechance = basechance + chadjust;
		}
		hitcritical = simpleRollResult(100,basechance,hitmodifier);
		if (hitcritical || isshort)
		{
			// The bonus is 0.75 of the damage plus 0.25 per criticaldamageup level, with no cap:
			// 10 damage with level 2 gives 1.25 × 10 = 12.5 extra.
			float rtnmultiplier = 0.75F;
			if (effectinfo.containsKey("criticaldamageup"))
			{
				NBTTagCompound cheffectdata2 = effectinfo.get("criticaldamageup");
				int chlvl2 = cheffectdata2.func_74762_e("level");;
				rtnmultiplier = rtnmultiplier + (0.25F * chlvl2);
			}
			rtn = totaldmg * rtnmultiplier;
		}
		return rtn;
	}
	/**
	 * Sorts the fitted effects by their category tag: 1 is status, 2 attack, 3 utility and above 3
	 * gun mod; any other value is ignored. The three rolled groups pour into rtnmap in the order
	 * status, utility, attack, and the same map is returned. Gun-mod cards are never returned; in
	 * this branch only they earn AP, and only for a player shooter. When targetisdead is true
	 * nothing is rolled, and every fitted card of a player shooter earns AP instead.
	 */
	public static Map<String,NBTTagCompound> processEffects(Entity entityhit, EntityPlayer player,Map<String,NBTTagCompound> effectinfo,boolean isplayer,Entity nonplayer,boolean targetisdead,float totaldmg,float criticaldmg,Map<String,NBTTagCompound> rtnmap)
	{
		Map<String,NBTTagCompound> statuseffects = new HashMap<String,NBTTagCompound>();
		Map<String,NBTTagCompound> attackeffects = new HashMap<String,NBTTagCompound>();
		Map<String,NBTTagCompound> utilityeffects = new HashMap<String,NBTTagCompound>();
		Map<String,NBTTagCompound> gunmodeffects = new HashMap<String,NBTTagCompound>();
		int effectcat = 0;
		if (!targetisdead)
		{
		for (Map.Entry<String, NBTTagCompound> entry : effectinfo.entrySet())
		{
			String effect = entry.getKey(); 
			NBTTagCompound effectdata = entry.getValue();
			effectcat = effectdata.func_74762_e("category");
			if (effectcat == 1)
			{
				statuseffects.put(effect, effectdata);
			} else if (effectcat == 2)
			{
				attackeffects.put(effect, effectdata);
			} else if (effectcat == 3)
			{
				utilityeffects.put(effect, effectdata);
			} else if (effectcat > 3)
			{
				gunmodeffects.put(effect, effectdata);
			}
		}
		rtnmap = processStatusEffects(entityhit,player,statuseffects,isplayer,nonplayer,totaldmg,criticaldmg,rtnmap);
		rtnmap = processUtilityEffects(entityhit,player,utilityeffects,isplayer,nonplayer,totaldmg,criticaldmg,rtnmap);
		rtnmap = processAttackEffects(entityhit,player,attackeffects,isplayer,nonplayer,totaldmg,criticaldmg,rtnmap);
		if (isplayer)
		{
			for (Map.Entry<String, NBTTagCompound> entry : gunmodeffects.entrySet())
			{
				String effect = entry.getKey();
				addApToEffectCard(effect,player,entityhit);
			}
		}
		} else
		{
			if (isplayer)
			{
				for (Map.Entry<String, NBTTagCompound> entry : effectinfo.entrySet())
				{
					String effect = entry.getKey();
					addApToEffectCard(effect,player,entityhit);
				}
			}
		}
		return rtnmap;
	}
	/**
	 * Applies a weapon's block effects to the struck block and returns true only when none of them
	 * acted, so that processBlockHit falls back to the block's own reaction. Light and grapple are
	 * checked first and may both fire, and either one ends the chain. Pairwise combinations on
	 * specific block types run next. If none of those matched, at most one single effect acts: the
	 * first applicable in the order transform, fire, ice, explode, lightning, disentegrate,
	 * absorb, teleport.
	 */
	public static boolean processBlockEffects(Map<String,NBTTagCompound> effectinfo, EntityLivingBase thrower,Block block,Material material,int x,int y,int z,World world,MovingObjectPosition position,boolean iswater)
	{
		boolean rtn = true;
		int newx = x;
		int newy = y;
		int newz = z;
		int side = position.field_72310_e;
		if (side == 0)
		{
			newy--;
		} else if (side == 1)
		{
			newy++;
		} else if (side == 2)
		{
			newz--;
		} else if (side == 3)
		{
			newz++;
		} else if (side == 4)
		{
			newx--;
		} else if (side == 5)
		{
			newx++;
		}
		// For a player shooter, the grapple achievement is checked against the fitted card before
		// grapple is applied.
		if (thrower instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)thrower;
			ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
			if (effectinfo.containsKey("grapple") && !stats.lorvolin_ach_grapple)
			{
				player.func_71064_a(Lorvolin.ach_12, 1);
			}
			// Each card fitted to the weapon earns block-hit AP; empty slots do not.
			for (String effect : effectinfo.keySet()) if (!effect.equals("undefined")) addApToEffectCardBlock(effect,player);
		}
		if (effectinfo.containsKey("light"))
		{  //Light plays out differently than other effects
			NBTTagCompound tag = effectinfo.get("light");
			int level = tag.func_74762_e("level");
			// Light works on the neighbour cell in front of the hit face and is also told which
			// face was struck.
			GunBlockEffectHelper.EffectLight(block,level,side,newx,newy,newz,world);
			rtn = false;
		}
		if (effectinfo.containsKey("grapple"))
		{
			NBTTagCompound tag = effectinfo.get("grapple");
			int level = tag.func_74762_e("level");
			// Grapple receives the thrower, possibly null for a non-living shooter, and the
			// neighbour cell in front of the hit face.
			GunBlockEffectHelper.EffectGrapple(thrower,level,side,newx,newy,newz);
			rtn = false;
		}
		if (rtn)
		{
		boolean fireice = false;
		boolean hasmultieffect = false;
		 // effect combinations on specific blocks
		 if (effectinfo.containsKey("fire") && effectinfo.containsKey("transform"))
		 {
			 if (block instanceof BlockLog)
			 {
				 GunBlockEffectHelper.EffectMulti_TF_Log(world,x,y,z);
				 hasmultieffect = true;
				 rtn = false;
			 } 
			 if (block instanceof BlockObsidian)
			 {
				 GunBlockEffectHelper.EffectMulti_TF_Obsidian(world,x,y,z);
				 hasmultieffect = true;
				 rtn = false;
			 }
			 if (block instanceof BlockSand)
			 {
				 GunBlockEffectHelper.EffectMulti_TF_Sand(world,x,y,z);
				 hasmultieffect = true;
				 rtn = false;
			 }
		 }
		 if (effectinfo.containsKey("lightning") && effectinfo.containsKey("transform"))
		 {
			 if (block instanceof BlockSoulSand)
			 {
				 GunBlockEffectHelper.EffectMulti_LT_Soulsand(world,x,y,z);
				 hasmultieffect = true;
				 rtn = false;
			 }
			 if (block instanceof BlockRedstoneOre)
			 {
				 GunBlockEffectHelper.EffectMulti_LT_Redstone(world,x,y,z);
				 hasmultieffect = true;
				 rtn = false;
			 }
		 }
		 if (effectinfo.containsKey("transform") && effectinfo.containsKey("ice"))
		 {
			 if (block instanceof BlockQuartz)
			 {
				 GunBlockEffectHelper.EffectMulti_LTI(world,x,y,z);
				 hasmultieffect = true;
				 rtn = false;
			 }
		 }
		 if (effectinfo.containsKey("explode") && effectinfo.containsKey("transform"))
		 {
			 if (block instanceof BlockTNT)
			 {
				 NBTTagCompound data = effectinfo.get("explode");
				 int explevel = data.func_74762_e("level");
				 data = effectinfo.get("transform");
				 int trlevel = data.func_74762_e("level");
				 // The explode-transform strength is five times the sum of both levels, with a
				 // floor of 10: levels 1 and 1 give 10, levels 3 and 2 give 25.
				 int modifier = 5*(explevel + trlevel);
				 if (modifier < 10)
				 {
					 modifier = 10;
				 }
				 GunBlockEffectHelper.EffectMulti_ET(world,x,y,z,thrower,modifier);
				 hasmultieffect = true;
				 rtn = false;
			 }
		 }
		 if (effectinfo.containsKey("transform") && effectinfo.containsKey("disentegrate"))
		 {
			 if (block instanceof BlockOre)
			 {
				 GunBlockEffectHelper.EffectMulti_TD(world,x,y,z,block);
				 hasmultieffect = true;
				 rtn = false;
			 }
		 }
		 if (effectinfo.containsKey("transform") && effectinfo.containsKey("absorb"))
		 {
			 if (block instanceof BlockSapling)
			 {
				 GunBlockEffectHelper.EffectMulti_AT(world,x,y,z,rand);
				 hasmultieffect = true;
				 rtn = false;
			 }
		 }
		 // Carrying both fire and ice cancels both single effects below, although either may
		 // already have acted inside a combination above.
		 if (effectinfo.containsKey("fire") && effectinfo.containsKey("ice"))
			 {
			 fireice = true;
			 }
			 if (rtn)
			 {
			 // transform alone turns only ore or redstone ore into Blocks.field_150352_o. On other
			 // blocks it does not consume the strike, so later effects still get their turn.
			 if (effectinfo.containsKey("transform") && rtn)
				 {
					 if ((block instanceof BlockRedstoneOre) || (block instanceof BlockOre))
					 {
						GunBlockEffectHelper.EffectTransform(world,x,y,z,Blocks.field_150352_o);
						rtn = false;
					 }
				 } 
			 // Fire and ice work on the neighbour cell in front of the hit face, and ice is also
			 // told whether that cell holds liquid. Explode, lightning, disentegrate and absorb
			 // use the struck block's own position.
			 if (effectinfo.containsKey("fire") && rtn && !fireice)
					 {
					 GunBlockEffectHelper.EffectFire(world,newx,newy,newz,block,x,y,z);
					 rtn = false;
					 }
			 if (effectinfo.containsKey("ice") && rtn && !fireice)
					 {
					 NBTTagCompound effecttag = effectinfo.get("ice");
					 int effectlvl = effecttag.func_74762_e("level");
					 GunBlockEffectHelper.EffectIce(world,block,newx,newy,newz,iswater,effectlvl);
					 rtn = false;
					 }
			 if (effectinfo.containsKey("explode") && rtn)
					 {
					 NBTTagCompound effecttag = effectinfo.get("explode");
					 int effectlvl = effecttag.func_74762_e("level");
					 GunBlockEffectHelper.EffectExplode(world,thrower,effectlvl,x,y,z);
					 rtn = false;
					 }
			 if (effectinfo.containsKey("lightning") && rtn )
					 {
					 GunBlockEffectHelper.EffectLightning(world,thrower,x,y,z);
					 rtn = false;
					 }
			 // disentegrate acts only on bushes, dead bushes and reeds; on any other block the
			 // strike passes on.
			 if (effectinfo.containsKey("disentegrate") && rtn && ((block instanceof BlockBush) || (block instanceof BlockDeadBush) || (block instanceof BlockReed)))
					 {
					 GunBlockEffectHelper.EffectDisentegrate(world,x,y,z,thrower);
					 rtn = false;
					 }
			 // absorb tells a dragon egg (kind 1) from a beacon (kind 2) and passes on for every
			 // other block.
			 if (effectinfo.containsKey("absorb") && rtn)
					 {
					 if (block instanceof BlockDragonEgg)
					 {
						 NBTTagCompound effecttag = effectinfo.get("absorb");
						 int effectlvl = effecttag.func_74762_e("level");
						 GunBlockEffectHelper.EffectAbsorb(world,x,y,z,thrower,effectlvl,1);
						 rtn = false;
					 } else if (block instanceof BlockBeacon)
					 {
						 NBTTagCompound effecttag = effectinfo.get("absorb");
						 int effectlvl = effecttag.func_74762_e("level");
						 GunBlockEffectHelper.EffectAbsorb(world,x,y,z,thrower,effectlvl,2);
						 rtn = false;
					 }
					 }
			 // Teleport fired into a portal block gives the thrower a potion effect for 40 ticks
			 // at amplifier 4; thrower must be non-null here.
			 if (effectinfo.containsKey("teleport") && rtn)
					 {
					 if (block instanceof BlockPortal)
					 {
					 thrower.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H,40,4));
					 rtn = false;
					 }
					 }
			 if (effectinfo.containsKey("wither") && rtn)
					 {
					 }
		}
		}  
		return rtn;
	}
	/**
	 * Keeps each status effect whose roll succeeds, and only EntityLivingBase targets get any. The
	 * chance is 50 + 10 per level through simpleRollResult: level 1 succeeds 59 times in 99, and
	 * level 5 or higher always succeeds.
	 */
	public static Map<String,NBTTagCompound> processStatusEffects(Entity entityhit, EntityPlayer player,Map<String,NBTTagCompound> effectinfo,boolean isplayer,Entity nonplayer,float totaldmg,float criticaldmg,Map<String,NBTTagCompound> rtnmap)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			for (Map.Entry<String, NBTTagCompound> entry : effectinfo.entrySet())
			{
				String effectname = entry.getKey(); 
				NBTTagCompound effectdata = entry.getValue();
				int level = effectdata.func_74762_e("level");
				int chanceforeffect = 50 + (level * 10);
				boolean success = HitProcessingHelper.simpleRollResult(100,chanceforeffect,0);
				if (success)
				{
					rtnmap.put(effectname,effectdata);
				}
			}
		}
		return rtnmap;
	}
	/**
	 * Same rule as processStatusEffects: each attack effect is kept with chance 50 plus 10 per
	 * level, for EntityLivingBase targets only. Any other target gets rtnmap back unchanged.
	 */
	public static Map<String,NBTTagCompound> processAttackEffects(Entity entityhit, EntityPlayer player,Map<String,NBTTagCompound> effectinfo,boolean isplayer,Entity nonplayer,float totaldmg,float criticaldmg,Map<String,NBTTagCompound> rtnmap)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			for (Map.Entry<String, NBTTagCompound> entry : effectinfo.entrySet())
			{
				String effectname = entry.getKey(); 
				NBTTagCompound effectdata = entry.getValue();
				int level = effectdata.func_74762_e("level");
				int chanceforeffect = 50 + (level * 10);
				boolean success = HitProcessingHelper.simpleRollResult(100,chanceforeffect,0);
				
				if (success)
				{
					rtnmap.put(effectname,effectdata);
				}
			}
		}
		return rtnmap;
	}
	/**
	 * Rolls utility effects like the status ones, except that an entry named teleport, matched
	 * without regard to case, is always kept when the target is an EntityLivingBase.
	 */
	public static Map<String,NBTTagCompound> processUtilityEffects(Entity entityhit, EntityPlayer player,Map<String,NBTTagCompound> effectinfo,boolean isplayer,Entity nonplayer,float totaldmg,float criticaldmg,Map<String,NBTTagCompound> rtnmap)
	{
		if (entityhit instanceof EntityLivingBase)
		{
			for (Map.Entry<String, NBTTagCompound> entry : effectinfo.entrySet())
			{
				String effectname = entry.getKey(); 
				NBTTagCompound effectdata = entry.getValue();
				int level = effectdata.func_74762_e("level");
				int chanceforeffect = 50 + (level * 10);
				boolean success = HitProcessingHelper.simpleRollResult(100,chanceforeffect,0);
				if (effectname.equalsIgnoreCase("teleport"))
				{
					success = true;
				}
				if (success)
				{
					rtnmap.put(effectname,effectdata);
				}
			}
		}
		return rtnmap;
	}
	/**
	 * Returns a signed adjustment for an effect against the hit entity's class. The class's XP
	 * value picks a modifier from 1 to 5 in bands of four: up to 4, 5..8, 9..12, 13..16 and above
	 * 16. A strength adds the modifier, a weakness subtracts 6 minus the modifier, and both apply
	 * when both are listed. For example, XP 10 gives modifier 3, so strong-only is +3, weak-only
	 * -3 and both 0; XP 2 gives +1, -5 or -4.
	 */
	public static int compareEntityhit(Entity entityhit,String effect, int lvl)
	{
		int rtn = 0;
		String entityname = HandlerItems.weaponslist.getEntityClassName(entityhit);
		boolean strengthtest = HandlerItems.weaponslist.checkNPCStrength(entityname,effect);
		boolean weaknesstest = HandlerItems.weaponslist.checkNPCWeakness(entityname,effect);
		int xplevel = HandlerItems.weaponslist.getXPforTarget(entityname);
		int modifier = 1;
		if (xplevel <= 4)
		{
			modifier = 1;
		}
		if (xplevel > 4 && xplevel <= 8)
		{
			modifier = 2;
		}
		if (xplevel > 8 && xplevel <= 12)
		{
			modifier = 3;
		}
		if (xplevel > 12 && xplevel <= 16)
		{
			modifier = 4;
		}
		if (xplevel > 16)
		{
			modifier = 5;
		}
		if (strengthtest)
		{
			rtn = rtn + modifier;
		}
		if (weaknesstest)
		{
			rtn = rtn - (6 - modifier);
		}
		return rtn;
	}
	/**
	 * Returns a factor for an effect of level lvl against the hit entity. For non-player classes,
	 * a weakness without a matching strength gives 1.5 at level 3 or below and 2.0 above. A
	 * strength without a weakness gives 0.0 at level 3 or below and 0.5 above. Neither or both
	 * keeps 1.0. Entities whose class name is EntityPlayer are judged by
	 * ArmorEffectHelper.comparePlayerEffects. Teleport returns -1.0 in every case, overriding both
	 * paths.
	 */
	public static float compareEntityHitForEffect(Entity entityhit,String effect, int lvl,EntityPlayer player,boolean isplayer,Entity nonplayer)
	{
		float rtn = 1.0F;
		boolean cutoff = false;
		String entityname = HandlerItems.weaponslist.getEntityClassName(entityhit);
		if ("teleport".equals(effect))
		{
			cutoff = true;
		}
		boolean strengthtest = false;
		boolean weaknesstest = false;
		if (!"EntityPlayer".equals(entityname))
		{
		strengthtest = HandlerItems.weaponslist.checkNPCStrength(entityname,effect);
		weaknesstest = HandlerItems.weaponslist.checkNPCWeakness(entityname,effect);
		if (lvl <= 3)
		{
			if (weaknesstest)
			{
				if (!strengthtest)
				{
					rtn = 1.5F;
				}	
			}
		} else //(lvl > 3)
		{
			if (weaknesstest)
			{
				if (!strengthtest)
				{
					rtn = 2.0F;
				}
			}
			if (!weaknesstest)
			{
				if (strengthtest)
				{
					rtn = 0.5F;
				}
			}
		}
		if (lvl <= 3)
		{
			if (!weaknesstest)
			{
				if (strengthtest)
				{
					rtn = 0.0F;
				}		
			}
		}
		} else
		{
			rtn = ArmorEffectHelper.comparePlayerEffects(entityhit,player,isplayer,nonplayer,effect,lvl);
		}
		if (cutoff)
		{
			rtn = -1.0F;
		}
		return rtn;
	}
	/**
	 * Adds AP from hitting entityhit to the matching card on the held gun or sword; nothing
	 * happens when the held weapon lacks that card. The card's level, AP and threshold live in
	 * properties keyed by its slot number, and those keys must match the ones written elsewhere
	 * exactly as spelled here.
	 */
	public static void addApToEffectCard(String effectname,EntityPlayer player,Entity entityhit)
	{
		String targetname = "";
		int targetAP = 0;
		if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemGunBase)
		{
			ItemStack stack = player.func_71045_bC();
			ItemGunBase currentgun = (ItemGunBase)stack.func_77973_b();
			if (currentgun.isEffectInGun(stack, effectname))
			{
				int slot = currentgun.GetEffectSlotNum(stack, effectname);
				targetname = HandlerItems.weaponslist.getEntityClassName(entityhit);
				targetAP = HandlerItems.weaponslist.getAPforTarget(targetname);
				float apmultiplier = 1.0F;
				int level = currentgun.getGunPropertyInt(stack, "effectlvl_" + slot);
				int ap = currentgun.getGunPropertyInt(stack, "effectap_" + slot);
				int nextlevel = currentgun.getGunPropertyInt(stack, "effecnextlvl_" + slot);
				// apup levels 1..5 scale the target's AP by 1.10, 1.25, 1.50, 1.75 and 2.00; any
				// other level keeps 1.0.
				if (currentgun.isEffectInGun(stack, "apup"))
				{
					int apupslot =  currentgun.GetEffectSlotNum(stack,"apup");
					int apuplvl = currentgun.getGunPropertyInt(stack, "effectlvl_" + apupslot);
					if (apuplvl == 1)
					{
						apmultiplier = 1.10F;
					} else if (apuplvl == 2)
					{
						apmultiplier = 1.25F;
					} else if (apuplvl == 3)
					{
						apmultiplier = 1.50F;
					} else if (apuplvl == 4)
					{
						apmultiplier = 1.75F;
					} else if (apuplvl == 5)
					{
						apmultiplier = 2.00F;
					}
				}
				float earnedap = apmultiplier * targetAP;
				int finalap = ap + Math.round(earnedap);
				int rtnlvl = level;
				int rtnnxtlvl = nextlevel;
				// At most one level is gained per hit and level 5 is the cap, after which AP keeps
				// accumulating. For example, level 2 with 590 AP and a 600 threshold, hitting a
				// target worth 8 with apup 3, gains 12: 602 reaches the threshold, so the card
				// becomes level 3 with a threshold of 600 + 200 × 3 = 1200.
				if (finalap >= nextlevel && level < 5)
				{
					rtnlvl = level + 1;
					rtnnxtlvl = nextlevel + (200 * rtnlvl);
				}
				currentgun.setEffectData(player, stack, effectname,rtnlvl,rtnnxtlvl,finalap,slot);
			}
		} else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemSwordBase)
		{
			ItemStack stack = player.func_71045_bC();
			ItemSwordBase currentgun = (ItemSwordBase)stack.func_77973_b();
			if (currentgun.isEffectInSword(stack, effectname))
			{
				int slot = currentgun.GetEffectSlotNum(stack, effectname);
				targetname = HandlerItems.weaponslist.getEntityClassName(entityhit);
				targetAP = HandlerItems.weaponslist.getAPforTarget(targetname);
				float apmultiplier = 1.0F;
				int level = currentgun.getSwordPropertyInt(stack, "effectlvl_" + slot);
				int ap = currentgun.getSwordPropertyInt(stack, "effectap_" + slot);
				int nextlevel = currentgun.getSwordPropertyInt(stack, "effecnextlvl_" + slot);
				if (currentgun.isEffectInSword(stack, "apup"))
				{
					int apupslot =  currentgun.GetEffectSlotNum(stack,"apup");
					int apuplvl = currentgun.getSwordPropertyInt(stack, "effectlvl_" + apupslot);
					if (apuplvl == 1)
					{
						apmultiplier = 1.10F;
					} else if (apuplvl == 2)
					{
						apmultiplier = 1.25F;
					} else if (apuplvl == 3)
					{
						apmultiplier = 1.50F;
					} else if (apuplvl == 4)
					{
						apmultiplier = 1.75F;
					} else if (apuplvl == 5)
					{
						apmultiplier = 2.00F;
					}
				}
				float earnedap = apmultiplier * targetAP;
				int finalap = ap + Math.round(earnedap);
				int rtnlvl = level;
				int rtnnxtlvl = nextlevel;
				if (finalap >= nextlevel && level < 5)
				{
					rtnlvl = level + 1;
					rtnnxtlvl = nextlevel + (200 * rtnlvl);
				}
				currentgun.setEffectData(player, stack, effectname,rtnlvl,rtnnxtlvl,finalap,slot);
			}
		}
	}
	/**
	 * The block-hit version of addApToEffectCard: the earned AP is a random 0..2 instead of the
	 * target's AP, and the threshold grows by a flat 200 per level. Reaching the threshold from
	 * level 1 grants the first-effect achievement. Reaching it at level 5 or above grants the
	 * effect-master achievement, each time the flag is still false.
	 */
	public static void addApToEffectCardBlock(String effectname,EntityPlayer player)
	{
		int targetAP = 0;
		if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemGunBase)
		{
			ItemStack stack = player.func_71045_bC();
			ItemGunBase currentgun = (ItemGunBase)stack.func_77973_b();
			if (currentgun.isEffectInGun(stack, effectname))
			{
				int slot = currentgun.GetEffectSlotNum(stack, effectname);
				targetAP = rand.nextInt(3);
				float apmultiplier = 1.0F;
				int level = currentgun.getGunPropertyInt(stack, "effectlvl_" + slot);
				int ap = currentgun.getGunPropertyInt(stack, "effectap_" + slot);
				int nextlevel = currentgun.getGunPropertyInt(stack, "effecnextlvl_" + slot);
				if (currentgun.isEffectInGun(stack, "apup"))
				{
					int apupslot =  currentgun.GetEffectSlotNum(stack,"apup");
					int apuplvl = currentgun.getGunPropertyInt(stack, "effectlvl_" + apupslot);
					if (apuplvl == 1)
					{
						apmultiplier = 1.10F;
					} else if (apuplvl == 2)
					{
						apmultiplier = 1.25F;
					} else if (apuplvl == 3)
					{
						apmultiplier = 1.50F;
					} else if (apuplvl == 4)
					{
						apmultiplier = 1.75F;
					} else if (apuplvl == 5)
					{
						apmultiplier = 2.00F;
					}
				}
				float earnedap = apmultiplier * targetAP;
				int finalap = ap + Math.round(earnedap);
				int rtnlvl = level;
				int rtnnxtlvl = nextlevel;
				// Example: level 1 with 199 AP and a 200 threshold, a roll of 2 and apup 2, gives
				// Math.round(2.5) = 3. The total of 202 meets the threshold, so the card becomes
				// level 2 with a threshold of 400.
				if (finalap >= nextlevel)
				{
					if (level < 5)
					{
						rtnlvl = level + 1;
						rtnnxtlvl = nextlevel + 200;
						if (level == 1)
						{
							ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
							if (!stats.lorvolin_ach_firsteffect)
							{
								player.func_71064_a(Lorvolin.ach_10, 1);
							}
						} 
					} else
					{
						ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
						if (!stats.lorvolin_ach_effectmaster)
						{
							player.func_71064_a(Lorvolin.ach_9, 1);
						}
					}
				}
				currentgun.setEffectData(player, stack, effectname,rtnlvl,rtnnxtlvl,finalap,slot);
			}
		} else if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemSwordBase)
		{
			ItemStack stack = player.func_71045_bC();
			ItemSwordBase currentgun = (ItemSwordBase)stack.func_77973_b();
			if (currentgun.isEffectInSword(stack, effectname))
			{
				int slot = currentgun.GetEffectSlotNum(stack, effectname);
				targetAP = rand.nextInt(3);
				float apmultiplier = 1.0F;
				int level = currentgun.getSwordPropertyInt(stack, "effectlvl_" + slot);
				int ap = currentgun.getSwordPropertyInt(stack, "effectap_" + slot);
				int nextlevel = currentgun.getSwordPropertyInt(stack, "effecnextlvl_" + slot);
				if (currentgun.isEffectInSword(stack, "apup"))
				{
					int apupslot =  currentgun.GetEffectSlotNum(stack,"apup");
					int apuplvl = currentgun.getSwordPropertyInt(stack, "effectlvl_" + apupslot);
					if (apuplvl == 1)
					{
						apmultiplier = 1.10F;
					} else if (apuplvl == 2)
					{
						apmultiplier = 1.25F;
					} else if (apuplvl == 3)
					{
						apmultiplier = 1.50F;
					} else if (apuplvl == 4)
					{
						apmultiplier = 1.75F;
					} else if (apuplvl == 5)
					{
						apmultiplier = 2.00F;
					}
				}
				float earnedap = apmultiplier * targetAP;
				int finalap = ap + Math.round(earnedap);
				int rtnlvl = level;
				int rtnnxtlvl = nextlevel;
				if (finalap >= nextlevel)
				{
					if (level < 5)
					{
						rtnlvl = level + 1;
						rtnnxtlvl = nextlevel + 200;
						if (level == 1)
						{
							ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
							if (!stats.lorvolin_ach_firsteffect)
							{
								player.func_71064_a(Lorvolin.ach_10, 1);
							}
						} 
					} else
					{
						ExtendedPlayerStats stats = ExtendedPlayerStats.get(player);
						if (!stats.lorvolin_ach_effectmaster)
						{
							player.func_71064_a(Lorvolin.ach_9, 1);
						}
					}
				}
				currentgun.setEffectData(player, stack, effectname,rtnlvl,rtnnxtlvl,finalap,slot);
			}
		}
	}
	/**
	 * Awards kill stats, achievements, XP and GP to the player for a bullet hit
	 * 
	 * @param entityhit
	 * @param dead
	 * @param dmg
	 * @param player
	 * @param stats
	 * @param effectinfo
	 */
	public static void applyPlayerStats(Entity entityhit,boolean dead,float dmg,EntityPlayer player,ExtendedPlayerStats stats,Map<String,NBTTagCompound> effectinfo)
	{
		String targetname = HandlerItems.weaponslist.getEntityClassName(entityhit);
		int currlevel = stats.getCurrentLevel();
		int targetGP = 0;
		float xpmultiplier = 1.0F;
		float gpmultiplier = 1.0F;
		int bonus = 0;
		// Every hit counts; everything else here is awarded only for a kill.
		stats.incrTotalhits();
		// bonus is a flat 1 added to both XP and GP after their multipliers, and it is set only on
		// a kill.
		if (dead)
		{
			bonus = 1;
			stats.incrTotalKills();
			targetGP = HandlerItems.weaponslist.getGPforTarget(targetname);
			
			if (!stats.lorvolin_ach_firstkill)
			{
				player.func_71064_a(Lorvolin.ach_3, 1);
			}
			if ((effectinfo.containsKey("scope1") || effectinfo.containsKey("scope2") || effectinfo.containsKey("scope3"))
					&& !stats.lorvolin_ach_scopedkill)
			{
				player.func_71064_a(Lorvolin.ach_16, 1);
			}
			if (effectinfo.containsKey("fullauto") && !stats.lorvolin_ach_autofirekill)
			{
				player.func_71064_a(Lorvolin.ach_17, 1);
			}
			if (effectinfo.containsKey("silent") && !stats.lorvolin_ach_silencedkill)
			{
				player.func_71064_a(Lorvolin.ach_18, 1);
			}
			// Milestones compare the total right after this kill's increment, so each one fires on
			// exactly the kill that reaches 100, 1,000, 10,000, 100,000 or 1,000,000.
			int awardkills = stats.getTotalKills();
			if (awardkills == 100)
			{
				if (!stats.lorvolin_ach_100kill)
				{
					player.func_71064_a(Lorvolin.ach_4, 1);
				}
			} else if (awardkills == 1000)
			{
				if (!stats.lorvolin_ach_1000kill)
				{
					player.func_71064_a(Lorvolin.ach_5, 1);
				}
			} else if (awardkills == 10000)
			{
				if (!stats.lorvolin_ach_10000kill)
				{
					player.func_71064_a(Lorvolin.ach_6, 1);
				}
			} else if (awardkills == 100000)
			{
				if (!stats.lorvolin_ach_100000kill)
				{
					player.func_71064_a(Lorvolin.ach_7, 1);
				}
			} else if (awardkills == 1000000)
			{
				if (!stats.lorvolin_ach_1000000kill)
				{
					player.func_71064_a(Lorvolin.ach_8, 1);
				}
			}
			
			// xpup and gpup levels 1..5 map to 1.10, 1.25, 1.50, 1.75 and 2.00; any other level
			// keeps 1.0.
			if (effectinfo.containsKey("xpup"))
			{
				NBTTagCompound data = effectinfo.get("xpup");
				int xpuplvl = data.func_74762_e("level");
				if (xpuplvl == 1)
				{
					xpmultiplier = 1.10F;
				} else if (xpuplvl == 2)
				{
					xpmultiplier = 1.25F;
				} else if (xpuplvl == 3)
				{
					xpmultiplier = 1.50F;
				} else if (xpuplvl == 4)
				{
					xpmultiplier = 1.75F;
				} else if (xpuplvl == 5)
				{
					xpmultiplier = 2.00F;
				}
			}
			if (effectinfo.containsKey("gpup"))
			{
				NBTTagCompound data2 = effectinfo.get("gpup");
				int gpuplvl = data2.func_74762_e("level");
				if (gpuplvl == 1)
				{
					gpmultiplier = 1.10F;
				} else if (gpuplvl == 2)
				{
					gpmultiplier = 1.25F;
				} else if (gpuplvl == 3)
				{
					gpmultiplier = 1.50F;
				} else if (gpuplvl == 4)
				{
					gpmultiplier = 1.75F;
				} else if (gpuplvl == 5)
				{
					gpmultiplier = 2.00F;
				}
			}
			// Example: a target worth 20 XP with xpup 3 and 12 GP with gpup 1 yields 20 × 1.5 + 1
			// = 31 XP and 12 × 1.1 + 1 = 14.2 GP. These are stored rounded as 31 and 14, while the
			// status message shows the unrounded floats.
			int rank = HandlerItems.weaponslist.getXPforTarget(targetname);
			int targetXP = calcExperienceGained(rank, stats.calcNextLevel(currlevel),currlevel);
			float subtotalxp = xpmultiplier * targetXP + bonus;
			float subtotalgp = gpmultiplier * targetGP + bonus;
			stats.addXPtoPlayer(Math.round(subtotalxp));
			stats.addGPtoPlayer(Math.round(subtotalgp));
			String message = "";
			message = message + "XP: " + subtotalxp + " ";
			message = message + "GP: " + subtotalgp + " ";
			message = message + "Earned";
			
			// Stats are saved and synced before the packets are built, so the update packet
			// carries totals that already include this kill's award.
			ExtendedPlayerStats.saveProxyData(player);
			stats.syncExtendedProperties();

			PacketManager.sendToPlayer(new PacketUpdatePlayerStats(dead,stats.getTotalExp(),stats.getTotalCredits(),stats.getCurrentLevel(),
						stats.getNextLevel()), player);
			PacketManager.sendToPlayer(new PacketStatusMessage(120,message),player);
		}
	}
	/**
	 * Turns a target's rank into XP, scaled by the player's next-level value and damped by the
	 * current level. lvlmodifier drops through the bands 5, 4, 3, 2, 1.5 and 1 as the level passes
	 * 51, 101, 151, 201 and 251. A smaller lvlmodifier makes the divisor grow faster with level.
	 */
	public static int calcExperienceGained(int rank, int nextlevel,int currentlevel)
	{
		int rtn = 0;
			float lvlmodifier = 5.0F;
 		if (currentlevel < 51)
		{
			lvlmodifier = 5.0F;
		} else if (currentlevel >= 51 && currentlevel < 101)
		{
			lvlmodifier = 4.0F;
		}else if (currentlevel >= 101 && currentlevel < 151)
		{
			lvlmodifier = 3.0F;
		}else if (currentlevel >= 151 && currentlevel < 201)
		{
			lvlmodifier = 2.0F;
		}else if (currentlevel >= 201 && currentlevel < 251)
		{
			lvlmodifier = 1.5F;
		}else if (currentlevel >= 251)
		{
			lvlmodifier = 1.0F;
		} 
		// The division by lvlmodifier is done in floating point. Example: nextlevel 1080 at level
		// 10 with rank 3 gives 1080 / (20 + 2) / 5.4 × 3 = 27.27, which rounds to 27. A result of
		// 0, as from rank 0, is raised to 1.
		rtn = Math.round(nextlevel /(20 + (currentlevel/lvlmodifier))/5.40F * rank);
		if (rtn == 0)
		{
			rtn = 1;
		}
		return rtn;
	}
}
