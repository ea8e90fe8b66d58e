// Stand-in for Minecraft 1.7.10 (host; not the real game): a slime (size 2).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving implements IMob {
    public EntitySlime(World world) { super(world); func_70105_a(1.2F, 1.2F); func_70606_j(maxHealth = 4); }
}
