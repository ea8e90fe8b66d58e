// Stand-in for Minecraft 1.7.10 (host; not the real game): hostile mob base class.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob {
    public EntityMob(World world) { super(world); }
}
