/*
 * Creative-inventory tab with a caller-given label; on the client its icon is
 * HandlerItems.itemEffectDisentegrate.
 */
package lorvolin.tabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.handler.HandlerItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class TabEffects extends CreativeTabs
{
    public TabEffects(String tabLabel)
    {
        super(tabLabel);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Item func_78016_d()//getTabIconItem
    {
        // This value is already an Item, so unlike a block icon it needs no conversion.
        return HandlerItems.itemEffectDisentegrate;
    }
}
