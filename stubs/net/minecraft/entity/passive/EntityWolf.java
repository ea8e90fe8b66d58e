// Stand-in for Minecraft 1.7.10 (host; not the real game): a vanilla mob.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
    /**
     * Default size and health here, unlike the game.
     */
    public EntityWolf(World world) { super(world); }
}
