// Stand-in for Minecraft 1.7.10 (host; not the real game): block materials with their solid / liquid / replaceable flags.
package net.minecraft.block.material;

public class Material {
	private static final int SOLID = 1, LIQUID = 2, REPLACEABLE = 4;
	public static final Material field_151579_a = new Material(REPLACEABLE); // air
	public static final Material field_151577_b = new Material(SOLID); // grass
	public static final Material field_151578_c = new Material(SOLID); // ground
	public static final Material field_151575_d = new Material(SOLID); // wood
	public static final Material field_151576_e = new Material(SOLID); // rock
	public static final Material field_151573_f = new Material(SOLID); // iron
	public static final Material field_151574_g = new Material(SOLID); // anvil
	public static final Material field_151586_h = new Material(LIQUID | REPLACEABLE); // water
	public static final Material field_151587_i = new Material(LIQUID | REPLACEABLE); // lava
	public static final Material field_151584_j = new Material(SOLID); // leaves
	public static final Material field_151585_k = new Material(0); // plants
	public static final Material field_151582_l = new Material(REPLACEABLE); // vine
	public static final Material field_151580_n = new Material(SOLID); // cloth
	public static final Material field_151581_o = new Material(REPLACEABLE); // fire
	public static final Material field_151595_p = new Material(SOLID); // sand
	public static final Material field_151594_q = new Material(0); // circuits
	public static final Material field_151592_s = new Material(SOLID); // glass
	public static final Material field_151590_u = new Material(SOLID); // tnt
	public static final Material field_151588_w = new Material(SOLID); // ice
	public static final Material field_151598_x = new Material(SOLID); // packedIce
	public static final Material field_151597_y = new Material(REPLACEABLE); // snow (layer)
	public static final Material field_151596_z = new Material(SOLID); // craftedSnow
	public static final Material field_151570_A = new Material(SOLID); // cactus
	public static final Material field_151571_B = new Material(SOLID); // clay
	public static final Material field_151572_C = new Material(SOLID); // gourd
	public static final Material field_151566_D = new Material(SOLID); // dragonEgg
	public static final Material field_151567_E = new Material(0); // portal
	private final int flags;

	private Material(int flags) { this.flags = flags; }
	public boolean func_76220_a() { return (flags & SOLID) != 0; }
	public boolean func_76224_d() { return (flags & LIQUID) != 0; }
	public boolean func_76222_j() { return (flags & REPLACEABLE) != 0; }
}
