package lorvolin.renders;

import lorvolin.Lorvolin;
import lorvolin.items.ItemGunBase;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Gun renderer: binds the gun sheet named by the stack's "style" NBT. */
public abstract class RenderGun extends RenderItemBase {

    protected RenderGun() {
        super(Lorvolin.instance.gunmodel_default);
    }

    @Override
    protected ResourceLocation getTexture(ItemStack stack) {
        Lorvolin mod = Lorvolin.instance;
        // The gun work bench stores the card name without "Style"; "default", "" and unknown styles
        // keep the default sheet.
        switch (((ItemGunBase)stack.func_77973_b()).getGunPropertyString(stack, "style")) {
        case "Black": return mod.gunmodel_black;
        case "Desert": return mod.gunmodel_desert;
        case "Forest": return mod.gunmodel_forest;
        case "Gold": return mod.gunmodel_gold;
        case "Nickel": return mod.gunmodel_nickel;
        case "Urban": return mod.gunmodel_urban;
        case "Snow": return mod.gunmodel_snow;
        case "Wood": return mod.gunmodel_wood;
        case "Nether": return mod.gunmodel_nether;
        default: return texture;
        }
    }
}
