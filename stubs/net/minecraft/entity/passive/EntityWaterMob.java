// Stand-in for Minecraft 1.7.10 (host; not the real game): water mob base class.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityCreature {
    public EntityWaterMob(World world) { super(world); }
}
