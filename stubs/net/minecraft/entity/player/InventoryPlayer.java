// Stand-in for Minecraft 1.7.10 (host; not the real game): the player's 36 main and 4 armor slots (armor 0 boots .. 3 helmet; inventory slots 36-39), selected hotbar slot and the stack held on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36], field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack field_70457_g;

    public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null; }
    public ItemStack func_70445_o() { return field_70457_g; }
    public void func_70437_b(ItemStack stack) { field_70457_g = stack; }

    // fills matching stacks first, then empty slots; true if anything was taken
    public boolean func_70441_a(ItemStack s) {
        if (s == null || s.field_77994_a <= 0) return false;
        int start = s.field_77994_a;
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < 36 && s.field_77994_a > 0; i++) {
                ItemStack t = field_70462_a[i];
                if (pass == 0 ? t == null || !t.func_77969_a(s) || !ItemStack.func_77970_a(t, s) : t != null) continue;
                if (t == null) {
                    t = field_70462_a[i] = s.func_77946_l();
                    t.field_77994_a = 0;
                }
                int n = Math.max(0, Math.min(s.field_77994_a, s.func_77976_d() - t.field_77994_a));
                t.field_77994_a += n;
                s.field_77994_a -= n;
            }
        return s.field_77994_a < start;
    }

    // each tick: held items' onUpdate, worn armor's Forge onArmorTick
    public void func_70429_k() {
        for (int i = 0; i < 36; i++) if (field_70462_a[i] != null) field_70462_a[i].func_77973_b().func_77663_a(field_70462_a[i], field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
        for (ItemStack s : field_70460_b) if (s != null) s.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, s);
    }

    private ItemStack[] part(int slot) { return slot < 36 ? field_70462_a : field_70460_b; }
    public int func_70302_i_() { return 40; }
    public ItemStack func_70301_a(int slot) { return part(slot)[slot % 36]; }
    public void func_70299_a(int slot, ItemStack stack) { part(slot)[slot % 36] = stack; }

    public ItemStack func_70298_a(int slot, int n) {
        ItemStack s = func_70301_a(slot);
        if (s == null) return null;
        if (s.field_77994_a <= n) {
            func_70299_a(slot, null);
            return s;
        }
        return s.func_77979_a(n);
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack s = func_70301_a(slot);
        func_70299_a(slot, null);
        return s;
    }

    public String func_145825_b() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    /**
     * Does nothing here; in the game it marks the inventory as changed.
     */
    public void func_70296_d() { }
    public boolean func_70300_a(EntityPlayer p) { return !field_70458_d.field_70128_L && p.func_70032_d(field_70458_d) <= 8; }
    public void func_70295_k_() { }
    public void func_70305_f() { }
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
