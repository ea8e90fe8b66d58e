/*
 * Magazine item that hands name, capacity, gun and bullet codes to ItemMagazineBase and passes
 * Lorvolin.gunTab to func_77637_a.
 */
package lorvolin.items;

import lorvolin.Lorvolin;

public class ItemAssaultRifleMag extends ItemMagazineBase {

	public ItemAssaultRifleMag(String name, int capacity, int supportedguns, int supportedbullet) {
		super(name, capacity, supportedguns, supportedbullet);
		this.func_77637_a(Lorvolin.gunTab);
		
	}
	
}
