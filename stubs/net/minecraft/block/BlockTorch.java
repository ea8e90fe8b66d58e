// Stand-in for Minecraft 1.7.10 (host; not the real game): class tree only.
package net.minecraft.block;

public class BlockTorch extends Block {
}
