/*
 * Carries two floats and no tile position, unlike the block messages. The client handler applies
 * their sum once to the player it gets from the proxy. The write and read order of the two floats
 * must match.
 */
package lorvolin.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import lorvolin.Lorvolin;

/**
 * Server to the shooter: raises the client player's view by the gun's recoil plus the bullet's
 * adjustment, as the server does with its copy.
 */
public class PacketGunRecoil implements IMessage {

	private float recoil, recoiladj;

	public PacketGunRecoil() {
	}

	public PacketGunRecoil(float recoil, float recoiladj) {
		this.recoil = recoil;
		this.recoiladj = recoiladj;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeFloat(recoil);
		buf.writeFloat(recoiladj);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		recoil = buf.readFloat();
		recoiladj = buf.readFloat();
	}

	public static class Handler implements IMessageHandler<PacketGunRecoil, IMessage> {
		@Override
		public IMessage onMessage(PacketGunRecoil m, MessageContext ctx) {
			// The sum is subtracted, so recoil 1.5 with an adjustment of 0.5 moves the field by
			// -2.0.
			Lorvolin.proxy.getPlayerEntity(ctx).field_70125_A -= m.recoil + m.recoiladj;
			return null;
		}
	}
}
