/*
 * A cave spider with vanilla behaviour; the constructor only passes the world up.
 */
package lorvolin.mobs;

import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.world.World;

public class InfectedCaveSpider extends EntityCaveSpider {

    public InfectedCaveSpider(World world) {
        super(world);
    }
}
