// Stand-in for Minecraft 1.7.10 (host; not the real game): a ghast.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.World;

public class EntityGhast extends EntityFlying implements IMob {
    public EntityGhast(World world) { super(world); func_70105_a(4F, 4F); func_70606_j(maxHealth = 10); }
}
