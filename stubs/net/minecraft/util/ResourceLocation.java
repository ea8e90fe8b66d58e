// Stand-in for Minecraft 1.7.10 (host; not the real game): "domain:path" name of a resource.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain, path;

    public ResourceLocation(String domain, String path) { this.domain = domain; this.path = path; }
    public ResourceLocation(String s) { this(s.indexOf(':') < 0 ? "minecraft" : s.substring(0, s.indexOf(':')), s.substring(s.indexOf(':') + 1)); }
    public String toString() { return domain + ":" + path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
    public int hashCode() { return toString().hashCode(); }
}
