// Stand-in for Minecraft 1.7.10 (host; not the real game): a thrown entity: heading with spread, flight by motion with drag and gravity, impact on the first block or living entity on its path.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    private EntityLivingBase field_70192_c;
    private int field_70195_i;

    public EntityThrowable(World world) { super(world); func_70105_a(0.25F, 0.25F); }

    // from the thrower's eyes, along its look
    public EntityThrowable(World world, EntityLivingBase thrower) {
        // Starts exactly at eye height here; the game also shifts the start 0.16 sideways and 0.1
        // down.
        this(world);
        field_70192_c = thrower;
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
        float yaw = field_70177_z / 180F * (float) Math.PI, pitch = field_70125_A / 180F * (float) Math.PI;
        func_70186_c(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch), 1.5F, 1.0F);
    }

    public EntityThrowable(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }

    protected abstract void func_70184_a(MovingObjectPosition hit);
    protected float func_70185_h() { return 0.03F; }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double l = Math.sqrt(x * x + y * y + z * z);
        field_70159_w = x = (x / l + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity;
        field_70181_x = y = (y / l + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity;
        field_70179_y = z = (z / l + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity;
        field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180 / Math.PI);
        field_70127_C = field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180 / Math.PI);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        Vec3 a = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v), b = a.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
        MovingObjectPosition hit = field_70170_p.func_72933_a(a, b);
        double best = hit == null ? Double.MAX_VALUE : a.func_72438_d(hit.field_72307_f);
        for (Object o : field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1, 1, 1))) {
            Entity e = (Entity) o;
            if (!(e instanceof EntityLivingBase) || !e.func_70089_S() || e == field_70192_c && field_70195_i < 5) continue;
            MovingObjectPosition m = e.field_70121_D.func_72314_b(0.3, 0.3, 0.3).func_72327_a(a, b);
            if (m != null && a.func_72438_d(m.field_72307_f) < best) {
                best = a.func_72438_d(m.field_72307_f);
                hit = new MovingObjectPosition(e);
            }
        }
        field_70195_i++;
        if (hit != null) func_70184_a(hit);
        func_70107_b(b.field_72450_a, b.field_72448_b, b.field_72449_c);
        field_70159_w *= 0.99;
        // Air drag applies everywhere here; the game uses a stronger drag of 0.8 in water.
        field_70181_x = field_70181_x * 0.99 - func_70185_h();
        field_70179_y *= 0.99;
        // Dies 1200 ticks after spawning here; in the game it only dies after 1200 ticks stuck in
        // the ground, and this stub never sticks.
        if (field_70173_aa > 1200) func_70106_y();
    }
}
