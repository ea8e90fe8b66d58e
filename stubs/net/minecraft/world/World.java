// Stand-in for Minecraft 1.7.10 (host; not the real game): blocks, metadata, tile entities and entities of one world; records sounds, particles and explosions; a server world mirrors its blocks to the client world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import standin.Link;

public class World implements IBlockAccess {
    private static final NetworkManager NET = new NetworkManager();
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w = new WorldProvider();
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    // stand-in records of what would be heard or seen
    public final List<String> sounds = new ArrayList<String>(), particles = new ArrayList<String>();
    public final List<Explosion> explosions = new ArrayList<Explosion>();
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();

    // stand-in constructor: remote = client world
    public World(boolean remote) { field_72995_K = remote; }

    private static long key(int x, int y, int z) { return (long) x << 38 ^ (long) (z & 0x3FFFFFF) << 12 ^ y & 0xFFF; }

    public Block func_147439_a(int x, int y, int z) {
        Block b = blocks.get(key(x, y, z));
        return b == null ? Blocks.field_150350_a : b;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer m = metas.get(key(x, y, z));
        return m == null ? 0 : m;
    }

    public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z) == Blocks.field_150350_a; }
    public int func_72800_K() { return 256; }
    public boolean func_147449_b(int x, int y, int z, Block b) { return func_147465_d(x, y, z, b, 0, 3); }
    public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

    // a replaced block is broken (server) and loses its tile entity; a new tile entity block gets its tile entity, then onBlockAdded (server)
    public boolean func_147465_d(int x, int y, int z, Block b, int meta, int flags) {
        // flags is ignored here: neighbours are never notified and the client world always gets
        // the change. In Minecraft, flag 1 notifies neighbours and flag 2 sends the change to
        // clients.
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (y < 0 || y >= 256 || old == b && oldMeta == meta) return false;
        long k = key(x, y, z);
        if (b == Blocks.field_150350_a) {
            blocks.remove(k);
            metas.remove(k);
        } else {
            blocks.put(k, b);
            metas.put(k, meta);
        }
        if (old != b) {
            if (!field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
            func_147475_p(x, y, z);
            if (b instanceof ITileEntityProvider) func_147455_a(x, y, z, ((ITileEntityProvider) b).func_149915_a(this, meta));
            if (!field_72995_K) b.func_149726_b(this, x, y, z);
        }
        func_147471_g(x, y, z);
        return true;
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        if (func_147437_c(x, y, z) || func_72805_g(x, y, z) == meta) return false;
        metas.put(key(x, y, z), meta);
        func_147471_g(x, y, z);
        return true;
    }

    // the server world sends the block and the tile entity's description packet to the client world
    public void func_147471_g(int x, int y, int z) {
        // The client world changes at once, inside this call, unlike Minecraft, whose server
        // queues the change and sends it in its chunk update pass.
        World c = Link.clientWorld;
        if (this != Link.serverWorld || c == null) return;
        c.func_147465_d(x, y, z, func_147439_a(x, y, z), func_72805_g(x, y, z), 3);
        TileEntity s = func_147438_o(x, y, z), t = c.func_147438_o(x, y, z);
        Packet p = s == null || t == null ? null : s.func_145844_m();
        if (p instanceof S35PacketUpdateTileEntity) t.onDataPacket(NET, (S35PacketUpdateTileEntity) p);
    }

    public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(key(x, y, z)); }

    public void func_147455_a(int x, int y, int z, TileEntity t) {
        if (t == null) return;
        func_147475_p(x, y, z);
        t.func_145834_a(this);
        t.field_145851_c = x;
        t.field_145848_d = y;
        t.field_145849_e = z;
        t.func_145829_t();
        tiles.put(key(x, y, z), t);
        field_147482_g.add(t);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity t = tiles.remove(key(x, y, z));
        if (t == null) return;
        t.func_145843_s();
        field_147482_g.remove(t);
    }

    // stand-in power: only a neighbouring block of redstone powers a block
    public boolean func_72864_z(int x, int y, int z) {
        for (int s = 0; s < 6; s++) if (func_147439_a(x + (s == 4 ? -1 : s == 5 ? 1 : 0), y + (s == 0 ? -1 : s == 1 ? 1 : 0), z + (s == 2 ? -1 : s == 3 ? 1 : 0)) == Blocks.field_150451_bX) return true;
        return false;
    }

    /**
     * Only opaque cubes count here, unlike Minecraft with Forge, which asks the block whether its
     * top side is solid, so upside-down slabs and stairs pass too.
     */
    public static boolean func_147466_a(IBlockAccess w, int x, int y, int z) { return w.func_147439_a(x, y, z).func_149662_c(); }

    // first block the segment a-b enters, with the face it enters through; liquids are passed through
    public MovingObjectPosition func_72933_a(Vec3 a, Vec3 b) {
        // Every block counts as a full cube and the block holding a is never tested, unlike
        // Minecraft, which starts with a's own block and checks each block's own bounds.
        double[] p = {a.field_72450_a, a.field_72448_b, a.field_72449_c}, d = {b.field_72450_a - p[0], b.field_72448_b - p[1], b.field_72449_c - p[2]};
        double[] next = new double[3], step = new double[3];
        int[] c = new int[3];
        for (int i = 0; i < 3; i++) {
            c[i] = MathHelper.func_76128_c(p[i]);
            step[i] = d[i] == 0 ? 0 : 1 / Math.abs(d[i]);
            next[i] = d[i] == 0 ? 2 : (d[i] > 0 ? c[i] + 1 - p[i] : p[i] - c[i]) * step[i];
        }
        while (true) {
            int i = next[0] <= next[1] ? next[0] <= next[2] ? 0 : 2 : next[1] <= next[2] ? 1 : 2;
            double t = next[i];
            if (t > 1) return null;
            next[i] += step[i];
            c[i] += d[i] > 0 ? 1 : -1;
            if (!func_147437_c(c[0], c[1], c[2]) && !func_147439_a(c[0], c[1], c[2]).func_149688_o().func_76224_d()) return new MovingObjectPosition(c[0], c[1], c[2], (i == 0 ? 4 : i == 1 ? 0 : 2) + (d[i] > 0 ? 0 : 1), Vec3.func_72443_a(p[0] + d[0] * t, p[1] + d[1] * t, p[2] + d[2] * t));
        }
    }

    public boolean func_72838_d(Entity e) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e))) return false;
        field_72996_f.add(e);
        return true;
    }

    public List func_72872_a(Class c, AxisAlignedBB bb) {
        List l = new ArrayList();
        for (Entity e : field_72996_f) if (c.isInstance(e) && e.field_70121_D.func_72326_a(bb)) l.add(e);
        return l;
    }

    public List func_72839_b(Entity x, AxisAlignedBB bb) {
        List l = func_72872_a(Entity.class, bb);
        l.remove(x);
        return l;
    }

    public void func_72956_a(Entity e, String name, float volume, float pitch) { sounds.add(name); }
    public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) { sounds.add(name); }
    public void func_72980_b(double x, double y, double z, String name, float volume, float pitch, boolean delayed) { sounds.add(name); }
    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) { particles.add(name); }

    /**
     * No entity is hurt or pushed, unlike Minecraft, which runs the explosion before returning it.
     */
    public Explosion func_72876_a(Entity e, double x, double y, double z, float size, boolean smoking) {
        Explosion ex = new Explosion(this, e, x, y, z, size);
        ex.field_82755_b = smoking;
        explosions.add(ex);
        return ex;
    }

    // stand-in tick: entities update, the dead leave, then tile entities update
    public void tickStandIn() {
        for (Entity e : new ArrayList<Entity>(field_72996_f)) if (!e.field_70128_L) e.func_70071_h_();
        field_72996_f.removeIf(e -> e.field_70128_L);
        for (TileEntity t : new ArrayList<TileEntity>(field_147482_g)) if (!t.func_145837_r()) t.func_145845_h();
    }
}
