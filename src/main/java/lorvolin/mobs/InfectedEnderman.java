/*
 * An enderman with vanilla behaviour; the constructor only passes the world up.
 */
package lorvolin.mobs;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.world.World;

public class InfectedEnderman extends EntityEnderman {

    public InfectedEnderman(World world) {
        super(world);
    }
}
