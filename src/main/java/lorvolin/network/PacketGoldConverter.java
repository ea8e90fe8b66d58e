package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityGoldConverter;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Client to server: the gold converter's "Convert". The whole stack in slot 0 becomes credits at
 * the GUI's rates (nugget 1, ingot 10, gold block 100); anything else stays.
 */
public class PacketGoldConverter implements IMessage {

	private int x, y, z;

	public PacketGoldConverter() {
	}

	public PacketGoldConverter(int x, int y, int z) {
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

	public static class Handler implements IMessageHandler<PacketGoldConverter, IMessage> {
		@Override
		public IMessage onMessage(PacketGoldConverter m, MessageContext ctx) {
			TileEntity te = PacketManager.tile(ctx, m.x, m.y, m.z);
			if (te instanceof EntityGoldConverter) {
				EntityGoldConverter converter = (EntityGoldConverter) te;
				ItemStack gold = converter.func_70301_a(0);
				Item item = gold == null ? null : gold.func_77973_b();
				int rate = item == Items.field_151074_bl ? 1 : item == Items.field_151043_k ? 10
						: item != null && Block.func_149634_a(item) == Blocks.field_150340_R ? 100 : 0;
				if (rate > 0) {
					EntityPlayer player = Lorvolin.proxy.getPlayerEntity(ctx);
					ExtendedPlayerStats.get(player).addGPtoPlayer(gold.field_77994_a * rate);
					converter.func_70299_a(0, null);
					PacketManager.paid(player);
				}
				te.func_70296_d();
			}
			return null;
		}
	}
}
