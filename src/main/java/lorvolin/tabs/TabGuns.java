/*
 * Creative tab whose icon is looked up on the client from HandlerItems each time it is drawn.
 */
package lorvolin.tabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.handler.HandlerItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class TabGuns extends CreativeTabs
{
    /**
     * The label is passed to CreativeTabs unchanged.
     */
    public TabGuns(String tabLabel)
    {
        super(tabLabel);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Item func_78016_d()//getTabIconItem
    {
        // Read on every call: the tab is built before the items exist.
        return HandlerItems.itemPistolRevolver;
    }
}
