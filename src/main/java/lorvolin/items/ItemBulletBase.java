/*
 * Holds one bullet kind's fixed tuning values (velocity, gravity, damage, distance and recoil
 * adjustments, a critical-hit cap and a type code), set once by the constructor and read through
 * getters. isSupportedBullet matches a gun's value against the type code. The client tooltip lists
 * the type name followed by the tuning values. No per-stack values are stored; ensureTagCompound
 * only attaches an empty compound.
 */
package lorvolin.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemBulletBase extends Item 
{
	private float dmgadj;
	private float bulletgravity;
	private float bulletvelocity;
	private float distanceadj;
	private float recoiladj;
	private int bullettype;
	private float maxhit;
	
	public ItemBulletBase(String name, int bultype,  float velocity,  float gravity, float dmg, float distadjst, float recoiladjst, int maxcriticalhit)
	{
		this.func_77655_b("Item_" + name);

		this.dmgadj = dmg;
		this.distanceadj = distadjst;
		this.recoiladj = recoiladjst;
		this.bullettype = bultype;
		// The int critical-hit cap is stored widened to float.
		this.maxhit = maxcriticalhit;
		this.bulletvelocity = velocity;
		this.bulletgravity = gravity;
		
		this.func_111206_d("sampledev_lorvolin:Item_default");

	}
	public float getDmgAdj() {
		return this.dmgadj;
	}
	public float getDistanceAdj() {
		return this.distanceadj;
	}
	public float getrecoilAdj() {
		return this.recoiladj;
	}
	public int getBulletType() {
		return this.bullettype;
	}
	public float getMaxHit() {
		return this.maxhit;
	}
	public float getBulletVelocity() {
		return this.bulletvelocity;
	}
	public float getBulletGravity() {
		return this.bulletgravity;
	}
	
	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity,
			int slot, boolean held)
	{
		super.func_77663_a(item, world, entity, slot, held);
	
	}

	
	/**
	 * Accepts only an exact match with the type code; for example, a gun value of 4 accepts only
	 * type-4 bullets.
	 */
	public boolean isSupportedBullet(int gunvalue)
	{
		if(gunvalue == this.getBulletType())
			return true;
		
		return false;
	}
	
	/**
	 * Attaches a new empty NBTTagCompound when the check fails and returns the stack's compound.
	 */
	public NBTTagCompound ensureTagCompound(ItemStack itemStack) {
		// Check the NBT Tag
		if (!itemStack.func_77942_o()) 
		{
			itemStack.func_77982_d(new NBTTagCompound());
		}
		return itemStack.func_77978_p();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{		
		super.func_77624_a(item, player, list, advanced);
	
		String line = "";

		this.ensureTagCompound(item);
		
		
		
		// Codes 1 to 12 map to a display name, and any other code, including 0, shows
		// "unspecified". For example, type 7 prints "Type: AssaultRifle30Cal".
		int type = this.getBulletType();
		String typename = "unspecified";
		if(type == 1)
		{
			typename = "Pistol9MM";
		}
		else if(type == 2)
		{
			typename = "Pistol44Mag";
		}
		else if(type == 3)
		{
			typename = "Pistol45ACP";
		}
		else if(type == 4)
		{
			typename = "Rifle30Cal";
		}
		else if(type == 5)
		{
			typename = "Rifle30CalMag";
		}
		else if(type == 6)
		{
			typename = "Rifle50Cal";
		}
		else if(type == 7)
		{
			typename = "AssaultRifle30Cal";
		}
		else if(type == 8)
		{
			typename = "AssaultRifle223Cal";
		}
		else if(type == 9)
		{
			typename = "Grenade40MM";
		}
		else if(type == 10)
		{
			typename = "12GuageMag";
		}
		else if(type == 11)
		{
			typename = "12Guage";
		}
		else if(type == 12)
		{
			typename = "Musket";
		}
		
		
		// Lines follow the superclass ones in a fixed order: type, velocity, gravity, damage,
		// recoil, distance.
		line = "Type: " + typename;
		list.add(line);
		
		line = "Velocity: " + this.getBulletVelocity();
		list.add(line);
		
		line = "Gravity: " + this.getBulletGravity();
		list.add(line);
		
		line = "Dmg Adj: " + this.getDmgAdj();
		list.add(line);

		line = "Recoil Adj: " + this.getrecoilAdj();
		list.add(line);
		
		line = "Dist Adj: " + this.getDistanceAdj();
		list.add(line);
		
		
    }

}
