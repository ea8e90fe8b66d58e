/*
 * Marks a light placed by a gun shot. The block has no rendered model (render type -1), is not
 * opaque, blocks creature spawning and keeps its state in an EntityBulletLight tile entity. That
 * tile entity is first built with a timer of 300. When a living entity places the block, the timer
 * is recomputed from the "light" effect level of the gun the player holds and written to the tile
 * entity, which is then marked active and flagged changed. Right-clicking the block turns it to
 * air.
 */
package lorvolin.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.items.ItemGunBase;
import lorvolin.tileentity.EntityBulletLight;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBulletLight extends BlockContainer 
{
	protected IIcon field_149761_L;

	/**
	 * Passed to every tile entity this block creates; set once in the constructor.
	 */
	public int side = 0;
	
	public BlockBulletLight(Material material, int side, String name) 
	{
		super(material);
		this.func_149663_c(name);
		this.func_149672_a(field_149780_i);
		
		this.side = side;

		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		func_149715_a(1.0F);
		
	}


	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack) 
	{
		// Stays 300 unless the placer is a player holding an ItemGunBase whose "light" effect sits
		// in a slot with a positive level.
		int timer = 300;
		
		if (player instanceof EntityPlayer) 
	    {
	      EntityPlayer activeplayer = (EntityPlayer) player;
	      ItemStack gunstack = activeplayer.func_71045_bC();
	      if ((gunstack != null) && ((gunstack.func_77973_b() instanceof ItemGunBase)))
	      {
	    	  ItemGunBase gun = (ItemGunBase)gunstack.func_77973_b();
	    	  
	    	  if(gun.isEffectInGun(gunstack, "light"))
	    	  {
	    	   int slot = gun.GetEffectSlotNum(gunstack, "light");
	    	   int level = gun.getGunPropertyInt(gunstack, "effectlvl_"+slot);
	    	   
	    	   // Scales linearly, then level 5 is overridden: level 3 gives 900, but level 5 gives
	    	   // 3000 rather than 1500.
	    	   if(level > 0)
	    	       timer = 300 * level;
	    	   
	    	   if(level == 5)
	    		   timer = 3000;
	    	  }
	    	   
	      }
	      
	      
	    }
		
	
		// Assumes the tile entity here is the EntityBulletLight made by func_149915_a; any other
		// type would throw a ClassCastException.
		EntityBulletLight light = (EntityBulletLight) world.func_147438_o(x, y, z);
		light.setTimer(timer);
		light.markActive();
		light.func_70296_d();
		
		
    }
	

	public int func_149645_b() { return -1; }
	public boolean func_149646_a(IBlockAccess blockAccess, int x, int y, int z, int side) { return false; }
	public boolean func_149662_c() { return false; }
	public TileEntity func_149915_a(World world, int meta) {return new EntityBulletLight(300, side, world);}
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)  { return false; }
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister){field_149761_L = iconRegister.func_94245_a("sampledev_lorvolin:blank");}
	
	// clicking the light removes it
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{

		
		EntityBulletLight tile = (EntityBulletLight) world.func_147438_o(x, y, z);
		
		world.func_147468_f(x, y, z);
		
		return false;
	}
	
	
}
