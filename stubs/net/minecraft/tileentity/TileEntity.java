// Stand-in for Minecraft 1.7.10 (host; not the real game): tile entity base with world, coordinates, NBT form and the id mapping.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<Class, String> field_145853_j = new HashMap<Class, String>();
	protected World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;
	protected boolean field_145846_f;

	/** Used by GameRegistry.registerTileEntity. */
	public static void func_145826_a(Class c, String id) { field_145853_j.put(c, id); }

	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound nbt) {
		String id = field_145853_j.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping");
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	public World func_145831_w() { return field_145850_b; }
	public void func_145834_a(World world) { field_145850_b = world; }
	public void func_145845_h() { }
	/**
	 * Unlike Minecraft, marking dirty does nothing: the chunk is not flagged for saving and
	 * comparator output is not updated.
	 */
	public void func_70296_d() { }
	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { field_145846_f = true; }
	public void func_145829_t() { field_145846_f = false; }
	public Packet func_145844_m() { return null; }
	// Forge addition
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) { }
}
