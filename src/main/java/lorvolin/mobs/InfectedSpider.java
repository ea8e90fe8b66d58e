/*
 * A spider with vanilla behaviour; the constructor only passes the world up.
 */
package lorvolin.mobs;

import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.world.World;

public class InfectedSpider extends EntitySpider {

    public InfectedSpider(World world) {
        super(world);
    }
}
