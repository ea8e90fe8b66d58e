/*
 * Carries the block position plus a surface type and a variant. The client handler loads the hit
 * sound tables, picks one sound name and plays it at the block's centre in the receiving player's
 * world. The blockid constructor argument is not written to the wire.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;
import lorvolin.help.HitProcessingHelper;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Server to players near a bullet's block hit: plays the surface sound at the block in the client
 * world. Type 1 glass, 2 dirt, 3 stone, 4 other ground, 5 metal, 6 sand, 7 planks, 8 other wood,
 * 9 liquid; variant picks from that surface's sounds. Planks roll 3 variants and take the 3 tree
 * sounds, other wood rolls 4 and takes the 4 wood sounds, so every roll has a sound.
 */
public class PacketBulletSoundToClient extends PacketTile implements IMessage {

	/**
	 * type counts from 1, and variant is an index into that surface's sound array.
	 */
	private int type, variant;

	public PacketBulletSoundToClient() {
	}

	public PacketBulletSoundToClient(int x, int y, int z, int blockid, int type, int variant) {
		super(x, y, z);
		this.type = type;
		this.variant = variant;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		super.toBytes(buf);
		buf.writeInt(type);
		buf.writeInt(variant);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		type = buf.readInt();
		variant = buf.readInt();
	}

	public static class Handler implements IMessageHandler<PacketBulletSoundToClient, IMessage> {
		@Override
		public IMessage onMessage(PacketBulletSoundToClient m, MessageContext ctx) {
			EntityPlayer player = Lorvolin.proxy.getPlayerEntity(ctx);
			// Fills the sound tables before they are read below.
			HitProcessingHelper.ini_Sounds();
			// Type 3 takes the single concrete sound and ignores variant, which is why its row in
			// the table is null. Every other type indexes row type - 1; for example, type 6 with
			// variant 2 reads SANDHITSOUND[2]. type must be 1 to 9 and variant must lie within the
			// row.
			String sound = m.type == 3 ? HitProcessingHelper.CONCRETEHITSOUND : new String[][] {HitProcessingHelper.GLASSHITSOUND,
					HitProcessingHelper.DIRTHITSOUND, null, HitProcessingHelper.GROUNDHITSOUND, HitProcessingHelper.METALHITSOUND,
					HitProcessingHelper.SANDHITSOUND, HitProcessingHelper.TREEHITSOUND, HitProcessingHelper.WOODHITSOUND,
					HitProcessingHelper.WATERHITSOUND}[m.type - 1][m.variant];
			// The 0.5 offsets centre the sound in the block, with volume and pitch of 1.
			player.field_70170_p.func_72980_b(m.x + 0.5D, m.y + 0.5D, m.z + 0.5D, sound, 1.0F, 1.0F, false);
			return null;
		}
	}
}
