// Stand-in for Minecraft 1.7.10 (host; not the real game): a vanilla mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityGiantZombie extends EntityMob {
    public EntityGiantZombie(World world) { super(world); func_70105_a(3.6F, 10.8F); func_70606_j(maxHealth = 100); }
}
