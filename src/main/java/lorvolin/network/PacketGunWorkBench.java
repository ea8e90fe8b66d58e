/*
 * Carries only the bench position. The server handler checks the gun, card and tool slots, picks
 * the change from the card's name and writes it as a gun property. Only an applied change uses up
 * the card and writes the gun back. An unknown name, or SlotUp at the maximum, leaves every slot
 * as it was.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemGunUpgrade;
import lorvolin.tileentity.EntityGunWorkBench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Client to server: the gun work bench's "Go". The upgrade card in slot 1 is applied to the gun in
 * slot 0 by its name and used up; the tool in slot 2 must be there and is kept. StyleX
 * sets the style to X, RecoilDown takes 0.25 off the recoil, DmgUp adds 1 damage,
 * AccuracyUp takes 0.1 off the accuracy value (lower is better) and SlotUp adds an effect slot up
 * to the gun's maximum.
 */
public class PacketGunWorkBench extends PacketTile implements IMessage {

	public PacketGunWorkBench() {
	}

	public PacketGunWorkBench(int x, int y, int z) {
		super(x, y, z);
	}

	public static class Handler extends PacketTile.Handler<PacketGunWorkBench, EntityGunWorkBench> {
		public Handler() {
			super(EntityGunWorkBench.class);
		}

		@Override
		void handle(PacketGunWorkBench m, EntityPlayer player, EntityGunWorkBench bench) {
			ItemStack gun = bench.func_70301_a(0);
			ItemStack card = bench.func_70301_a(1);
			if (gun != null && card != null && bench.func_70301_a(2) != null && gun.func_77973_b() instanceof ItemGunBase
					&& card.func_77973_b() instanceof ItemGunUpgrade) {
				ItemGunBase g = (ItemGunBase) gun.func_77973_b();
				String name = ((ItemGunUpgrade) card.func_77973_b()).getUpgradeName();
				// Read before any change, so the SlotUp limit compares against the current count.
				int slots = g.getGunPropertyInt(gun, "gunslots");
				boolean applied = true;
				// Checked before the other names, and case-sensitive unlike them; the text after
				// the five letters becomes the style.
				if (name.startsWith("Style")) {
					g.addGunProperty(gun, "style", name.substring(5));
				} else if (name.equalsIgnoreCase("RecoilDown")) {
					// Floored at 0, so recoil 0.1 becomes 0 rather than -0.15.
					g.addGunProperty(gun, "recoil", Math.max(0F, g.getGunPropertyFloat(gun, "recoil") - 0.25F));
				} else if (name.equalsIgnoreCase("DmgUp")) {
					g.addGunProperty(gun, "damage", g.getGunPropertyInt(gun, "damage") + 1);
				} else if (name.equalsIgnoreCase("AccuracyUp")) {
					// Also floored at 0, so a gun at 0.05 ends at 0.
					g.addGunProperty(gun, "accuracy", Math.max(0F, g.getGunPropertyFloat(gun, "accuracy") - 0.1F));
				} else if (name.equalsIgnoreCase("SlotUp") && slots < g.getGunMaxSlots()) {
					g.addGunProperty(gun, "gunslots", slots + 1);
				} else {
					applied = false;
				}
				if (applied) {
					// Fills in the keys of a new slot (and any other missing key).
					g.equipWeapon(gun);
					// One card is removed from slot 1, while the tool in slot 2 stays.
					bench.func_70298_a(1, 1);
					bench.func_70299_a(0, gun);
				}
			}
		}
	}
}
