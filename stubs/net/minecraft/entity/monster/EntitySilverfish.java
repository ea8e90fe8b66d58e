// Stand-in for Minecraft 1.7.10 (host; not the real game): a vanilla mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySilverfish extends EntityMob {
    public EntitySilverfish(World world) { super(world); func_70105_a(0.3F, 0.7F); func_70606_j(maxHealth = 8); }
}
