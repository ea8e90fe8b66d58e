/*
 * Builds lookup tables for entities and weapons, keyed by class-name strings or by items, and
 * answers queries against them. All the maps are static, so every instance reads and writes the
 * same tables, and the constructor fills the bullet-type, strength/weakness, steal, drop,
 * transform and stats maps. getEntityClassName turns a hit Entity into the string key the other
 * lookups expect. That key then feeds checkNPCStrength, checkNPCWeakness, the get*ListData getters
 * and the XP, GP and AP getters. Weapons and rarity-sorted items enter only through the register
 * methods, and the random item getters draw from what those calls stored.
 */
package lorvolin.help;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityGiantZombie;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

//INI the various lists
public class ListInfo 
{
	//BulletType - 0 is undefined, 1 is pistol, 2 is shotgun, 3 is rifle, 4 is launcher, 5 is musket, 6 is misc
	private static Map<String, Integer> bullettype = new HashMap<String, Integer>();
	
	//GunType - value holds gun type, main key hold Item
	private static Map<Item, Integer> guntype = new HashMap<Item, Integer>();
	/**
	 * Maps the index given to registerWeaponForType to a compound holding gunname and gunclass.
	 * Two items registered with the same index share one entry, and the later call overwrites the
	 * name and class.
	 */
	private static Map<Integer,NBTTagCompound> gundata = new HashMap<Integer, NBTTagCompound>();
	
	//NPCStrengths - valueofstrengthlist List holds strengths for each entity passed in
	private static Map<String, ArrayList<String>> npcstrengths = new HashMap<String, ArrayList<String>>(); 
	/**
	 * Weakness lists are keyed like npcstrengths. An entity with no weaknesses still gets an empty
	 * list, so a lookup for a listed entity finds a list rather than null.
	 */
	private static Map<String, ArrayList<String>> npcweaknesses = new HashMap<String, ArrayList<String>>();
	/**
	 * Holds per-entity compounds built by addDataForStealList: the entity name plus five short
	 * slots. EntityPlayer has an entry here, unlike npcdrop.
	 */
	private static Map<String, NBTTagCompound > npcsteal = new HashMap<String, NBTTagCompound>(); 
	/**
	 * Same layout as npcsteal, written by addDataForTransformList, with EntityPlayer included.
	 */
	private static Map<String, NBTTagCompound > npctransform = new HashMap<String, NBTTagCompound>();
	/**
	 * Same layout again, written by addDataForDropList. It has no EntityPlayer entry, so
	 * getDropListData returns null for a player.
	 */
	private static Map<String, NBTTagCompound > npcdrop = new HashMap<String, NBTTagCompound>();
	/**
	 * Holds per-entity compounds with targetname and the xp, gp and ap ints. They are read back by
	 * three getters that fall back to 0 when a name has no entry.
	 */
	private static Map<String, NBTTagCompound > npcstats = new HashMap<String, NBTTagCompound>();
	/**
	 * The three rarity pools are keyed 0..n-1 in registration order by registerItemsByRarity. The
	 * random getters rely on these keys being contiguous from 0, so nothing else should put into
	 * these maps.
	 */
	private static Map<Integer, Item> rareitems = new HashMap<Integer, Item>();
	private static Map<Integer, Item> commonitems = new HashMap<Integer, Item>();
	private static Map<Integer, Item> uncommonitems = new HashMap<Integer, Item>();
	
	/**
	 * Each construction reruns every initializer against the shared static maps. A second instance
	 * replaces the same keys with equal data rather than adding more, and it leaves the rarity
	 * pools as they were because iniRarityLists adds nothing.
	 */
	public ListInfo()
	{
		// Each initializer writes its own map, so the order of these calls does not change the
		// resulting tables.
		this.BulletTypeINI();
		this.iniNPCLists();
		this.iniStealList();
		this.iniDropList();
		this.iniTransformList();
		this.iniStatsList();
		this.iniRarityLists();
	}
	
	//tree of rarities
	public void iniRarityLists()
	{
	}
	
