// Stand-in for Minecraft 1.7.10 (host; not the real game): the connection handed to Forge's onDataPacket (carries nothing here).
package net.minecraft.network;

public class NetworkManager {
}
