// Stand-in for Minecraft 1.7.10 (host; not the real game): block materials with their liquid / replaceable flags.
package net.minecraft.block.material;

/**
 * Only the liquid and replaceable flags are kept; the game's materials also carry map colour,
 * solidity, flammability and tool rules, which have no methods here.
 */
public class Material {
	private static final int LIQUID = 2, REPLACEABLE = 4;
	public static final Material field_151579_a = new Material(REPLACEABLE); // air
	public static final Material field_151577_b = new Material(0); // grass
	public static final Material field_151578_c = new Material(0); // ground
	public static final Material field_151575_d = new Material(0); // wood
	public static final Material field_151576_e = new Material(0); // rock
	public static final Material field_151573_f = new Material(0); // iron
	public static final Material field_151574_g = new Material(0); // anvil
	public static final Material field_151586_h = new Material(LIQUID | REPLACEABLE); // water
	public static final Material field_151587_i = new Material(LIQUID | REPLACEABLE); // lava
	public static final Material field_151584_j = new Material(0); // leaves
	public static final Material field_151585_k = new Material(0); // plants
	public static final Material field_151582_l = new Material(REPLACEABLE); // vine
	public static final Material field_151580_n = new Material(0); // cloth
	public static final Material field_151581_o = new Material(REPLACEABLE); // fire
	public static final Material field_151595_p = new Material(0); // sand
	public static final Material field_151594_q = new Material(0); // circuits
	public static final Material field_151592_s = new Material(0); // glass
	public static final Material field_151590_u = new Material(0); // tnt
	public static final Material field_151588_w = new Material(0); // ice
	public static final Material field_151598_x = new Material(0); // packedIce
	public static final Material field_151597_y = new Material(REPLACEABLE); // snow (layer)
	public static final Material field_151596_z = new Material(0); // craftedSnow
	public static final Material field_151570_A = new Material(0); // cactus
	public static final Material field_151571_B = new Material(0); // clay
	public static final Material field_151572_C = new Material(0); // gourd
	public static final Material field_151566_D = new Material(0); // dragonEgg
	public static final Material field_151567_E = new Material(0); // portal
	private final int flags;

	private Material(int flags) { this.flags = flags; }
	public boolean func_76224_d() { return (flags & LIQUID) != 0; }
	public boolean func_76222_j() { return (flags & REPLACEABLE) != 0; }
}
