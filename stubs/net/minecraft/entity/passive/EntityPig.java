// Stand-in for Minecraft 1.7.10 (host; not the real game): a pig; lightning turns it into a zombie pigman.
package net.minecraft.entity.passive;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.world.World;

public class EntityPig extends EntityAnimal {
    public EntityPig(World world) { super(world); func_70105_a(0.9F, 0.9F); func_70606_j(maxHealth = 10); }

    public void func_70077_a(EntityLightningBolt bolt) {
        if (field_70170_p.field_72995_K) return;
        // The pigman gets no golden sword here, unlike the game.
        EntityPigZombie z = new EntityPigZombie(field_70170_p);
        z.func_82149_j(this);
        field_70170_p.func_72838_d(z);
        func_70106_y();
    }
}
