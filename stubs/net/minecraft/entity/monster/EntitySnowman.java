// Stand-in for Minecraft 1.7.10 (host; not the real game): a vanilla mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySnowman extends EntityGolem {
    /**
     * Default size and health here, unlike the game.
     */
    public EntitySnowman(World world) { super(world); }
}
