/*
 * Behaves exactly as a vanilla bat; the constructor only passes the world to the bat constructor.
 */
package lorvolin.mobs;

import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.world.World;

/** Registered as a monster spawn: IMob counts it toward the monster cap. */
public class InfectedBat extends EntityBat implements IMob {

    public InfectedBat(World world) {
        super(world);
    }
}
