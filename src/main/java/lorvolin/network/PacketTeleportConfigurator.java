/*
 * Writes a teleport destination into the item in the configurator's slot 0, on the server. The
 * message carries the tile position from PacketTile plus a type. The handler picks the key set
 * from that type and writes only when the item matches the type and slot 1 holds something.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lorvolin.items.ItemEffectBase;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemSwordBase;
import lorvolin.tileentity.EntityTeleporterConfigurator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Client to server: the configurator's "Set" for the item in slot 0 (type 1 gun, 2 sword, 3 effect
 * card). The destination is the block above the configurator. A gun or sword gets it in the keys of
 * its teleport slot, switched on and with the world's dimension, so its teleport effect fires; a
 * card gets plain x, y, z.
 */
public class PacketTeleportConfigurator extends PacketTile implements IMessage {

	private int type;

	public PacketTeleportConfigurator() {
	}

	public PacketTeleportConfigurator(int x, int y, int z, int type) {
		super(x, y, z);
		this.type = type;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// The position goes first, then type; fromBytes reads them in the same order.
		super.toBytes(buf);
		buf.writeInt(type);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		type = buf.readInt();
	}

	public static class Handler extends PacketTile.Handler<PacketTeleportConfigurator, EntityTeleporterConfigurator> {
		public Handler() {
			super(EntityTeleporterConfigurator.class);
		}

		@Override
		void handle(PacketTeleportConfigurator m, EntityPlayer player, EntityTeleporterConfigurator conf) {
			ItemStack stack = conf.func_70301_a(0);
			Item item = stack == null ? null : stack.func_77973_b();
			// -1 refuses the request: a type that does not match the item, or a negative slot
			// number from GetEffectSlotNum. For a card, 0 only marks it as accepted.
			int slot = m.type == 1 && item instanceof ItemGunBase ? ((ItemGunBase) item).GetEffectSlotNum(stack, "teleport")
					: m.type == 2 && item instanceof ItemSwordBase ? ((ItemSwordBase) item).GetEffectSlotNum(stack, "teleport")
					: m.type == 3 && item instanceof ItemEffectBase ? 0 : -1;
			if (slot >= 0 && conf.func_70301_a(1) != null) {
				NBTTagCompound tag = PacketManager.tag(stack);
				String pre = m.type == 3 ? "" : "teleport";
				// Example: a gun whose teleport slot is 2 gets teleportx_2, teleporty_2,
				// teleportz_2, teleportsw_2 and teleportdim_2, while a card gets x, y and z.
				String post = m.type == 3 ? "" : "_" + slot;
				tag.func_74780_a(pre + "x" + post, m.x);
				tag.func_74780_a(pre + "y" + post, m.y + 1.0D);
				tag.func_74780_a(pre + "z" + post, m.z);
				if (m.type != 3) {
					tag.func_74757_a("teleportsw" + post, true);
					tag.func_74768_a("teleportdim" + post, conf.func_145831_w().field_73011_w.field_76574_g);
				}
				conf.func_70299_a(0, stack);
			}
		}
	}
}
