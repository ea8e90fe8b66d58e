package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.help.GuiHelper;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemSwordBase;
import lorvolin.tileentity.EntityMasterEffectWorkBench;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Client to server: one of the master effect bench's "-" buttons (idnum 4 to 11 for effect slots 0
 * to 7). The card is rebuilt from that slot of the item in slot 0 into the empty slot 3, and the
 * slot is cleared; the tool in slot 2 must be there.
 */
public class PacketMasterEffectExtract implements IMessage {

	private int x, y, z, idnum;

	public PacketMasterEffectExtract() {
	}

	public PacketMasterEffectExtract(int x, int y, int z, int idnum) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.idnum = idnum;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(idnum);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		idnum = buf.readInt();
	}

	public static class Handler implements IMessageHandler<PacketMasterEffectExtract, IMessage> {
		@Override
		public IMessage onMessage(PacketMasterEffectExtract m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityMasterEffectWorkBench) {
				EntityMasterEffectWorkBench bench = (EntityMasterEffectWorkBench) te;
				ItemStack stack = bench.func_70301_a(0);
				Item item = stack == null ? null : stack.func_77973_b();
				int k = m.idnum - 4;
				if ((item instanceof ItemGunBase || item instanceof ItemSwordBase || item instanceof ItemArmorAdvancedSteel
						|| item instanceof ItemArmorSteel) && k >= 0 && k < 8 && bench.func_70301_a(2) != null && bench.func_70301_a(3) == null) {
					NBTTagCompound t = PacketManager.tag(stack);
					ItemStack card = GuiHelper.getEffectFromGun(t.func_74779_i("effectname_" + k), t.func_74762_e("effectlvl_" + k),
							t.func_74762_e("effectap_" + k), t.func_74762_e("effecnextlvl_" + k), t.func_74762_e("effectcat_" + k),
							t.func_74760_g("effectdmg_" + k), t.func_74769_h("teleportx_" + k), t.func_74769_h("teleporty_" + k),
							t.func_74769_h("teleportz_" + k), t.func_74765_d("effectshort_" + k));
					if (card != null) {
						if (item instanceof ItemGunBase) {
							GuiHelper.removeEffectFromGun(stack, card, k);
						} else if (item instanceof ItemSwordBase) {
							GuiHelper.removeEffectFromSword(stack, card, k);
						} else if (item instanceof ItemArmorAdvancedSteel) {
							GuiHelper.removeEffectFromAdvArmor(stack, card, k);
						} else {
							GuiHelper.removeEffectFromArmor(stack, card, k);
						}
						bench.func_70299_a(3, card);
						bench.func_70299_a(0, stack);
					}
				}
				te.func_70296_d();
			}
			return null;
		}
	}
}
