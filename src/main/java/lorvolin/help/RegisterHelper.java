package lorvolin.help;

import cpw.mods.fml.common.registry.GameRegistry;

import lorvolin.handler.HandlerItems;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class RegisterHelper
{
    public static void registerBlock(Block block)
    {
        // The unlocalized name loses its first five characters, the "tile." or "item." prefix. So
        // "tile.foo" registers as "samplemaker_lorvolin_foo". A name shorter than five characters
        // throws.
        GameRegistry.registerBlock(block, "samplemaker_lorvolin_" + block.func_149739_a().substring(5));
    }
    
    /**
     * Registers the block normally, then adds it to the rarity pool that random rewards draw from.
     */
    public static void registerBlock(Block block, int rarity)
    {
    	registerBlock(block);
    	HandlerItems.weaponslist.registerItemsByRarity(Item.func_150898_a(block), rarity);
    }
    
    public static void registerItem(Item item)
    {
        GameRegistry.registerItem(item, "samplemaker_lorvolin_" + item.func_77658_a().substring(5));
    }
    
    public static void registerItem(Item item, int rarity)
    {
    	registerItem(item);
    	HandlerItems.weaponslist.registerItemsByRarity(item, rarity);
    }
}
