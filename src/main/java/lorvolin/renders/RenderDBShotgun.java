/*
 * Gun renderer that adds nothing to RenderGun; all behaviour is inherited.
 */
package lorvolin.renders;

public class RenderDBShotgun extends RenderGun {
}
