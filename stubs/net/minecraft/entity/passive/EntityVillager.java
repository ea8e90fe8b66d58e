// Stand-in for Minecraft 1.7.10 (host; not the real game): a villager.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable {
    /**
     * The profession is ignored here, unlike the game.
     */
    public EntityVillager(World world, int profession) { super(world); }
}
