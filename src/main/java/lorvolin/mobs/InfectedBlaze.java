/*
 * A blaze with vanilla behaviour; the constructor only passes the world up.
 */
package lorvolin.mobs;

import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.world.World;

public class InfectedBlaze extends EntityBlaze {

    public InfectedBlaze(World world) {
        super(world);
    }
}
