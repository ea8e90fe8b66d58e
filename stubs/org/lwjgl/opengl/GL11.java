// Stand-in for LWJGL (host; there is no GL here): GL calls do nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static void glColor4f(float r, float g, float b, float a) {}
}
