// Stand-in for Minecraft 1.7.10 (host; not the real game): the client's settings, only the use (right mouse) key.
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
}
