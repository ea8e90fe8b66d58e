// Stand-in for Minecraft 1.7.10 (host; not the real game): damage kinds (identity singletons) and their flags.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
    public static DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    /**
     * Unlike Minecraft, where onFire, fall and wither damage ignore armor, these sources carry no
     * armor-bypass flag here, because this stub has no such flag.
     */
    public static DamageSource field_76379_h = new DamageSource("fall");
    public static DamageSource field_82727_n = new DamageSource("wither");
    public final String field_76373_n;
    private boolean fire, projectile, explosion;

    public DamageSource(String type) { field_76373_n = type; }
    public static DamageSource func_76365_a(EntityPlayer p) { return new EntityDamageSource("player", p); }
    public static DamageSource func_76358_a(EntityLivingBase e) { return new EntityDamageSource("mob", e); }

    public Entity func_76346_g() { return null; }
    public boolean func_76350_n() { return false; }
    public boolean func_76347_k() { return fire; }
    public boolean func_76352_a() { return projectile; }
    public boolean func_94541_c() { return explosion; }
    protected DamageSource func_76361_j() { fire = true; return this; }
    public DamageSource func_76349_b() { projectile = true; return this; }
    public DamageSource func_94540_d() { explosion = true; return this; }
    public DamageSource func_151518_m() { return this; }
}
