// Stand-in for Minecraft 1.7.10 (host; not the real game): a recorded explosion (nothing is destroyed).
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
    public double field_77282_d;
    public Entity field_77283_e;
    public float field_77280_f;
    public boolean field_82755_b;

    /**
     * x and y are dropped here; Minecraft stores all three.
     */
    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        field_77283_e = exploder; field_77282_d = z; field_77280_f = size;
    }
}
