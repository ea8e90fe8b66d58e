// Stand-in for Minecraft 1.7.10 (host; not the real game): kinds of spawning creatures.
package net.minecraft.entity;

/**
 * Only monster here; the game also has creature, ambient and waterCreature.
 */
public enum EnumCreatureType { monster }
