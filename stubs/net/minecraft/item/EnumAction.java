// Stand-in for Minecraft 1.7.10 (host; not the real game): item use actions.
package net.minecraft.item;

/**
 * The game also has block, eat and drink.
 */
public enum EnumAction {
	none, bow
}
