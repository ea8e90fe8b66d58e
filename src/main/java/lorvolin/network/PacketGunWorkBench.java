package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemGunUpgrade;
import lorvolin.tileentity.EntityGunWorkBench;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Client to server: the gun work bench's "Go". The upgrade card in slot 1 is applied to the gun in
 * slot 0 by its name and used up; the tool in slot 2 must be there and is kept. StyleX
 * sets the style to X, RecoilDown takes 0.25 off the recoil, DmgUp adds 1 damage,
 * AccuracyUp takes 0.1 off the accuracy value (lower is better) and SlotUp adds an effect slot up
 * to the gun's maximum.
 */
public class PacketGunWorkBench implements IMessage {

	private int x, y, z;

	public PacketGunWorkBench() {
	}

	public PacketGunWorkBench(int x, int y, int z) {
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

	public static class Handler implements IMessageHandler<PacketGunWorkBench, IMessage> {
		@Override
		public IMessage onMessage(PacketGunWorkBench m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityGunWorkBench) {
				EntityGunWorkBench bench = (EntityGunWorkBench) te;
				ItemStack gun = bench.func_70301_a(0);
				ItemStack card = bench.func_70301_a(1);
				if (gun != null && card != null && bench.func_70301_a(2) != null && gun.func_77973_b() instanceof ItemGunBase
						&& card.func_77973_b() instanceof ItemGunUpgrade) {
					ItemGunBase g = (ItemGunBase) gun.func_77973_b();
					String name = ((ItemGunUpgrade) card.func_77973_b()).getUpgradeName();
					int slots = g.getGunPropertyInt(gun, "gunslots");
					boolean applied = true;
					if (name.startsWith("Style")) {
						g.addGunProperty(gun, "style", name.substring(5));
					} else if (name.equalsIgnoreCase("RecoilDown")) {
						g.addGunProperty(gun, "recoil", Math.max(0F, g.getGunPropertyFloat(gun, "recoil") - 0.25F));
					} else if (name.equalsIgnoreCase("DmgUp")) {
						g.addGunProperty(gun, "damage", g.getGunPropertyInt(gun, "damage") + 1);
					} else if (name.equalsIgnoreCase("AccuracyUp")) {
						g.addGunProperty(gun, "accuracy", Math.max(0F, g.getGunPropertyFloat(gun, "accuracy") - 0.1F));
					} else if (name.equalsIgnoreCase("SlotUp") && slots < g.getGunMaxSlots()) {
						g.addGunProperty(gun, "gunslots", slots + 1);
					} else {
						applied = false;
					}
					if (applied) {
						// Fills in the keys of a new slot (and any other missing key).
						g.equipWeapon(gun);
						bench.func_70298_a(1, 1);
						bench.func_70299_a(0, gun);
					}
				}
				te.func_70296_d();
			}
			return null;
		}
	}
}
