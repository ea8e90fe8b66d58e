// Stand-in for Minecraft 1.7.10 (host; not the real game): a dropped item stack (no physics, no pickup).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack;

    /**
     * No random toss motion is given here, unlike the game.
     */
    public EntityItem(World world, double x, double y, double z) { super(world); func_70105_a(0.25F, 0.25F); func_70107_b(x, y, z); }
    public EntityItem(World world, double x, double y, double z, ItemStack stack) { this(world, x, y, z); this.stack = stack; }
    public ItemStack func_92059_d() { return stack; }
}