	/**
	 * Appends the item to the pool for rarity 1, 2 or 3, using the pool's current size as the key.
	 * For example, two common items land at keys 0 and 1, and the pool size becomes 2. Any other
	 * rarity value is silently ignored. Registering the same item twice stores it under two keys,
	 * which doubles its chance in the random getters.
	 */
	public void registerItemsByRarity(Item item, int rarity)
	{
		int currindex = 0;
		if(rarity == 1)
		{
			// Using the size as the next key only avoids collisions while this method is the sole
			// writer to the pool, since the keys stay dense from 0.
			currindex = ListInfo.commonitems.size();
			ListInfo.commonitems.put(currindex, item);
		}
		else if(rarity == 2)
		{
			currindex = ListInfo.uncommonitems.size();
			ListInfo.uncommonitems.put(currindex, item);
		}
		else if(rarity == 3)
		{
			currindex = ListInfo.rareitems.size();
			ListInfo.rareitems.put(currindex, item);
		}
	}
	
	//INI bullet types
	public void BulletTypeINI()
	{
		// Keys are case-sensitive, and getBulletTypeValue must be given exactly these spellings.
		// For example, Rifle yields 3 and Misc yields 6.
		ListInfo.bullettype.put("undefined", 0);
		ListInfo.bullettype.put("Pistol", 1);
		ListInfo.bullettype.put("Shotgun", 2);
		ListInfo.bullettype.put("Rifle", 3);
		ListInfo.bullettype.put("Launcher", 4);
		ListInfo.bullettype.put("Musket", 5);
		ListInfo.bullettype.put("Misc", 6);
		
	}
	
