// Stand-in for Minecraft 1.7.10 (host; not the real game): an icon (type only).
package net.minecraft.util;

public interface IIcon {
}
