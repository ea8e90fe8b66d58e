/*
 * Gun renderer that uses RenderGun's per-style texture choice as it stands.
 */
package lorvolin.renders;

public class RenderRevolver extends RenderGun {
}
