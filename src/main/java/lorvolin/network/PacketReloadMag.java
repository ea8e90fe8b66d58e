/*
 * Moves loose rounds from the sender's inventory into the magazine in hand, on the server. The
 * handler accepts the request only when its bullet class matches the magazine's own. It caps the
 * amount by the free space, drains matching stacks from slot 0 upward, then writes the new count
 * and flag back.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.items.ItemBulletBase;
import lorvolin.items.ItemMagazineBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Client to server: top up the held magazine, asking for diff rounds of bullet class
 * supportedbullet. The server moves up to that many matching rounds, never past the magazine's
 * capacity, out of the player's inventory into the magazine.
 */
public class PacketReloadMag implements IMessage {

	private int supportedbullet, diff;

	public PacketReloadMag() {
	}

	public PacketReloadMag(int supportedbullet, int diff) {
		this.supportedbullet = supportedbullet;
		this.diff = diff;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// Written as two ints; fromBytes reads them back in the same order.
		buf.writeInt(supportedbullet);
		buf.writeInt(diff);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		supportedbullet = buf.readInt();
		diff = buf.readInt();
	}

	public static class Handler implements IMessageHandler<PacketReloadMag, IMessage> {
		@Override
		public IMessage onMessage(PacketReloadMag m, MessageContext ctx) {
			EntityPlayer player = Lorvolin.proxy.getPlayerEntity(ctx);
			ItemStack stack = player.func_71045_bC();
			if (stack == null || !(stack.func_77973_b() instanceof ItemMagazineBase)) {
				return null;
			}
			ItemMagazineBase mag = (ItemMagazineBase) stack.func_77973_b();
			mag.equipWeapon(stack);
			if (m.supportedbullet != mag.getMagPropertyInt(stack, "supportedbullet")) {
				return null;
			}
			int n = mag.getMagPropertyInt(stack, "numbullets");
			// The target is the smaller of the request and the free space. Example: 5 rounds in a
			// magazine of 20 with diff 10 gives max 15, and diff 30 gives 20. A diff of 0 or less
			// moves nothing.
			int max = n + Math.min(m.diff, mag.getMagPropertyInt(stack, "bulletcapacity") - n);
			ItemStack[] main = player.field_71071_by.field_70462_a;
			for (int i = 0; i < main.length && n < max; i++) {
				Item item = main[i] == null ? null : main[i].func_77973_b();
				if (item instanceof ItemBulletBase && ((ItemBulletBase) item).isSupportedBullet(m.supportedbullet)) {
					mag.addMagProperty(stack, "loadedbullet", (short) Item.func_150891_b(item));
					n += player.field_71071_by.func_70298_a(i, max - n).field_77994_a;
				}
			}
			// Written even when no round moved, so hasbullets always agrees with the count.
			mag.addMagProperty(stack, "numbullets", n);
			mag.addMagProperty(stack, "hasbullets", n > 0);
			return null;
		}
	}
}
