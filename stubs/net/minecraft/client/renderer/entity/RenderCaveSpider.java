// Stand-in for Minecraft 1.7.10 (host; not the real game): renderer; nothing is drawn.
package net.minecraft.client.renderer.entity;

public class RenderCaveSpider extends RenderSpider {
    public RenderCaveSpider() {}
}
