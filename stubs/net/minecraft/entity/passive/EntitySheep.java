// Stand-in for Minecraft 1.7.10 (host; not the real game): a vanilla mob.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
    public EntitySheep(World world) { super(world); func_70105_a(0.9F, 1.3F); func_70606_j(maxHealth = 8); }
}
