/*
 * Base of the item renderers: a subclass gives a texture, or a name turned into a path under
 * textures/models, and renderItem binds getTexture(stack) and draws one textured square with two
 * faces. Subclasses change only the constructor argument, or override getTexture to pick a texture
 * per stack.
 */
package lorvolin.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

/**
 * Item renderer that draws the item's model texture on a flat square in every view. The items all
 * share the icon Item_default, so this also draws the inventory view.
 */
public abstract class RenderItemBase implements IItemRenderer {

    /**
     * Default texture, returned by getTexture unless a subclass overrides it.
     */
    protected final ResourceLocation texture;

    protected RenderItemBase(ResourceLocation texture) {
        this.texture = texture;
    }

    /**
     * The name becomes the file part of the path, e.g. "SteelIngot" gives
     * textures/models/SteelIngot.png in the sampledev_lorvolin domain.
     */
    protected RenderItemBase(String name) {
        this(new ResourceLocation("sampledev_lorvolin:textures/models/" + name + ".png"));
    }

    /**
     * Called on every draw, so an override may return a different texture for each stack.
     */
    protected ResourceLocation getTexture(ItemStack stack) {
        return texture;
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Every view but the held-map view is drawn by this class.
        return type != ItemRenderType.FIRST_PERSON_MAP;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        // Only the dropped-item view takes the helper's extra handling; the other views draw with
        // the caller's transform as it stands.
        return type == ItemRenderType.ENTITY;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(getTexture(item));
        // a square of one block, or of 16 pixels in the inventory, where y runs down; both faces,
        // so it shows from either side
        double s = type == ItemRenderType.INVENTORY ? 16D : 1D;
        // Inventory: s 16, top 0, bottom 16, so v 0 sits at the screen top; world views: s 1, top
        // 1, bottom 0, so v 0 sits at y 1 and the image stands upright.
        double top = type == ItemRenderType.INVENTORY ? 0D : s, bottom = s - top;
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78374_a(0D, bottom, 0D, 0D, 1D);
        t.func_78374_a(s, bottom, 0D, 1D, 1D);
        t.func_78374_a(s, top, 0D, 1D, 0D);
        t.func_78374_a(0D, top, 0D, 0D, 0D);
        // The same four corners again in reverse order give the back face, whose winding faces the
        // other way.
        t.func_78374_a(0D, top, 0D, 0D, 0D);
        t.func_78374_a(s, top, 0D, 1D, 0D);
        t.func_78374_a(s, bottom, 0D, 1D, 1D);
        t.func_78374_a(0D, bottom, 0D, 0D, 1D);
        t.func_78381_a();
    }
}
