// Stand-in for Forge 10.13 (host; not the real Forge): item renderers are kept per item.
package net.minecraftforge.client;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class MinecraftForgeClient {
    public static final Map<Item, IItemRenderer> itemRenderers = new IdentityHashMap<Item, IItemRenderer>();

    public static void registerItemRenderer(Item item, IItemRenderer r) { itemRenderers.put(item, r); }
}
