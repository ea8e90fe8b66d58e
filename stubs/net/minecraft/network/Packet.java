// Stand-in for Minecraft 1.7.10 (host; not the real game): a network packet (type only; the integrated game hands packets over directly).
package net.minecraft.network;

public abstract class Packet {
}
