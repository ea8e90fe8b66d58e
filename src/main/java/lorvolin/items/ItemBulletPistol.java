package lorvolin.items;

import lorvolin.Lorvolin;

/**
 * Passes every argument to ItemBulletBase unchanged; the only addition is the func_77637_a call
 * with Lorvolin.gunTab.
 */
public class ItemBulletPistol extends ItemBulletBase {
	
	public ItemBulletPistol(String name, int bultype, float velocity,
			float gravity, float dmg, float distadjst, float recoiladjst,
			int maxcriticalhit) {
		super(name, bultype, velocity, gravity, dmg, distadjst, recoiladjst, maxcriticalhit);
		
		func_77637_a(Lorvolin.gunTab);
	}


}
