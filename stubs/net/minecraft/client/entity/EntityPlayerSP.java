// Stand-in for Minecraft 1.7.10 (host; not the real game): the client's own player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    public EntityPlayerSP(World world, GameProfile profile) { super(world, profile); }
}
