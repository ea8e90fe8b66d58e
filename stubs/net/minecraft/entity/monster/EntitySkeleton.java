// Stand-in for Minecraft 1.7.10 (host; not the real game): a skeleton; type 1 is a wither skeleton.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob {
    private int type;

    public EntitySkeleton(World world) { super(world); func_70105_a(0.6F, 1.99F); }
    public int func_82202_m() { return type; }
    /**
     * Only stores the number; the game also resizes type 1 and makes it fire-immune.
     */
    public void func_82201_a(int type) { this.type = type; }
}
