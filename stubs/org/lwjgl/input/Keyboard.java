// Stand-in for LWJGL (host; no keyboard here): the key codes the mod names.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_R = 19, KEY_F = 33, KEY_H = 35, KEY_V = 47;
}
