// Stand-in for Minecraft 1.7.10 (host; not the real game): chunk provider (type only).
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
