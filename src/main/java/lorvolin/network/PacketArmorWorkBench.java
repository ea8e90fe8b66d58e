package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemArmorUpgrade;
import lorvolin.tileentity.EntityArmorWorkbench;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Client to server: the armor work bench's "Upgrade". After the GUI's fit rule (upgrade types above
 * 1 only on advanced armor of the upgrade's piece) the card in slot 2 is applied to the armor in
 * slot 0 by its name and used up; the tool in slot 1 must be there and is kept. StyleX sets the
 * style to X; the others switch on their armor option.
 */
public class PacketArmorWorkBench implements IMessage {

	/** Upgrade names and the armor option each switches on, pairwise. */
	private static final String[] NAMES = {"Aquatic", "FastRun", "FastWork", "Fire", "Grapple", "Jump", "NightVision", "Regen"};
	private static final String[] OPTIONS = {"aquatic", "quickness", "digger", "fire", "grapple", "jumpboots", "nightvision", "regen"};

	private int x, y, z;

	public PacketArmorWorkBench() {
	}

	public PacketArmorWorkBench(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	public static class Handler implements IMessageHandler<PacketArmorWorkBench, IMessage> {
		@Override
		public IMessage onMessage(PacketArmorWorkBench m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityArmorWorkbench) {
				EntityArmorWorkbench bench = (EntityArmorWorkbench) te;
				ItemStack armor = bench.func_70301_a(0);
				ItemStack card = bench.func_70301_a(2);
				if (armor != null && card != null && bench.func_70301_a(1) != null && card.func_77973_b() instanceof ItemArmorUpgrade
						&& (armor.func_77973_b() instanceof ItemArmorAdvancedSteel || armor.func_77973_b() instanceof ItemArmorSteel)) {
					ItemArmorUpgrade upgrade = (ItemArmorUpgrade) card.func_77973_b();
					String name = upgrade.getUpgradeName();
					int option = -1;
					for (int i = 0; i < NAMES.length; i++) {
						if (NAMES[i].equalsIgnoreCase(name)) {
							option = i;
						}
					}
					if ((upgrade.getUpgradeType() <= 1 || armor.func_77973_b() instanceof ItemArmorAdvancedSteel
							&& upgrade.getArmorType() == ((ItemArmor) armor.func_77973_b()).field_77881_a + 1)
							&& (option >= 0 || name.startsWith("Style"))) {
						if (option >= 0) {
							PacketManager.tag(armor).func_74757_a(OPTIONS[option], true);
						} else {
							PacketManager.tag(armor).func_74778_a("style", name.substring(5));
						}
						bench.func_70298_a(2, 1);
						bench.func_70299_a(0, armor);
					}
				}
				te.func_70296_d();
			}
			return null;
		}
	}
}
