// Stand-in for Minecraft 1.7.10 (host; not the real game): model (nothing drawn).
package net.minecraft.client.model;

public abstract class ModelBase {
}
