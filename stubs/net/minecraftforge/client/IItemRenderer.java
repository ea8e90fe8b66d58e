// Stand-in for Forge 10.13 (host; not the real Forge): the item renderer interface and its enums.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer {
    /**
     * Forge also has EQUIPPED and EQUIPPED_FIRST_PERSON here.
     */
    enum ItemRenderType { ENTITY, INVENTORY, FIRST_PERSON_MAP }
    enum ItemRendererHelper { }

    boolean handleRenderType(ItemStack item, ItemRenderType type);
    boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);
    void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
