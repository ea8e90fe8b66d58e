// Stand-in for Minecraft 1.7.10 (host; not the real game): the biomes (identity only).
package net.minecraft.world.biome;

public class BiomeGenBase {
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(); // Plains
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(); // Desert
    public static final BiomeGenBase field_76770_e = new BiomeGenBase(); // Extreme Hills
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(); // Forest
    public static final BiomeGenBase field_76768_g = new BiomeGenBase(); // Taiga
    public static final BiomeGenBase field_76780_h = new BiomeGenBase(); // Swampland
    public static final BiomeGenBase field_76778_j = new BiomeGenBase(); // Hell
    public static final BiomeGenBase field_76774_n = new BiomeGenBase(); // Ice Plains
    public static final BiomeGenBase field_76775_o = new BiomeGenBase(); // Ice Mountains
    public static final BiomeGenBase field_76789_p = new BiomeGenBase(); // MushroomIsland
    public static final BiomeGenBase field_76788_q = new BiomeGenBase(); // MushroomIslandShore
    public static final BiomeGenBase field_76786_s = new BiomeGenBase(); // DesertHills
    public static final BiomeGenBase field_76785_t = new BiomeGenBase(); // ForestHills
    public static final BiomeGenBase field_76784_u = new BiomeGenBase(); // TaigaHills
    public static final BiomeGenBase field_76783_v = new BiomeGenBase(); // Extreme Hills Edge
    public static final BiomeGenBase field_76782_w = new BiomeGenBase(); // Jungle
    public static final BiomeGenBase field_76792_x = new BiomeGenBase(); // JungleHills
    public static final BiomeGenBase field_150574_L = new BiomeGenBase(); // JungleEdge
    public static final BiomeGenBase field_150576_N = new BiomeGenBase(); // Stone Beach
    public static final BiomeGenBase field_150577_O = new BiomeGenBase(); // Cold Beach
    public static final BiomeGenBase field_150583_P = new BiomeGenBase(); // Birch Forest
    public static final BiomeGenBase field_150582_Q = new BiomeGenBase(); // Birch Forest Hills
    public static final BiomeGenBase field_150585_R = new BiomeGenBase(); // Roofed Forest
    public static final BiomeGenBase field_150584_S = new BiomeGenBase(); // Cold Taiga
    public static final BiomeGenBase field_150579_T = new BiomeGenBase(); // Cold Taiga Hills
    public static final BiomeGenBase field_150578_U = new BiomeGenBase(); // Mega Taiga
    public static final BiomeGenBase field_150581_V = new BiomeGenBase(); // Mega Taiga Hills
    public static final BiomeGenBase field_150580_W = new BiomeGenBase(); // Extreme Hills+
    public static final BiomeGenBase field_150588_X = new BiomeGenBase(); // Savanna
    public static final BiomeGenBase field_150587_Y = new BiomeGenBase(); // Savanna Plateau
    public static final BiomeGenBase field_150589_Z = new BiomeGenBase(); // Mesa
    public static final BiomeGenBase field_150607_aa = new BiomeGenBase(); // Mesa Plateau F
    public static final BiomeGenBase field_150608_ab = new BiomeGenBase(); // Mesa Plateau

    /**
     * Takes no id and registers nothing, unlike Minecraft, whose biome constructor takes the id
     * and puts the biome into the biome list under it.
     */
    protected BiomeGenBase() { }
}
