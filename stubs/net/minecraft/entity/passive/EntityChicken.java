// Stand-in for Minecraft 1.7.10 (host; not the real game): a vanilla mob.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
    public EntityChicken(World world) { super(world); func_70105_a(0.3F, 0.7F); func_70606_j(maxHealth = 4); }
}
