// Stand-in for FML (host; not the real mod loader): strings and NBT on a ByteBuf (own plain encoding).
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.nbt.NBTTagString;

public class ByteBufUtils
{
	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] b = string.getBytes(StandardCharsets.UTF_8);
		// A four-byte length; FML writes a varint, so the bytes differ.
		to.writeInt(b.length);
		to.writeBytes(b);
	}

	public static String readUTF8String(ByteBuf from)
	{
		byte[] b = new byte[from.readInt()];
		from.readBytes(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		// A boolean marks null; FML writes vanilla NBT, so these bytes differ from FML's.
		to.writeBoolean(tag != null);
		if (tag != null) write(to, tag);
	}

	public static NBTTagCompound readTag(ByteBuf from)
	{
		return from.readBoolean() ? (NBTTagCompound) read(from) : null;
	}

	// tag id, then: numbers as long/double, string, list (count + elements), compound (count + key/tag pairs)
	private static void write(ByteBuf to, NBTBase tag)
	{
		// Byte and int arrays throw below; FML's writeTag takes every tag type.
		int id = tag.func_74732_a();
		to.writeByte(id);
		if (id >= 1 && id <= 4) to.writeLong(((NBTBase.NBTPrimitive) tag).func_150291_c());
		else if (id == 5 || id == 6) to.writeDouble(((NBTBase.NBTPrimitive) tag).func_150286_g());
		else if (id == 8) writeUTF8String(to, tag.func_150285_a_());
		else if (id == 9)
		{
			NBTTagList list = (NBTTagList) tag.func_74737_b();
			to.writeInt(list.func_74745_c());
			while (list.func_74745_c() > 0) write(to, list.func_74744_a(0));
		}
		else if (id == 10)
		{
			NBTTagCompound c = (NBTTagCompound) tag;
			to.writeInt(c.func_150296_c().size());
			for (Object key : c.func_150296_c())
			{
				writeUTF8String(to, (String) key);
				write(to, c.func_74781_a((String) key));
			}
		}
		else throw new IllegalArgumentException("NBT tag type " + id + " is not sent by this stand-in");
	}

	private static NBTBase read(ByteBuf from)
	{
		switch (from.readByte())
		{
			case 1: return new NBTTagByte((byte) from.readLong());
			case 2: return new NBTTagShort((short) from.readLong());
			case 3: return new NBTTagInt((int) from.readLong());
			case 4: return new NBTTagLong(from.readLong());
			case 5: return new NBTTagFloat((float) from.readDouble());
			case 6: return new NBTTagDouble(from.readDouble());
			case 8: return new NBTTagString(readUTF8String(from));
			case 9:
				NBTTagList list = new NBTTagList();
				for (int n = from.readInt(); n > 0; n--) list.func_74742_a(read(from));
				return list;
			default:
				NBTTagCompound c = new NBTTagCompound();
				for (int n = from.readInt(); n > 0; n--) c.func_74782_a(readUTF8String(from), read(from));
				return c;
		}
	}
}
