/*
 * Gun type that forwards all eighteen constructor arguments to ItemGunBase in order, then passes
 * Lorvolin.gunTab to func_77637_a; the grenade launcher also builds on it.
 */
package lorvolin.items;

import lorvolin.Lorvolin;

public class ItemGunShotgun extends ItemGunBase {

	
	public ItemGunShotgun(String name, int firemode, int cyclerate, int cycletype, int reloadtck, int reloadtype,
			int bulcapacity, float recoil, int sighttype, int lethalrange, int supportedbullet, 
			boolean usemag, int weapontype, float maxzoom, int numslots, int maxslots, int maxdirty, float accuracy) {
		// Order must match ItemGunBase's constructor exactly; many neighbouring parameters are
		// int, so a swap still compiles.
		super(name, firemode, cyclerate, cycletype, reloadtck, reloadtype, bulcapacity, recoil, sighttype, lethalrange, supportedbullet, usemag, weapontype, maxzoom, numslots, maxslots, maxdirty, accuracy);

		func_77637_a(Lorvolin.gunTab);

	}


	
	
	
}
