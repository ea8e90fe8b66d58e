// Stand-in for FML (host; not the real mod loader): entity ids, mod entity records and spawn entries per biome.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class EntityRegistry
{
	// stand-in records so a run can count them
	public static final Map<Integer, Class<? extends Entity>> globalIds = new LinkedHashMap<Integer, Class<? extends Entity>>();
	public static final List<EntityRegistration> modEntities = new ArrayList<EntityRegistration>();
	public static final Map<BiomeGenBase, List<SpawnEntry>> spawns = new LinkedHashMap<BiomeGenBase, List<SpawnEntry>>();

	/**
	 * Gives the highest free id, counting down from 255; FML gives the lowest free one.
	 */
	public static int findGlobalUniqueEntityId()
	{
		for (int id = 255; id >= 0; id--)
			if (!globalIds.containsKey(id) && EntityList.func_90035_a(id) == null) return id;
		throw new RuntimeException("No free global entity id left");
	}

	public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String entityName, int id)
	{
		EntityList.func_75618_a(entityClass, entityName, id);
		globalIds.put(id, entityClass);
	}

	/**
	 * Only recorded, name unused; FML also maps the modid-prefixed name to the class in
	 * EntityList.
	 */
	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		modEntities.add(new EntityRegistration(entityClass, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
	}

	/**
	 * Only recorded; FML adds the entry to each biome's own spawn list for the creature type.
	 */
	public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, BiomeGenBase... biomes)
	{
		for (BiomeGenBase biome : biomes)
			spawns.computeIfAbsent(biome, b -> new ArrayList<SpawnEntry>()).add(new SpawnEntry(entityClass, weightedProb, min, max, typeOfCreature));
	}

	public static class EntityRegistration
	{
		public final Class<? extends Entity> entityClass;
		public final int modId, trackingRange, updateFrequency;
		public final Object mod;
		public final boolean sendsVelocityUpdates;

		EntityRegistration(Class<? extends Entity> entityClass, int modId, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
		{
			this.entityClass = entityClass;
			this.modId = modId;
			this.mod = mod;
			this.trackingRange = trackingRange;
			this.updateFrequency = updateFrequency;
			this.sendsVelocityUpdates = sendsVelocityUpdates;
		}
	}

	// stand-in record of one addSpawn entry
	public static class SpawnEntry
	{
		public final Class<? extends EntityLiving> entityClass;
		public final int weight, min, max;
		public final EnumCreatureType type;

		SpawnEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType type)
		{
			this.entityClass = entityClass;
			this.weight = weight;
			this.min = min;
			this.max = max;
			this.type = type;
		}
	}
}
