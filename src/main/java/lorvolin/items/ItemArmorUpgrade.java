/*
 * Describes an upgrade item through four values fixed at construction: its name, whether it
 * targets advanced armor, an armor type and an upgrade type, all read back by plain getters. The
 * name prefixed with "ItemArmorUpgrade" goes to func_77655_b, and Lorvolin.effectTab goes to
 * func_77637_a.
 */
package lorvolin.items;

import lorvolin.Lorvolin;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemArmorUpgrade extends Item {

	public String upgradename;
	public boolean isadvanced;
	public int armortype;
	public int upgradetype;

	public ItemArmorUpgrade(String name, boolean isadvstyle, int armortyp, int upgtype) {
		this.func_77655_b("ItemArmorUpgrade" + name);
		this.func_111206_d("sampledev_lorvolin:Item_default");
		this.func_77637_a(Lorvolin.effectTab);

		upgradename = name;
		isadvanced = isadvstyle;
		armortype = armortyp;
		upgradetype = upgtype;

	}

	public String getUpgradeName() {
		return upgradename;
	}

	public boolean isAdvancedArmor() {
		return isadvanced;
	}

	public int getArmorType() {
		return armortype;
	}

	public int getUpgradeType() {
		return upgradetype;
	}

	/**
	 * Always returns false, whatever arguments it receives.
	 */
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

}