	//INI NPC strength and weakness lists
	public void iniNPCLists()
	{
		ArrayList<String> tempnpcstrengths = new ArrayList<String>();
		ArrayList<String> tempnpcweaknesses = new ArrayList<String>();
		
		//ENDER DRAGON
		tempnpcstrengths = new ArrayList<String>();
		// Each entity block allocates fresh lists because the maps store the list object itself.
		// Reusing one list would make later additions appear under every earlier key.
		tempnpcweaknesses = new ArrayList<String>();
		// These keys must match the strings getEntityClassName returns, since that is how callers
		// reach the lists.
		String npcname = "EntityDragon";
		tempnpcstrengths.add("teleport");
		tempnpcstrengths.add("disentegrate");
		tempnpcstrengths.add("physical");
		tempnpcstrengths.add("explode");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		// An empty weakness list is stored even when nothing is added, so checkNPCWeakness finds a
		// list and simply answers false.
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//WITHER
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityWither";
		tempnpcstrengths.add("wither");
		tempnpcstrengths.add("ice");
		tempnpcstrengths.add("disentegrate");				
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//BLAZE
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityBlaze";
		tempnpcstrengths.add("poison");
		tempnpcstrengths.add("lightning");
		// Ice is a Blaze weakness but not a strength, so only checkNPCWeakness reports it for this
		// entity.
		tempnpcweaknesses.add("ice");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//CAVESPIDER
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityCaveSpider";
		tempnpcstrengths.add("poison");
		tempnpcstrengths.add("blind");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//CREEPER
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityCreeper";
		tempnpcstrengths.add("explode");				//explosion
		tempnpcstrengths.add("lightning");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//ENDERMAN
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityEnderman";
		tempnpcstrengths.add("steal");
		tempnpcstrengths.add("slow"); 
		tempnpcweaknesses.add("ice");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//GHAST
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityGhast";
		tempnpcstrengths.add("transform");
		tempnpcweaknesses.add("ice");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		// GIANT ZOMBIE
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityGiantZombie";
		tempnpcstrengths.add("absorb");
		tempnpcweaknesses.add("magnum");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		// IRON GOLEM
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityIronGolem";
		tempnpcstrengths.add("physical");
		tempnpcstrengths.add("fire");
		tempnpcstrengths.add("ice");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		// MAGMA CUBE
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityMagmaCube";
		tempnpcstrengths.add("weakness");
		tempnpcstrengths.add("explode");
		tempnpcweaknesses.add("ice");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//PIGZOMBIE
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityPigZombie";
		tempnpcstrengths.add("lightning");
		tempnpcstrengths.add("confuse");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//SILVERFISH
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		// Spelled with a capital F to match what getEntityClassName returns for a silverfish. The
		// string differs from the game class name, but both sides agree, and both must change
		// together.
		npcname = "EntitySilverFish";
		tempnpcstrengths.add("physical");
		tempnpcstrengths.add("ice");
		tempnpcstrengths.add("steal");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//SKELETON
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntitySkeleton";
		tempnpcstrengths.add("wither");
		tempnpcstrengths.add("ice");
		tempnpcstrengths.add("blind");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//SLIME
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntitySlime";
		tempnpcstrengths.add("confuse");
		tempnpcstrengths.add("slow");
		tempnpcstrengths.add("blind");
		tempnpcweaknesses.add("physical");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//SNOW MAN
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntitySnowman";
		tempnpcstrengths.add("ice");
		tempnpcstrengths.add("wither");
		tempnpcweaknesses.add("fire");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//SPIDER
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntitySpider";
		tempnpcstrengths.add("poison");
		tempnpcstrengths.add("blind");			
		tempnpcstrengths.add("slow");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//WITCH
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityWitch";
		tempnpcstrengths.add("poison");
		tempnpcstrengths.add("steal");
		tempnpcstrengths.add("disentegrate");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//ZOMBIE
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityZombie";
		tempnpcstrengths.add("physical");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//BAT
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		// Bat carries ten strengths, the longest list here. checkNPCStrength answers true for any
		// of these ten effect names.
		npcname = "EntityBat";
		tempnpcstrengths.add("steal");
		tempnpcstrengths.add("poison");
		tempnpcstrengths.add("confuse");
		tempnpcstrengths.add("slow");
		tempnpcstrengths.add("weakness");
		tempnpcstrengths.add("blind");
		tempnpcstrengths.add("fire");
		tempnpcstrengths.add("ice");
		tempnpcstrengths.add("disentegrate");
		tempnpcstrengths.add("lightning");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//CHICKEN
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityChicken";
		tempnpcstrengths.add("confuse");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//COW
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityCow";
		tempnpcstrengths.add("physical");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//HORSE
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityHorse";
		tempnpcstrengths.add("slow");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//MOOSHROOM
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityMooshroom";
		tempnpcstrengths.add("poison");
		tempnpcstrengths.add("physical");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//OCELOT
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityOcelot";
		tempnpcstrengths.add("confuse");
		tempnpcstrengths.add("slow");
		tempnpcstrengths.add("disentegrate");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//PIG
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityPig";
		tempnpcstrengths.add("confuse");
		tempnpcstrengths.add("slow");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//SHEEP
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntitySheep";
		tempnpcstrengths.add("ice");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//SQUID
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntitySquid";
		tempnpcstrengths.add("ice");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//VILLAGER
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityVillager";
		tempnpcstrengths.add("steal");
		tempnpcstrengths.add("blind");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
		
		//WOLF
		tempnpcstrengths = new ArrayList<String>();
		tempnpcweaknesses = new ArrayList<String>();
		npcname = "EntityWolf";
		tempnpcstrengths.add("disentegrate");
		tempnpcstrengths.add("physical");
		tempnpcstrengths.add("slow");
		tempnpcstrengths.add("confuse");
		this.npcstrengths.put(npcname, tempnpcstrengths);
		this.npcweaknesses.put(npcname, tempnpcweaknesses);
	}
	
