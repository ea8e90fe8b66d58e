/*
 * Carries only the bench position. The server handler reads the armor, tool and card slots itself,
 * maps the card's upgrade name to an armor option through two parallel arrays, and writes the
 * result into the armor's tag. The card slot loses one item, and the armor is written back to slot
 * 0, only when a change was made.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemArmorUpgrade;
import lorvolin.tileentity.EntityArmorWorkbench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * Client to server: the armor work bench's "Upgrade". After the GUI's fit rule (upgrade types above
 * 1 only on advanced armor of the upgrade's piece) the card in slot 2 is applied to the armor in
 * slot 0 by its name and used up; the tool in slot 1 must be there and is kept. StyleX sets the
 * style to X; the others switch on their armor option.
 */
public class PacketArmorWorkBench extends PacketTile implements IMessage {

	/** Upgrade names and the armor option each switches on, pairwise. */
	private static final String[] NAMES = {"Aquatic", "FastRun", "FastWork", "Fire", "Grapple", "Jump", "NightVision", "Regen"};
	/**
	 * Must keep the same length and order as NAMES, because an index found in NAMES is used to
	 * read this array.
	 */
	private static final String[] OPTIONS = {"aquatic", "quickness", "digger", "fire", "grapple", "jumpboots", "nightvision", "regen"};

	public PacketArmorWorkBench() {
	}

	public PacketArmorWorkBench(int x, int y, int z) {
		super(x, y, z);
	}

	public static class Handler extends PacketTile.Handler<PacketArmorWorkBench, EntityArmorWorkbench> {
		public Handler() {
			super(EntityArmorWorkbench.class);
		}

		@Override
		void handle(PacketArmorWorkBench m, EntityPlayer player, EntityArmorWorkbench bench) {
			ItemStack armor = bench.func_70301_a(0);
			ItemStack card = bench.func_70301_a(2);
			if (armor != null && card != null && bench.func_70301_a(1) != null && card.func_77973_b() instanceof ItemArmorUpgrade
					&& (armor.func_77973_b() instanceof ItemArmorAdvancedSteel || armor.func_77973_b() instanceof ItemArmorSteel)) {
				ItemArmorUpgrade upgrade = (ItemArmorUpgrade) card.func_77973_b();
				String name = upgrade.getUpgradeName();
				// -1 marks a name that is not in NAMES. The comparison ignores case, and the loop
				// keeps the last match.
				int option = -1;
				for (int i = 0; i < NAMES.length; i++) {
					if (NAMES[i].equalsIgnoreCase(name)) {
						option = i;
					}
				}
				// Upgrade types 0 and 1 fit any steel armor. Higher types need advanced armor
				// whose armor slot value plus one equals the upgrade's armor type; for example,
				// armor slot value 0 pairs with armor type 1. The name must also be known or start
				// with Style.
				if ((upgrade.getUpgradeType() <= 1 || armor.func_77973_b() instanceof ItemArmorAdvancedSteel
						&& upgrade.getArmorType() == ((ItemArmor) armor.func_77973_b()).field_77881_a + 1)
						&& (option >= 0 || name.startsWith("Style"))) {
					if (option >= 0) {
						PacketManager.tag(armor).func_74757_a(OPTIONS[option], true);
					} else {
						// Drops the five letters of "Style", so StyleB stores B.
						PacketManager.tag(armor).func_74778_a("style", name.substring(5));
					}
					// Removes one card, then writes the changed armor back into slot 0.
					bench.func_70298_a(2, 1);
					bench.func_70299_a(0, armor);
				}
			}
		}
	}
}
