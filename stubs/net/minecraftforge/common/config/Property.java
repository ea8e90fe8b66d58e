// Stand-in for Forge 10.13 (host; not the real mod loader): one config value, kept as text with its type letter.
package net.minecraftforge.common.config;

public class Property
{
	final char type;
	String value;

	Property(char type, String value)
	{
		this.type = type;
		this.value = value;
	}

	public boolean getBoolean(boolean _default)
	{
		return "true".equalsIgnoreCase(value) || !"false".equalsIgnoreCase(value) && _default;
	}
}
