// Stand-in for Minecraft 1.7.10 (host; not the real game): icon registration (type only).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
    IIcon func_94245_a(String name);
}
