// Stand-in for Minecraft 1.7.10 (host; not the real game): the ender dragon.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving implements IMob {
    /**
     * Not a boss or multi-part entity here, unlike the game.
     */
    public EntityDragon(World world) { super(world); }
}
