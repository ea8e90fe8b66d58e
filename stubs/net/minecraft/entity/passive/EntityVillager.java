// Stand-in for Minecraft 1.7.10 (host; not the real game): a villager with its profession.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable {
    private final int profession;

    public EntityVillager(World world) { this(world, 0); }
    public EntityVillager(World world, int profession) { super(world); this.profession = profession; }
    public int func_70946_n() { return profession; }
}
