// Stand-in for Minecraft 1.7.10 (host; not the real game): a vanilla mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityIronGolem extends EntityGolem {
    public EntityIronGolem(World world) { super(world); func_70105_a(1.4F, 2.9F); func_70606_j(maxHealth = 100); }
}
