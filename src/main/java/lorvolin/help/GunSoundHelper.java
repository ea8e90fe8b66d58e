/*
 * Holds five fixed lists of block materials, one per impact sound group, built when an instance is
 * created and returned by plain getters.
 */
package lorvolin.help;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.material.Material;

/**
 * Block material groups that pick the sound of a bullet hitting a block.
 */
public class GunSoundHelper
{
	/**
	 * Arrays.asList gives fixed-size lists: elements can be replaced, but add or remove throws
	 * UnsupportedOperationException, and each getter returns this same list on every call.
	 */
	private List<Material> glass = Arrays.asList(Material.field_151592_s, Material.field_151588_w, Material.field_151598_x);
	private List<Material> ground = Arrays.asList(Material.field_151578_c, Material.field_151577_b, Material.field_151576_e, Material.field_151571_B);
	private List<Material> metal = Arrays.asList(Material.field_151573_f, Material.field_151574_g);
	private List<Material> sand = Arrays.asList(Material.field_151595_p, Material.field_151597_y, Material.field_151596_z);
	private List<Material> wood = Arrays.asList(Material.field_151575_d, Material.field_151584_j, Material.field_151585_k, Material.field_151582_l, Material.field_151572_C, Material.field_151570_A);

	public List<Material> getGlassList()
	{
		return glass;
	}

	public List<Material> getGroundList()
	{
		return ground;
	}

	public List<Material> getMetalList()
	{
		return metal;
	}

	public List<Material> getSandList()
	{
		return sand;
	}

	public List<Material> getWoodList()
	{
		return wood;
	}
}
