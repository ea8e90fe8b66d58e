// Stand-in for Minecraft 1.7.10 (host; not the real game): the wither.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob {
    /**
     * Default size and health and no boss marking here, unlike the game.
     */
    public EntityWither(World world) { super(world); }
}
