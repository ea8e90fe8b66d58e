/*
 * Effect card type that adds nothing to ItemEffectBase; every argument passes through unchanged.
 */
package lorvolin.items;

public class ItemGunEffect extends ItemEffectBase {

	public ItemGunEffect(String name, int category, int type, boolean noeffect,
			int firstlevel) {
		super(name, category, type, noeffect, firstlevel);
	}

}
