// Stand-in for Minecraft 1.7.10 (host; not the real game): armor piece with type (0 helmet .. 3 boots) and material durability.
package net.minecraft.item;

public class ItemArmor extends Item {
	private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
	public final int field_77881_a;
	public final int field_77879_b;

	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
		field_77881_a = armorType;
		field_77879_b = material.func_78044_b(armorType);
		func_77656_e(material.func_78046_a(armorType));
		field_77777_bU = 1;
	}

	/**
	 * Only IRON and DIAMOND here, and without the game's enchantability value.
	 */
	public enum ArmorMaterial {
		IRON(15, 2, 6, 5, 2), DIAMOND(33, 3, 8, 6, 3);

		private final int field_78048_f;
		private final int[] field_78049_g;

		ArmorMaterial(int durabilityFactor, int... reduction) {
			field_78048_f = durabilityFactor;
			field_78049_g = reduction;
		}

		public int func_78046_a(int armorType) {
			return BASE_DURABILITY[armorType] * field_78048_f;
		}

		public int func_78044_b(int armorType) {
			return field_78049_g[armorType];
		}
	}
}
