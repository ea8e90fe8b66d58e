// Stand-in for Minecraft 1.7.10 (host; not the real game): a box; setBounds, grow, intersect and segment intercept.
package net.minecraft.util;

public class AxisAlignedBB {
    public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    protected AxisAlignedBB(double x0, double y0, double z0, double x1, double y1, double z1) { func_72324_b(x0, y0, z0, x1, y1, z1); }
    public static AxisAlignedBB func_72330_a(double x0, double y0, double z0, double x1, double y1, double z1) { return new AxisAlignedBB(x0, y0, z0, x1, y1, z1); }

    public AxisAlignedBB func_72324_b(double x0, double y0, double z0, double x1, double y1, double z1) {
        field_72340_a = x0; field_72338_b = y0; field_72339_c = z0; field_72336_d = x1; field_72337_e = y1; field_72334_f = z1;
        return this;
    }

    // grown towards the given motion
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0), field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public boolean func_72326_a(AxisAlignedBB b) {
        return b.field_72336_d > field_72340_a && b.field_72340_a < field_72336_d && b.field_72337_e > field_72338_b && b.field_72338_b < field_72337_e && b.field_72334_f > field_72339_c && b.field_72339_c < field_72334_f;
    }

    // first point of the segment a-b inside the box (sides as in the game: 0 down .. 5 east), null if it misses
    public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b) {
        double[] p = {a.field_72450_a, a.field_72448_b, a.field_72449_c}, d = {b.field_72450_a - p[0], b.field_72448_b - p[1], b.field_72449_c - p[2]};
        double[] lo = {field_72340_a, field_72338_b, field_72339_c}, hi = {field_72336_d, field_72337_e, field_72334_f};
        double t0 = 0, t1 = 1;
        int side = -1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (p[i] < lo[i] || p[i] > hi[i]) return null;
                continue;
            }
            double u = ((d[i] > 0 ? lo : hi)[i] - p[i]) / d[i], v = ((d[i] > 0 ? hi : lo)[i] - p[i]) / d[i];
            if (u > t0) { t0 = u; side = (i == 0 ? 4 : i == 1 ? 0 : 2) + (d[i] > 0 ? 0 : 1); }
            t1 = Math.min(t1, v);
            if (t0 > t1) return null;
        }
        // When a lies inside the box, this gives a itself with side -1, unlike Minecraft, which
        // reports where the segment leaves through a face, or null if b is inside too.
        return new MovingObjectPosition(0, 0, 0, side, Vec3.func_72443_a(p[0] + d[0] * t0, p[1] + d[1] * t0, p[2] + d[2] * t0));
    }
}
