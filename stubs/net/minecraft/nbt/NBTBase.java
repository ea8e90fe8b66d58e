// Stand-in for Minecraft 1.7.10 (host; not the real game): tag base with type id, copy and equality.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.Objects;

public abstract class NBTBase {
	public abstract byte func_74732_a();
	public abstract NBTBase func_74737_b();
	/** The value compared by equals. */
	abstract Object value();
	public String func_150285_a_() { return String.valueOf(value()); }
	public boolean equals(Object o) { return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && Objects.deepEquals(value(), ((NBTBase) o).value()); }
	public int hashCode() { return Arrays.deepHashCode(new Object[] {value()}); }

	/** Numeric tags (ids 1 byte .. 6 double). */
	public abstract static class NBTPrimitive extends NBTBase implements Cloneable {
		private final byte id;
		final Number data;

		NBTPrimitive(int id, Number data) { this.id = (byte) id; this.data = data; }
		public byte func_74732_a() { return id; }
		Object value() { return data; }
		public long func_150291_c() { return data.longValue(); }
		public double func_150286_g() { return data.doubleValue(); }

		public NBTBase func_74737_b() {
			try {
				return (NBTBase) clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
