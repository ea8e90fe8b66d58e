// Stand-in for Minecraft 1.7.10 (host; not the real game): an achievement: id, page position, icon, parent, description key.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class Achievement extends StatBase {
    public final int field_75993_a, field_75991_b;
    public final Achievement field_75992_c;
    public final ItemStack field_75990_d;
    private final String field_75996_k;
    private boolean field_75995_m;

    public Achievement(String id, String name, int col, int row, Item icon, Achievement parent) { this(id, name, col, row, new ItemStack(icon), parent); }

    public Achievement(String id, String name, int col, int row, ItemStack icon, Achievement parent) {
        super(id);
        field_75993_a = col; field_75991_b = row; field_75990_d = icon; field_75992_c = parent;
        field_75996_k = "achievement." + name + ".desc";
    }

    public Achievement func_75966_h() { field_75972_f = true; return this; }
    public Achievement func_75987_b() { field_75995_m = true; return this; }
    public boolean func_75984_f() { return field_75995_m; }
    /**
     * Unlike Minecraft, registering only adds to the list: no stat lookup entry is made, and a
     * repeated id is not refused.
     */
    public Achievement func_75971_g() { AchievementList.field_76007_e.add(this); return this; }
    public String func_75989_e() { return StatCollector.func_74838_a(field_75996_k); }
}
