// Stand-in for Minecraft 1.7.10 (host; not the real game): a vanilla mob.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySquid extends EntityWaterMob {
    public EntitySquid(World world) { super(world); func_70105_a(0.95F, 0.95F); func_70606_j(maxHealth = 10); }
}
