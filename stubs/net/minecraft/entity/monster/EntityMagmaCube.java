// Stand-in for Minecraft 1.7.10 (host; not the real game): a magma cube.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityMagmaCube extends EntitySlime {
    /**
     * Not fire-immune here, unlike the game.
     */
    public EntityMagmaCube(World world) { super(world); }
}
