// Stand-in for Minecraft 1.7.10 (host; not the real game): position, motion, box, fire, riding, drops and Forge extended properties; the constructor posts EntityConstructing.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C, field_70129_M, field_70130_N = 0.6F, field_70131_O = 1.8F, field_70143_R;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70128_L;
    public int field_71093_bK, field_70173_aa;
    public Entity field_70154_o;
    protected Random field_70146_Z = new Random();
    private int field_70151_c;
    private final Map<String, IExtendedEntityProperties> props = new HashMap<String, IExtendedEntityProperties>();

    public Entity(World world) {
        field_70170_p = world;
        if (world != null) field_71093_bK = world.field_73011_w.field_76574_g;
        func_70107_b(0, 0, 0);
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
        for (IExtendedEntityProperties p : props.values()) p.init(this, world);
    }

    /**
     * A key already in use is overwritten here; Forge instead appends a number until the key is
     * free and returns that new key.
     */
    public String registerExtendedProperties(String key, IExtendedEntityProperties p) {
        props.put(key, p);
        return key;
    }

    public IExtendedEntityProperties getExtendedProperties(String key) { return props.get(key); }

    public void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    // posY is the bottom of the box
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float w = field_70130_N / 2;
        field_70121_D.func_72324_b(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_82149_j(Entity e) { func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A); }

    public void func_70016_h(double x, double y, double z) {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
    }

    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70089_S() { return !field_70128_L; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    /**
     * Only the dimension number changes here; the game moves the entity into the other world.
     */
    public void func_71027_c(int dimension) { field_71093_bK = dimension; }
    public void func_85030_a(String name, float volume, float pitch) { field_70170_p.func_72956_a(this, name, volume, pitch); }
    public void func_70015_d(int seconds) { field_70151_c = Math.max(field_70151_c, seconds * 20); }
    public boolean func_70027_ad() { return field_70151_c > 0; }

    public void func_70077_a(EntityLightningBolt bolt) {
        func_70097_a(DamageSource.field_76372_a, 5);
        func_70015_d(8);
    }

    public double func_70011_f(double x, double y, double z) {
        double a = field_70165_t - x, b = field_70163_u - y, c = field_70161_v - z;
        return Math.sqrt(a * a + b * b + c * c);
    }

    public double func_70092_e(double x, double y, double z) { return func_70011_f(x, y, z) * func_70011_f(x, y, z); }
    public float func_70032_d(Entity e) { return (float) func_70011_f(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

    /**
     * Only this entity's side is set here; the game also makes the mount point back to its rider
     * and handles dismounting.
     */
    public void func_70078_a(Entity e) { field_70154_o = e; }

    public boolean func_70115_ae() { return field_70154_o != null; }
    public EntityItem func_145779_a(Item item, int count) { return func_70099_a(new ItemStack(item, count), 0); }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.field_77994_a == 0 || stack.func_77973_b() == null) return null;
        EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(e);
        return e;
    }

    public void func_70071_h_() {
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_70173_aa++;
        if (field_70151_c > 0 && field_70151_c-- % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1);
        // Removed at once here; the game calls its kill method, which for living entities deals
        // out-of-world damage instead.
        if (field_70163_u < -64) func_70106_y();
    }
}
