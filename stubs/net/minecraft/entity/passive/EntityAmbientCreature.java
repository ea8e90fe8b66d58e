// Stand-in for Minecraft 1.7.10 (host; not the real game): ambient creature base class.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityAmbientCreature extends EntityLiving {
    public EntityAmbientCreature(World world) { super(world); }
}
