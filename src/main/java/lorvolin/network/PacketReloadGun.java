/*
 * Runs the reload of the held gun on the server. The handler reads the gun's state through its
 * ItemGunBase properties, then walks the main inventory from slot 0. A magazine gun makes one swap
 * with the first supported magazine that holds rounds, and any other gun drains matching bullet
 * stacks until it is full. The jam flag is cleared either way, and the sound plays when rounds
 * moved or a jam was cleared.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.items.ItemBulletBase;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemMagazineBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Client to server: reload the held gun (sent from state 0 or when jammed). A reload clears a jam.
 * A magazine gun swaps in the first magazine for it that holds rounds, and the magazine it held
 * goes back into that inventory slot with the rounds left in the gun; the gun then holds as many
 * rounds as that magazine. Any other gun is topped up with loose rounds of its bullet class.
 */
public class PacketReloadGun implements IMessage {

	public PacketReloadGun() {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	public static class Handler implements IMessageHandler<PacketReloadGun, IMessage> {
		@Override
		public IMessage onMessage(PacketReloadGun m, MessageContext ctx) {
			EntityPlayer player = Lorvolin.proxy.getPlayerEntity(ctx);
			ItemStack gun = player.func_71045_bC();
			if (gun == null || !(gun.func_77973_b() instanceof ItemGunBase)) {
				return null;
			}
			ItemGunBase g = (ItemGunBase) gun.func_77973_b();
			boolean jammed = g.getGunPropertyBoolean(gun, "isjammed");
			// Any other state returns here, before the jam flag is touched.
			if (g.getGunPropertyInt(gun, "gunstate") != 0 && !jammed) {
				return null;
			}
			boolean mags = g.getGunPropertyBoolean(gun, "usemags");
			int n = g.getGunPropertyInt(gun, "numbullets");
			int max = g.getGunPropertyInt(gun, "maxbullets");
			ItemStack[] main = player.field_71071_by.field_70462_a;
			boolean reloaded = false;
			// The loop never runs on a full gun; for a magazine gun, max is the capacity of the
			// magazine it holds.
			for (int i = 0; i < main.length && n < max; i++) {
				Item item = main[i] == null ? null : main[i].func_77973_b();
				if (mags && item instanceof ItemMagazineBase && ((ItemMagazineBase) item).isSupportedGun(g.getGunPropertyInt(gun, "weapontype"))
						&& ((ItemMagazineBase) item).getMagPropertyInt(main[i], "numbullets") > 0) {
					ItemMagazineBase mag = (ItemMagazineBase) item;
					ItemStack old = null;
					short oldid = g.getGunPropertyShort(gun, "loadedmag");
					// Id 0 means no magazine was loaded, so slot i is left empty. Example: with 3
					// of 30 left, a magazine of 30 goes in and slot i gets the old magazine
					// holding 3.
					if (oldid != 0) {
						old = new ItemStack(Item.func_150899_d(oldid));
						ItemMagazineBase oldmag = (ItemMagazineBase) old.func_77973_b();
						oldmag.equipWeapon(old);
						oldmag.addMagProperty(old, "numbullets", n);
						oldmag.addMagProperty(old, "loadedbullet", g.getGunPropertyShort(gun, "loadedbullet"));
						oldmag.addMagProperty(old, "hasbullets", n > 0);
					}
					g.addGunProperty(gun, "numbullets", mag.getMagPropertyInt(main[i], "numbullets"));
					g.addGunProperty(gun, "maxbullets", mag.getMagPropertyInt(main[i], "bulletcapacity"));
					g.addGunProperty(gun, "loadedbullet", mag.getMagPropertyShort(main[i], "loadedbullet"));
					g.addGunProperty(gun, "loadedmag", (short) Item.func_150891_b(mag));
					player.field_71071_by.func_70299_a(i, old);
					reloaded = true;
					break;
				}
				if (!mags && item instanceof ItemBulletBase && ((ItemBulletBase) item).isSupportedBullet(g.getGunPropertyInt(gun, "supportedbullet"))) {
					g.addGunProperty(gun, "loadedbullet", (short) Item.func_150891_b(item));
					// Takes up to max - n from the stack and adds what was actually removed.
					// Example: with n = 4 and max = 6, a stack of 5 gives 2; a stack of 1 gives 1
					// and the search goes on.
					n += player.field_71071_by.func_70298_a(i, max - n).field_77994_a;
					g.addGunProperty(gun, "numbullets", n);
					reloaded = true;
				}
			}
			// Cleared even when nothing was loaded.
			g.addGunProperty(gun, "isjammed", false);
			if (reloaded || jammed) {
				player.field_70170_p.func_72956_a(player, g.getReloadSound(), g.getReloadSoundVolume(), 1.0F);
			}
			return null;
		}
	}
}
