// Stand-in for Minecraft 1.7.10 (host; not the real game): a ghast.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.World;

public class EntityGhast extends EntityFlying implements IMob {
    /**
     * Default size and health, not fire-immune here, unlike the game.
     */
    public EntityGhast(World world) { super(world); }
}
