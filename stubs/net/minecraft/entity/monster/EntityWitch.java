// Stand-in for Minecraft 1.7.10 (host; not the real game): a vanilla mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityWitch extends EntityMob {
    public EntityWitch(World world) { super(world); func_70606_j(maxHealth = 26); }
}
