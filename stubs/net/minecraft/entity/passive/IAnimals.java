// Stand-in for Minecraft 1.7.10 (host; not the real game): an animal (type only).
package net.minecraft.entity.passive;

public interface IAnimals {
}
