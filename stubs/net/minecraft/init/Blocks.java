// Stand-in for Minecraft 1.7.10 (host; not the real game): the vanilla blocks the mod names, under their vanilla ids (recipe-only ones as plain blocks).
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = Block.registerStandIn(0, new BlockAir());
	public static final Block field_150348_b = Block.registerStandIn(1, new BlockStone());
	public static final Block field_150349_c = Block.registerStandIn(2, new BlockGrass());
	public static final Block field_150346_d = Block.registerStandIn(3, new BlockDirt());
	/**
	 * Ids 9 and 11 are still water and lava, a BlockStaticLiquid in the game; here they are a
	 * plain BlockLiquid of that material.
	 */
	public static final Block field_150355_j = Block.registerStandIn(9, new BlockLiquid(Material.field_151586_h));
	public static final Block field_150353_l = Block.registerStandIn(11, new BlockLiquid(Material.field_151587_i));
	public static final Block field_150352_o = Block.registerStandIn(14, new BlockOre());
	public static final Block field_150366_p = Block.registerStandIn(15, new BlockOre());
	public static final Block field_150365_q = Block.registerStandIn(16, new BlockOre());
	public static final Block field_150364_r = Block.registerStandIn(17, new BlockLog());
	public static final Block field_150362_t = Block.registerStandIn(18, new BlockLeaves());
	public static final Block field_150359_w = Block.registerStandIn(20, new BlockGlass());
	public static final Block field_150324_C = Block.registerStandIn(26, new BlockBed());
	public static final Block field_150340_R = Block.registerStandIn(41, new BlockCompressed());
	public static final Block field_150343_Z = Block.registerStandIn(49, new BlockObsidian());
	public static final Block field_150480_ab = Block.registerStandIn(51, new BlockFire());
	public static final Block field_150482_ag = Block.registerStandIn(56, new BlockOre());
	public static final Block field_150439_ay = Block.registerStandIn(74, new BlockRedstoneOre(true));
	public static final Block field_150432_aD = Block.registerStandIn(79, new BlockIce());
	public static final Block field_150433_aE = Block.registerStandIn(80, new BlockSnowBlock());
	public static final Block field_150412_bA = Block.registerStandIn(129, new BlockOre());
	/**
	 * Id 152 is a powered compressed block in the game; here it is a plain BlockCompressed.
	 */
	public static final Block field_150451_bX = Block.registerStandIn(152, new BlockCompressed());
	public static final Block field_150402_ci = Block.registerStandIn(173, new BlockCompressed());
	// used only as recipe ingredients: plain blocks of the vanilla material
	public static final Block field_150367_z = Block.registerStandIn(23, new Block(Material.field_151576_e) { });
	public static final Block field_150325_L = Block.registerStandIn(35, new Block(Material.field_151580_n) { });
	public static final Block field_150486_ae = Block.registerStandIn(54, new Block(Material.field_151575_d) { });
	public static final Block field_150462_ai = Block.registerStandIn(58, new Block(Material.field_151575_d) { });
	public static final Block field_150460_al = Block.registerStandIn(61, new Block(Material.field_151576_e) { });
	public static final Block field_150381_bn = Block.registerStandIn(116, new Block(Material.field_151576_e) { });
	public static final Block field_150467_bQ = Block.registerStandIn(145, new Block(Material.field_151574_g) { });
}
