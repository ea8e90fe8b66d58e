/*
 * Item renderer shared by every gun type: the texture is chosen per stack on each draw from the
 * gun's "style" property. Nine names map to fixed sheets held on the mod instance, and anything
 * else falls back to the default sheet given to the base class.
 */
package lorvolin.renders;

import lorvolin.Lorvolin;
import lorvolin.items.ItemGunBase;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Gun renderer: binds the gun sheet named by the stack's "style" NBT. */
public abstract class RenderGun extends RenderItemBase {

    protected RenderGun() {
        // Reads the mod instance, so a gun renderer can only be built after Lorvolin.instance and
        // its sheets exist.
        super(Lorvolin.instance.gunmodel_default);
    }

    @Override
    protected ResourceLocation getTexture(ItemStack stack) {
        Lorvolin mod = Lorvolin.instance;
        // The gun work bench stores the card name without "Style"; "default", "" and unknown styles
        // keep the default sheet.
        String style = ((ItemGunBase)stack.func_77973_b()).getGunPropertyString(stack, "style");
        // Matching is exact and case-sensitive, so "black" or "Black " keeps the default sheet.
        if (style.equals("Black")) return mod.gunmodel_black;
        if (style.equals("Desert")) return mod.gunmodel_desert;
        if (style.equals("Forest")) return mod.gunmodel_forest;
        if (style.equals("Gold")) return mod.gunmodel_gold;
        if (style.equals("Nickel")) return mod.gunmodel_nickel;
        if (style.equals("Urban")) return mod.gunmodel_urban;
        if (style.equals("Snow")) return mod.gunmodel_snow;
        if (style.equals("Wood")) return mod.gunmodel_wood;
        if (style.equals("Nether")) return mod.gunmodel_nether;
        return texture;
    }
}
