// Stand-in for Minecraft 1.7.10 (host; not the real game): spawn group data (type only).
package net.minecraft.entity;

public interface IEntityLivingData {
}
