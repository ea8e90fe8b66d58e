/*
 * Creative-inventory tab with a caller-given label; on the client its icon is the item form of
 * HandlerBlocks.vendingmachineweapon.
 */
package lorvolin.tabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.handler.HandlerBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class TabCore extends CreativeTabs
{
    public TabCore(String tabLabel)
    {
        super(tabLabel);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Item func_78016_d()//getTabIconItem
    {
        // func_150898_a maps the block to its item form, because this method must return an Item.
        return Item.func_150898_a(HandlerBlocks.vendingmachineweapon);
    }
}
