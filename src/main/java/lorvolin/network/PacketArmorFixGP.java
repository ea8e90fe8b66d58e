/*
 * Holds one queue step for the armor fix bench; action and step go on the wire after the tile
 * coordinates. The server handler reads the armor damage from slot 0 itself, then moves the
 * bench's credit and repair counters together. The two counters keep a 1 to 10 ratio, so each step
 * changes both by matching amounts.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.player.ExtendedPlayerStats;
import lorvolin.tileentity.EntityArmorFixWorkBench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Client to server: one +/- step of the armor fix bench queue (action 1 adds, 2 takes away; a step
 * of N is N credits and 10*N repair points). The server checks the GUI's rules again with its own
 * counts and the sender's credits. No credits move here.
 */
public class PacketArmorFixGP extends PacketTile implements IMessage {

	private int action, step;

	public PacketArmorFixGP() {
	}

	public PacketArmorFixGP(int x, int y, int z, int action, int step) {
		super(x, y, z);
		this.action = action;
		this.step = step;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		super.toBytes(buf);
		buf.writeInt(action);
		buf.writeInt(step);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		action = buf.readInt();
		step = buf.readInt();
	}

	/** The "damageamount" of a steel or advanced steel armor stack, else 0. */
	static int damage(ItemStack stack) {
		// A null stack or an item of any other type gives 0, which the handler reads as nothing to
		// repair.
		Item item = stack == null ? null : stack.func_77973_b();
		if (item instanceof ItemArmorAdvancedSteel) {
			return ((ItemArmorAdvancedSteel) item).getPropertyInt(stack, "damageamount");
		}
		return item instanceof ItemArmorSteel ? ((ItemArmorSteel) item).getPropertyInt(stack, "damageamount") : 0;
	}

	public static class Handler extends PacketTile.Handler<PacketArmorFixGP, EntityArmorFixWorkBench> {
		public Handler() {
			super(EntityArmorFixWorkBench.class);
		}

		@Override
		void handle(PacketArmorFixGP m, EntityPlayer player, EntityArmorFixWorkBench bench) {
			int dmg = damage(bench.func_70301_a(0));
			long credits = ExtendedPlayerStats.get(player).getTotalCredits();
			if (!bench.getIsActive() && dmg > 0) {
				// Adding is allowed only while the unqueued damage still covers the step's points
				// and the credits cover the new queue total. For example, damage 50 with 20 queued
				// and step 3 needs 30 free points (50 - 20 = 30), and credits of at least the
				// current queue plus 3.
				if (m.action == 1 && dmg - bench.getRepairNum() >= 10 * m.step && credits >= bench.getGPNum() + m.step) {
					bench.incrGPNum(m.step);
					bench.incrRepairNum(10 * m.step);
				} else if (m.action == 2 && bench.getGPNum() >= m.step) {
					bench.decrGPNum(m.step);
					bench.decrRepairNum(10 * m.step);
				}
			}
		}
	}
}
