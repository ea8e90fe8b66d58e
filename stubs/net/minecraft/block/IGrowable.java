// Stand-in for Minecraft 1.7.10 (host; not the real game): marker for growable blocks.
package net.minecraft.block;

public interface IGrowable {
}
