// Stand-in for Minecraft 1.7.10 (host; not the real game): the server's player; its teleports reach the integrated client's player.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;
import standin.Link;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

    // stand-in constructor
    public EntityPlayerMP(World world, String name) { super(world, new GameProfile(null, name)); }

    /**
     * Moves the linked client player directly here; the game instead sends the new position to the
     * client through the player's net handler.
     */
    public void func_70634_a(double x, double y, double z) {
        super.func_70634_a(x, y, z);
        if (this == Link.serverPlayer && Link.clientPlayer != null) Link.clientPlayer.func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    // slots reach the client through the stand-in's end-of-tick copy (standin.Game)
    public void func_71110_a(Container c, List stacks) { }
    public void func_71111_a(Container c, int slot, ItemStack stack) { }
}
