/*
 * A zombie with vanilla behaviour; the constructor only passes the world up.
 */
package lorvolin.mobs;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;

public class InfectedZombie extends EntityZombie {

    public InfectedZombie(World world) {
        super(world);
    }
}
