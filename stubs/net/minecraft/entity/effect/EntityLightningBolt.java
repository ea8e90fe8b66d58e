// Stand-in for Minecraft 1.7.10 (host; not the real game): a lightning bolt; gone after a few ticks (strikes nothing by itself).
package net.minecraft.entity.effect;

import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect {
    public EntityLightningBolt(World world, double x, double y, double z) { super(world); func_70012_b(x, y, z, 0, 0); }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70173_aa > 2) func_70106_y();
    }
}
