// Stand-in for Minecraft 1.7.10 (host; not the real game): a mob with held item and armor (slot 0 held, 1-4 boots to helmet).
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private final ItemStack[] equipment = new ItemStack[5];

    public EntityLiving(World world) { super(world); }

    public ItemStack func_70694_bm() { return equipment[0]; }
    public ItemStack func_71124_b(int slot) { return equipment[slot]; }
    public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }
    public IEntityLivingData func_110161_a(IEntityLivingData data) { return data; }
    /**
     * Plays nothing here; the game plays the mob's living sound.
     */
    public void func_70642_aH() { }
    protected boolean func_70692_ba() { return true; }
}
