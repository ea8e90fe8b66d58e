/*
 * A vanilla pig whose only changes are the IMob marker and a despawn check.
 */
package lorvolin.mobs;

import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.world.World;

/**
 * Registered as a monster spawn: IMob counts it toward the monster cap, and like a monster it may
 * despawn.
 */
public class InfectedPig extends EntityPig implements IMob {

    public InfectedPig(World world) {
        super(world);
    }

    /**
     * Answers true every time, with no condition of its own.
     */
    @Override
    protected boolean func_70692_ba() {
        return true;
    }
}
