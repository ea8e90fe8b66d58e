// Stand-in for Minecraft 1.7.10 (host; not the real game): a hostile mob (type only).
package net.minecraft.entity.monster;

public interface IMob {
}
