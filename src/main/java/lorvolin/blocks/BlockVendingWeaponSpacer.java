/*
 * Upper half of the weapon vending machine. It has no rendered model, drops the
 * vendingmachineweapon item, and hands clicks and removal to the BlockVendingWeapon one block
 * below it.
 */
package lorvolin.blocks;

import lorvolin.Lorvolin;
import lorvolin.handler.HandlerBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockVendingWeaponSpacer extends Block {

	public BlockVendingWeaponSpacer(Material material)
	{
		super(material);
		func_149663_c("BlockVendingWeaponSpacer");
		func_149658_d("sampledev_lorvolin:Spacer");
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	    func_149711_c(50.0F);
	    func_149752_b(4500.0F);
	    this.setHarvestLevel("pickaxe", 3);
	
	}
	
	@Override
	    public int func_149645_b()
	    {
	        return -1;
	    }
	    
	public boolean func_149662_c() { return false; }
	public Item func_149650_a(int meta, Random random, int fortune) { return Item.func_150898_a(HandlerBlocks.vendingmachineweapon); }	

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// GUI id 3 at y-1, so the vending machine below supplies the tile entity for the screen.
		player.openGui(Lorvolin.instance, 3, world, x, y-1, z);
		return true;
	}
	
    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player)
    {
	 	
		Block machine = world.func_147439_a(x, y-1, z);

		
		if(machine != null)
		{
			// Only a BlockVendingWeapon below is cleared, together with its tile entity; any other
			// block below is left as it is.
			if(machine instanceof BlockVendingWeapon)
			{
				world.func_147468_f(x, y-1, z);
				world.func_147475_p(x, y-1, z);
			}
		}
			
	}
	
	
 }
