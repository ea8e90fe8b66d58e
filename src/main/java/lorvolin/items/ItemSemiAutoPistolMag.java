/*
 * Semi-automatic pistol magazine that passes all settings to ItemMagazineBase unchanged and only
 * assigns Lorvolin.gunTab through func_77637_a.
 */
package lorvolin.items;

import lorvolin.Lorvolin;

/***
 * Magazine for semi-automatic pistols
 *
 */
public class ItemSemiAutoPistolMag extends ItemMagazineBase {

	public ItemSemiAutoPistolMag(String displayName, int bulletcapacity, int supportedgun, int supportedbullet) {
		super(displayName, bulletcapacity, supportedgun, supportedbullet);
		this.func_77637_a(Lorvolin.gunTab);
	}

}
