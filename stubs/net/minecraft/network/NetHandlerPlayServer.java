// Stand-in for Minecraft 1.7.10 (host; not the real game): the server's handler for one player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public EntityPlayerMP field_147369_b;

    /**
     * Unlike Minecraft, the player's handler field is not set to this handler.
     */
    public NetHandlerPlayServer(EntityPlayerMP player) { field_147369_b = player; }
}
