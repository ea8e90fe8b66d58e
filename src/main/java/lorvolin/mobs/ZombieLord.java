/*
 * Behaves exactly as a vanilla zombie; the constructor only passes the world up.
 */
package lorvolin.mobs;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;

/** The infected leader: a zombie, drawn with the villager-zombie model. */
public class ZombieLord extends EntityZombie {

    public ZombieLord(World world) {
        super(world);
    }
}
