/*
 * Gun renderer that adds nothing to RenderGun; all behaviour is inherited.
 */
package lorvolin.renders;

public class RenderBoltActionRifle extends RenderGun {
}
