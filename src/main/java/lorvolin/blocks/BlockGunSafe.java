/*
 * Lower half of a two-block gun safe whose state lives in an EntityGunSafe tile entity. It can be
 * placed only with solid ground below and room above. Once it is added, a gunsafespacer block is
 * set on top of it. When a living entity places it, the facing derived from that entity's yaw is
 * stored here and in the tile entity. Right-clicking opens GUI 11 at this position, and breaking
 * it by a player clears the spacer above; both the drop and pick-block give the gun safe item.
 */
package lorvolin.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.Lorvolin;
import lorvolin.handler.HandlerBlocks;
import lorvolin.tileentity.EntityGunSafe;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockGunSafe extends BlockContainer {


	/**
	 * Set by func_149689_a, which also hands it to the tile entity; func_149726_b runs earlier and
	 * copies the value this field last held.
	 */
	private int direction = 0;
	protected IIcon field_149761_L;
	
	public BlockGunSafe(Material material)
	{
		super(material);
		func_149663_c("BlockGunSafe");
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		func_149647_a(Lorvolin.coreTab);
		func_149672_a(field_149780_i);
	    func_149711_c(50.0F);
	    func_149752_b(4500.0F);
	    this.setHarvestLevel("pickaxe", 3);
	}
	

	public int func_149645_b() { return -1; }
	public boolean func_149646_a(IBlockAccess blockAccess, int x, int y, int z, int side) { return false; }
	public boolean func_149662_c() { return false; }
	public TileEntity func_149915_a(World world, int meta) {return new EntityGunSafe();}
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)  { return false; }
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister){this.field_149761_L = iconRegister.func_94245_a("sampledev_lorvolin:blank");}
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{           
		// GUI id 11 at this position; the spacer opens the same id one block lower, so either half
		// opens this safe.
		player.openGui(Lorvolin.instance, 11, world, x, y, z);
		
		return true;
	}
	

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack) 
	{
		// Turns yaw into a rounded quarter-turn index 0-3: yaw 90 gives floor(1.5)=1; yaw 350
		// gives floor(4.39)=4, which & 3 wraps to 0; yaw -90 gives floor(-0.5)=-1, which & 3 maps
		// to 3.
		int dir = MathHelper.func_76128_c((player.field_70177_z * 4F) / 360F + 0.5D) & 3;
		direction = dir;
		((EntityGunSafe) world.func_147438_o(x, y, z)).setBlockdirection(dir);
    }

	public int getDirection() {
		return direction;
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {

		super.func_149726_b(world, x, y, z);
		
		
		EntityGunSafe gunsafe = (EntityGunSafe) world.func_147438_o(x, y, z);
		gunsafe.setBlockdirection(direction);
		gunsafe.func_70296_d();
		
		// put the spacer in place
		
		
		world.func_147449_b(x, y+1, z, HandlerBlocks.gunsafespacer);
		
		
	}

	// needs solid ground below and room for the spacer above
	@Override
    public boolean func_149742_c(World world, int x, int y, int z)
    {
        // Rejects any y at or above func_72800_K() - 1, so the spacer at y+1 stays below that
        // limit.
        return y >= world.func_72800_K() - 1 ? false : World.func_147466_a(world, x, y - 1, z) && super.func_149742_c(world, x, y, z) && super.func_149742_c(world, x, y + 1, z);
    }

	
	
	 public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player)
	    {
		 	
			Block spacer = world.func_147439_a(x, y+1, z);

			
			if(spacer != null)
			{
				// Only a spacer is removed, so a different block above survives the safe being
				// broken.
				if(spacer instanceof BlockGunSafeSpacer)
				{
					world.func_147468_f(x, y+1, z);
				}
			}
			
	    }
	
	 /**
	     * Item dropped when the block is broken.
	     */
	    public Item func_149650_a(int meta, Random random, int fortune)
	    {
	        return Item.func_150898_a(HandlerBlocks.gunsafe);
	    }
	
	    @SideOnly(Side.CLIENT)

	    /**
	     * Item used for pick block.
	     */
	    public Item func_149694_d(World world, int x, int y, int z)
	    {
	        return Item.func_150898_a(HandlerBlocks.gunsafe);
	    }
	
	
}
