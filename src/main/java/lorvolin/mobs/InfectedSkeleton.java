/*
 * A skeleton with vanilla behaviour; the constructor only passes the world up.
 */
package lorvolin.mobs;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.world.World;

public class InfectedSkeleton extends EntitySkeleton {

    public InfectedSkeleton(World world) {
        super(world);
    }
}
