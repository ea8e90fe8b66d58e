// Stand-in for Minecraft 1.7.10 (host; not the real game): the client's own player; closing a screen tells the server first.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import standin.Link;

public class EntityClientPlayerMP extends EntityPlayerSP {
    public EntityClientPlayerMP(World world, GameProfile profile) { super(world, profile); }

    public void func_71053_j() {
        // Calls the server player directly, where the game sends a close-window packet.
        if (Link.serverPlayer != null) Link.serverPlayer.func_71053_j();
        Minecraft.func_71410_x().func_147108_a(null);
        field_71070_bA = field_71069_bz;
    }
}
