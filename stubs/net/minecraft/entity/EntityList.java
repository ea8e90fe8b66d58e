// Stand-in for Minecraft 1.7.10 (host; not the real game): entity classes by global id (filled by FML's EntityRegistry) and spawn eggs.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EntityList {
    public static final Map<Integer, Class> field_75623_d = new HashMap<Integer, Class>();
    public static HashMap field_75627_a = new LinkedHashMap();

    public static void func_75618_a(Class c, String name, int id) {
        // The name is ignored here; the game also maps names and classes both ways.
        field_75623_d.put(id, c);
    }

    public static Class func_90035_a(int id) { return field_75623_d.get(id); }

    public static class EntityEggInfo {
        public final int field_75613_a;

        public EntityEggInfo(int id, int primaryColor, int secondaryColor) { field_75613_a = id; }
    }
}
