/*
 * Bullet kind that passes every tuning value unchanged to ItemBulletBase and only adds
 * Lorvolin.gunTab through func_77637_a.
 */
package lorvolin.items;

import lorvolin.Lorvolin;

public class ItemBulletLauncher extends ItemBulletBase {

	public ItemBulletLauncher(String name, int bultype, float velocity, float gravity, float dmg, float distadjst, float recoiladjst, int maxcriticalhit) {
		super(name, bultype, velocity, gravity, dmg, distadjst, recoiladjst, maxcriticalhit);
		
		this.func_77637_a(Lorvolin.gunTab);
	}
	
}
