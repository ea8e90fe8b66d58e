// Stand-in for Minecraft 1.7.10 (host; not the real game): a statistic id.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e;
    public boolean field_75972_f;

    public StatBase(String id) { field_75975_e = id; }
}