	//INI Steal List
	public void iniStealList()
	{
		// All five slots are zero and passed unchanged to every entity, so each steal compound
		// differs from the others only in its entityname.
		short rareitem  		= 0;
		short uncommonitem 		= 0;
		short commonitem_a 		= 0;
		short commonitem_b 		= 0;
		short commonitem_c 		= 0;
										
		// Names must match getEntityClassName output. EntityPlayer is included at the end, so a
		// player also has a steal entry.
		this.addDataForStealList("EntityDragon", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityWither", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityBlaze", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityCaveSpider", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityCreeper", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityEnderman", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityGhast", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityGiantZombie", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityIronGolem", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityMagmaCube", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityPigZombie", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntitySilverFish", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntitySkeleton", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntitySlime", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntitySnowman", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntitySpider", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityWitch", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityZombie", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		
		this.addDataForStealList("EntityBat", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityChicken", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityCow", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityHorse", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityMooshroom", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityOcelot", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityPig", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntitySheep", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntitySquid", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityVillager", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityWolf", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForStealList("EntityPlayer", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
	}
	
	
	/**
	 * Builds one drop compound per entity with the same five zero slots. Unlike the steal and
	 * transform lists, it has no EntityPlayer entry.
	 */
	public void iniDropList()
	{
		short rareitem  		= 0;
		short uncommonitem 		= 0;
		short commonitem_a 		= 0;
		short commonitem_b 		= 0;
		short commonitem_c 		= 0;
				
		this.addDataForDropList("EntityDragon", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityWither", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityBlaze", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityCaveSpider", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityCreeper", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityEnderman", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityGhast", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityGiantZombie", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityIronGolem", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityMagmaCube", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityPigZombie", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntitySilverFish", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntitySkeleton", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntitySlime", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntitySnowman", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntitySpider", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityWitch", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityZombie", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityBat", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityChicken", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityCow", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityHorse", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityMooshroom", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityOcelot", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityPig", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntitySheep", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntitySquid", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityVillager", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForDropList("EntityWolf", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		
		
	}
	
	/**
	 * Builds the transform compounds, again with every slot zero, for the same names as the steal
	 * list, EntityPlayer included.
	 */
	public void iniTransformList()
	{
		short rareitem  		= 0;
		short uncommonitem 		= 0;
		short commonitem_a 		= 0;
		short commonitem_b 		= 0;
		short commonitem_c 		= 0;
				
		this.addDataForTransformList("EntityDragon", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityWither", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityBlaze", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityCaveSpider", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityCreeper", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityEnderman", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityGhast", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityGiantZombie", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityIronGolem", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityMagmaCube", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityPigZombie", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntitySilverFish", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntitySkeleton", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntitySlime", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntitySnowman", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntitySpider", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityWitch", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityZombie", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityBat", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityChicken", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityCow", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityHorse", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityMooshroom", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityOcelot", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityPig", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntitySheep", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntitySquid", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityVillager", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityWolf", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
		this.addDataForTransformList("EntityPlayer", rareitem, uncommonitem, commonitem_a, commonitem_b, commonitem_c);
	
	}
	
	/**
	 * Returns true only when entityname has a strength list containing effectname exactly.
	 * Matching is case-sensitive, so Ice does not match ice. For example, EntityBlaze with poison
	 * gives true, while EntityBlaze with ice gives false. EntityPlayer and Unknown have no
	 * strength list, so they always give false.
	 */
	public boolean checkNPCStrength(String entityname, String effectname)
	{
		boolean rtn = false;
		ArrayList<String> strengthlist = this.npcstrengths.get(entityname);
		// A missing key yields null from the map. This check turns unlisted entities into a false
		// result instead of an exception.
		if(strengthlist != null)
		{
			if(strengthlist.contains(effectname))
			{
				rtn = true;
			}
		}
		
		return rtn;
	}
	
	/**
	 * Mirrors checkNPCStrength over npcweaknesses. EntitySnowman with fire gives true, and
	 * EntityZombie gives false for every effect because its list is empty.
	 */
	public boolean checkNPCWeakness(String entityname, String effectname)
	{
		boolean rtn = false;
		ArrayList<String> weaknesslist = this.npcweaknesses.get(entityname);
		if(weaknesslist != null)
		{
			if(weaknesslist.contains(effectname))
			{
				rtn = true;
			}
		}
		
		return rtn;
	}
	
	/**
	 * Maps an entity to the string key used by every table here, by testing instanceof in a fixed
	 * order and taking the first match. Anything unmatched, including null (instanceof is false
	 * for null), yields Unknown. Unknown has no entry in any map, so downstream lookups return
	 * null, 0 or false.
	 */
	public String getEntityClassName(Entity entityhit)
	{
		String entityname = "Unknown";
		
		// ENDER DRAGON
		if(entityhit instanceof EntityDragon)
		{
			entityname = "EntityDragon";
		}
		//WITHER
		else if(entityhit instanceof EntityWither)
		{
			entityname = "EntityWither";
		}
		//BLAZE
		else if(entityhit instanceof EntityBlaze)
		{
			entityname = "EntityBlaze";
		}
		//CAVESPIDER
		else if(entityhit instanceof EntityCaveSpider)
		{
			// Cave spider is tested before spider further down. In the game library
			// EntityCaveSpider extends EntitySpider, so reversing the order would report every
			// cave spider as EntitySpider.
			entityname = "EntityCaveSpider";
		}
		//CREEPER
		else if(entityhit instanceof EntityCreeper)
		{
			entityname = "EntityCreeper";
		}
		//ENDERMAN
		else if(entityhit instanceof EntityEnderman)
		{
			entityname = "EntityEnderman";
		}
		//GHAST
		else if(entityhit instanceof EntityGhast)
		{
			entityname = "EntityGhast";
		}
		// GIANT ZOMBIE
		else if(entityhit instanceof EntityGiantZombie)
		{
			entityname = "EntityGiantZombie";
		}
		// IRON GOLEM
		else if(entityhit instanceof EntityIronGolem)
		{
			entityname = "EntityIronGolem";
		}
		// MAGMA CUBE
		else if(entityhit instanceof EntityMagmaCube)
		{
			// Magma cube is tested ahead of slime for the same reason: in the game library
			// EntityMagmaCube extends EntitySlime, and a later check would never be reached.
			entityname = "EntityMagmaCube";
		}
		//PIGZOMBIE
		else if(entityhit instanceof EntityPigZombie)
		{
			// Pig zombie is tested before zombie because EntityPigZombie extends EntityZombie in
			// the game library. Otherwise it would pick up the zombie strengths and stats.
			entityname = "EntityPigZombie";
		}
		//SILVERFISH
		 else if(entityhit instanceof EntitySilverfish)
		{
			// Returns EntitySilverFish with a capital F, matching the keys used in every table
			// here.
			entityname = "EntitySilverFish";
		}
		//SKELETON
		else if(entityhit instanceof EntitySkeleton)
		{
			entityname = "EntitySkeleton";
		}
		
		//SLIME
		else if(entityhit instanceof EntitySlime)
		{
			entityname = "EntitySlime";
		}		
		//SNOW MAN
		else if(entityhit instanceof EntitySnowman)
		{
			entityname = "EntitySnowman";
		}
		
		//SPIDER
		else if(entityhit instanceof EntitySpider)
		{
			entityname = "EntitySpider";
		}
		
		///WITCH
		else if(entityhit instanceof EntityWitch)
		{
			entityname = "EntityWitch";
		}
		
		//ZOMBIE
		else if(entityhit instanceof EntityZombie)
		{
			entityname = "EntityZombie";
		}
	
		//BAT
		else if(entityhit instanceof EntityBat)
		{
			entityname = "EntityBat";
		}
		
		//CHICKEN
		else if(entityhit instanceof EntityChicken)
		{
			entityname = "EntityChicken";
		}
		
		//MOOSHROOM - checked before COW since a mooshroom is also a cow
		else if(entityhit instanceof EntityMooshroom)
		{
			entityname = "EntityMooshroom";
		}
		
		//COW
		else if(entityhit instanceof EntityCow)
		{
			entityname = "EntityCow";
		}
	
		//HORSE
		else if(entityhit instanceof EntityHorse)
		{
			entityname = "EntityHorse";
		}
		
		//OCELOT
		else if(entityhit instanceof EntityOcelot)
		{
			entityname = "EntityOcelot";
		}
		
		//PIG
		else if(entityhit instanceof EntityPig)
		{
			entityname = "EntityPig";
		}	
		//SHEEP
		else if(entityhit instanceof EntitySheep)
		{
			entityname = "EntitySheep";
		}
		//SQUID
		else if(entityhit instanceof EntitySquid)
		{
			entityname = "EntitySquid";
		}
			
		//VILLAGER
		else if(entityhit instanceof EntityVillager)
		{
			entityname = "EntityVillager";
		}
		
		//WOLF
		else if(entityhit instanceof EntityWolf)
		{
			entityname = "EntityWolf";
		}
		
		//PLAYER
		else if(entityhit instanceof EntityPlayer)
		{
			// Players come last. A player has entries in the steal, transform and stats maps, but
			// none in the strength, weakness or drop maps.
			entityname = "EntityPlayer";
		}
		
		return entityname;
	}
	
	//returns a tag compound for the map ListInfo.npcsteal based on entity name passed in
	public NBTTagCompound getStealListData(String livingentity)
	{
		// Returns the stored compound itself, so changes made by a caller show up for every later
		// reader. A name with no entry, such as Unknown, gives null.
		return ListInfo.npcsteal.get(livingentity);
	}
	
	public NBTTagCompound getDropListData(String livingentity)
	{
		// Gives null for EntityPlayer and Unknown, since iniDropList adds neither.
		return ListInfo.npcdrop.get(livingentity);
	}
	
	public NBTTagCompound getTransformListData(String livingentity)
	{
		// Gives null for any name iniTransformList did not add, including Unknown.
		return ListInfo.npctransform.get(livingentity);
	}
	
	
	/**
	 * Builds a fresh compound holding the entity name and the five short values, under keys named
	 * after the parameters, then stores it. A second call for the same name replaces the earlier
	 * compound.
	 */
	public void addDataForStealList(String livingentity, short rareitem, short uncommonitem, short commonitem_a, short commonitem_b, short commonitem_c)
	{
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74778_a("entityname", livingentity);
		compound.func_74777_a("rareitem", rareitem);
		compound.func_74777_a("uncommonitem", uncommonitem);
		compound.func_74777_a("commonitem_a", commonitem_a);
		compound.func_74777_a("commonitem_b", commonitem_b);
		compound.func_74777_a("commonitem_c", commonitem_c);
		this.storeStealListData(livingentity, compound);
	}
	
	public void storeStealListData(String livingentity, NBTTagCompound compound)
	{
		ListInfo.npcsteal.put(livingentity, compound);
	}
	
	/**
	 * Same compound layout as the steal list, but stored into npcdrop.
	 */
	public void addDataForDropList(String livingentity, short rareitem, short uncommonitem, short commonitem_a, short commonitem_b, short commonitem_c)
	{
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74778_a("entityname", livingentity);
		compound.func_74777_a("rareitem", rareitem);
		compound.func_74777_a("uncommonitem", uncommonitem);
		compound.func_74777_a("commonitem_a", commonitem_a);
		compound.func_74777_a("commonitem_b", commonitem_b);
		compound.func_74777_a("commonitem_c", commonitem_c);
		this.storeDropListData(livingentity, compound);
	}
	
	public void storeDropListData(String livingentity, NBTTagCompound compound)
	{
		ListInfo.npcdrop.put(livingentity, compound);
	}
	
	/**
	 * Same layout again, stored into npctransform. Calling it for an existing name overwrites that
	 * entry.
	 */
	public void addDataForTransformList(String livingentity, short rareitem, short uncommonitem, short commonitem_a, short commonitem_b, short commonitem_c)
	{
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74778_a("entityname", livingentity);
		compound.func_74777_a("rareitem", rareitem);
		compound.func_74777_a("uncommonitem", uncommonitem);
		compound.func_74777_a("commonitem_a", commonitem_a);
		compound.func_74777_a("commonitem_b", commonitem_b);
		compound.func_74777_a("commonitem_c", commonitem_c);
		this.storeTransformListData(livingentity, compound);
	}
	
	public void storeTransformListData(String livingentity, NBTTagCompound compound)
	{
		ListInfo.npctransform.put(livingentity, compound);
	}
	
	/**
	 * Returns the index passed to registerWeaponForType for this item. The item must have been
	 * registered: a missing entry gives null, and unboxing that to int throws
	 * NullPointerException.
	 */
	public int getWeaponTypeValue(Item item)
	{
		return ListInfo.guntype.get(item);
	}
	
	public int getBulletTypeValue(String bultype)
	{
		// Follows the same unboxing rule. A name not put by BulletTypeINI, such as lowercase
		// pistol, throws NullPointerException rather than returning 0.
		return ListInfo.bullettype.get(bultype);
	}
	
	/**
	 * Records item to idx in guntype, and the name and class under idx in gundata. Call this
	 * before getWeaponTypeValue, getGunName or getGunClass for that item or index.
	 */
	public void registerWeaponForType(int idx, String name, Item item, String gunclass)
	{
		ListInfo.guntype.put(item, idx);
		this.addDataForGun(idx, name, gunclass);
	}
	
	
	/**
	 * Wraps the name and class in a new compound keyed by gunname and gunclass, then hands it to
	 * storeGunData.
	 */
	public void addDataForGun(Integer idx, String name, String gunclass)
	{
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74778_a("gunname", name);
		compound.func_74778_a("gunclass", gunclass);
		
		this.storeGunData(idx, compound);
	}
	
	public void storeGunData(Integer idx, NBTTagCompound compound)
	{
		ListInfo.gundata.put(idx, compound);
	}
	
	/**
	 * Static, so callers can use it without an instance, while the instance getters below also
	 * route through it. An index never stored gives null.
	 */
	public static NBTTagCompound getGunData(Integer idx)
	{
		return ListInfo.gundata.get(idx);
	}
	
	public String getGunName(Integer idx)
	{
		// idx must have been stored by registerWeaponForType. Otherwise compound is null, and the
		// lookup below throws NullPointerException.
		NBTTagCompound compound = ListInfo.getGunData(idx);
		String rtn = "";
		if(compound.func_74779_i("gunname") != null)
		{
			rtn = compound.func_74779_i("gunname");
		}
		
		return rtn;
	}
	
	public String getGunClass(Integer idx)
	{
		// Carries the same precondition as getGunName: the index must be registered, or the null
		// compound throws on the next line.
		NBTTagCompound compound = ListInfo.getGunData(idx);
		String rtn = "";
		if(compound.func_74779_i("gunclass") != null)
		{
			rtn = compound.func_74779_i("gunclass");
		}
		
		return rtn;
		
	}
	
	//ini stats list
	public void iniStatsList()
	{
		//SET VALUES FOR STATS LIST FOR MONSTERS AND NPC
		this.addDataForStatsList("EntityDragon", 100, 50000, 500);
		// Arguments are xp, gp and ap, in that order. For example, EntityWither stores xp 50, gp
		// 3500 and ap 100, and getGPforTarget with EntityWither then returns 3500.
		this.addDataForStatsList("EntityWither", 50, 3500, 100);
		this.addDataForStatsList("EntityBlaze", 30, 50, 5);
		this.addDataForStatsList("EntityCaveSpider", 12, 10, 2);
		this.addDataForStatsList("EntityCreeper", 15, 50, 2);
		this.addDataForStatsList("EntityEnderman", 25, 50, 3);
		this.addDataForStatsList("EntityGhast", 25, 150, 2);
		this.addDataForStatsList("EntityGiantZombie", 8, 50, 5);
		this.addDataForStatsList("EntityIronGolem", 30, 50, 5);
		this.addDataForStatsList("EntityMagmaCube", 6, 5, 10);
		this.addDataForStatsList("EntityPigZombie", 10, 50, 2);
		this.addDataForStatsList("EntitySilverFish", 15, 250, 5);
		this.addDataForStatsList("EntitySkeleton", 12, 5, 2);
		this.addDataForStatsList("EntitySlime", 6, 5, 5);
		this.addDataForStatsList("EntitySnowman", 16, 100, 5);
		this.addDataForStatsList("EntitySpider", 12, 10, 1);
		this.addDataForStatsList("EntityWitch", 40, 1500, 5);
		this.addDataForStatsList("EntityZombie", 12, 50, 2);
		this.addDataForStatsList("EntityBat", 8, 1, 25);
		this.addDataForStatsList("EntityChicken", 3, 5, 1);
		this.addDataForStatsList("EntityCow", 3, 5, 1);
		// These zero gp and ap values are real entries. The getters return 0 here just as they do
		// for an unknown name, so callers cannot tell the two cases apart.
		this.addDataForStatsList("EntityHorse", 1, 0, 0);
		this.addDataForStatsList("EntityMooshroom", 4, 5, 5);
		this.addDataForStatsList("EntityOcelot", 1, 0, 0);
		this.addDataForStatsList("EntityPig", 3, 3, 1);
		this.addDataForStatsList("EntitySheep", 3, 5, 1);
		this.addDataForStatsList("EntitySquid", 3, 5, 1);
		this.addDataForStatsList("EntityVillager", 1, 5, 3);
		this.addDataForStatsList("EntityWolf", 1, 0, 0);
		this.addDataForStatsList("EntityPlayer", 1, 0, 0);
	}
	
	/**
	 * Stores targetname and the three ints under the keys xp, gp and ap in a new compound,
	 * replacing any earlier entry for that name.
	 */
	public void addDataForStatsList(String targetname, int xp, int gp, int ap)
	{
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74778_a("targetname", targetname);
		compound.func_74768_a("xp", xp);
		compound.func_74768_a("gp", gp);
		compound.func_74768_a("ap", ap);
		this.storeStatsListData(targetname, compound);
	}
	
	public void storeStatsListData(String target, NBTTagCompound compound)
	{
		ListInfo.npcstats.put(target, compound);
	}
	
	//GET XP FOR TARGET
	public int getXPforTarget(String target)
	{
		// Reads the shared static map directly. A name without an entry leaves rtn at 0, so
		// getXPforTarget with Unknown returns 0.
		NBTTagCompound compound = npcstats.get(target);
		int rtn = 0;
		if(compound != null)
		{
			// This key must match the xp key written by addDataForStatsList. The same holds for gp
			// and ap in the two getters below.
			rtn = compound.func_74762_e("xp");
		}
		return rtn;
	}
	
	//GET GP FOR TARGET
	public int getGPforTarget(String target)
	{
		// Works the same way as getXPforTarget. For example, EntityDragon yields 50000, and an
		// unlisted name yields 0.
		NBTTagCompound compound = npcstats.get(target);
		int rtn = 0;
		
		if(compound != null)
		{
			rtn = compound.func_74762_e("gp");
		}
		return rtn;
	}
	
	//GET AP FOR TARGET
	public int getAPforTarget(String target)
	{
		// Works the same way. For example, EntityBat yields 25, the highest ap among the non-boss
		// entries.
		NBTTagCompound compound = npcstats.get(target);
		int rtn = 0;
		
		if(compound != null)
		{
			rtn = compound.func_74762_e("ap");
		}
		return rtn;
	}
	
	/**
	 * Draws a key from 0 up to size minus one using the shared random source in
	 * HitProcessingHelper, and returns the item stored there. This relies on registerItemsByRarity
	 * having produced contiguous keys. With three rare items, maxid is 2 and the bound passed is
	 * 3, giving key 0, 1 or 2.
	 */
	public Item getRareItemRandom()
	{
		int maxid = this.rareitems.size() - 1;
		int randomint = HitProcessingHelper.rand.nextInt(maxid + 1);
		return this.rareitems.get(randomint);
	}
	
	public Item getUncommonItemRandom()
	{
		// Same draw over the uncommon pool, whose keys come from rarity-2 registrations.
		int maxid = this.uncommonitems.size() - 1;
		int randomint = HitProcessingHelper.rand.nextInt(maxid + 1);
		return this.uncommonitems.get(randomint);
	}
	
	public Item getCommonItemRandom()
	{
		// Same draw over the common pool, whose keys come from rarity-1 registrations.
		int maxid = this.commonitems.size() - 1;
		int randomint = HitProcessingHelper.rand.nextInt(maxid + 1);
		return this.commonitems.get(randomint);
	}
}
