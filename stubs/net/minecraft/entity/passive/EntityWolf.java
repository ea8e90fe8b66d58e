// Stand-in for Minecraft 1.7.10 (host; not the real game): a vanilla mob.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
    public EntityWolf(World world) { super(world); func_70105_a(0.6F, 0.8F); func_70606_j(maxHealth = 8); }
}
