package lorvolin.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

/**
 * Item renderer that binds the item's model texture in every view. The items all share the icon
 * Item_default, so this also draws the inventory view.
 */
public abstract class RenderItemBase implements IItemRenderer {

    protected final ResourceLocation texture;

    protected RenderItemBase(ResourceLocation texture) {
        this.texture = texture;
    }

    protected RenderItemBase(String name) {
        this(new ResourceLocation("sampledev_lorvolin:textures/models/" + name + ".png"));
    }

    protected ResourceLocation getTexture(ItemStack stack) {
        return texture;
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return type != ItemRenderType.FIRST_PERSON_MAP;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return type == ItemRenderType.ENTITY;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(getTexture(item));
    }
}
