// Stand-in for Minecraft 1.7.10 (host; not the real game): tameable animal base class.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    public EntityTameable(World world) { super(world); }
}
