// Stand-in for Minecraft 1.7.10 (host; not the real game): an active potion: id, remaining ticks, amplifier.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final int field_76462_a;
    private int field_76460_b, field_76461_c;

    public PotionEffect(int id, int duration, int amplifier) { field_76462_a = id; field_76460_b = duration; field_76461_c = amplifier; }
    public PotionEffect(int id, int duration, int amplifier, boolean ambient) { this(id, duration, amplifier); }
    public int func_76456_a() { return field_76462_a; }
    public int func_76459_b() { return field_76460_b; }
    public int func_76458_c() { return field_76461_c; }

    // a stronger effect replaces this one; an equal one may only lengthen it
    public void func_76452_a(PotionEffect o) {
        if (o.field_76461_c > field_76461_c) { field_76461_c = o.field_76461_c; field_76460_b = o.field_76460_b; }
        else if (o.field_76461_c == field_76461_c) field_76460_b = Math.max(field_76460_b, o.field_76460_b);
    }

    // one tick; false once it has run out
    public boolean func_76455_a(EntityLivingBase e) {
        // Unlike Minecraft, a tick only counts down: the potion's effect, such as poison damage or
        // regeneration healing, is never applied to the entity.
        if (field_76460_b > 0) field_76460_b--;
        return field_76460_b > 0;
    }
}
