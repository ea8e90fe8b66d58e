package lorvolin;

import static org.junit.Assert.assertEquals;

import java.util.Random;

import lorvolin.handler.HandlerItems;
import lorvolin.help.HitProcessingHelper;
import lorvolin.items.ItemGunBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;

import org.junit.After;
import org.junit.Test;

/** J47: bullets fired by the player at a player or a zombie wearing a chest plate with cards fitted. */
public class ArmorBulletTest extends PlayTest
{
	static final Random RAND = HitProcessingHelper.rand;

	@After
	public void restore()
	{
		HitProcessingHelper.rand = RAND;
	}

	/** A chest plate with one card fitted (none when level is 0). */
	static ItemStack chest(Item item, String card, int level)
	{
		ItemStack s = new ItemStack(item);
		s.func_77982_d(new NBTTagCompound());
		if (level > 0) s.func_77978_p().func_74778_a("effectname_0", card);
		s.func_77978_p().func_74768_a("effectlvl_0", level);
		return s;
	}

	/**
	 * The player shoots target, 4 blocks ahead, with a revolver (no spread) carrying one card of
	 * that level and category; every roll gives 49: no jam, no critical hit, the card kept.
	 * Returns the target's health.
	 */
	static float shoot(EntityLivingBase target, String card, int level, int cat)
	{
		HitProcessingHelper.rand = new Random() {
			public int nextInt(int b) { return Math.min(49, b - 1); }
		};
		ItemStack s = new ItemStack(HandlerItems.itemPistolRevolver);
		ItemGunBase g = (ItemGunBase) s.func_77973_b();
		g.equipWeapon(s);
		g.addGunProperty(s, "numbullets", 6);
		g.addGunProperty(s, "accuracy", 0F);
		g.addGunProperty(s, "effectname_0", card);
		g.addGunProperty(s, "effectlvl_0", level);
		g.addGunProperty(s, "effectcat_0", cat);
		target.func_70012_b(0.5, 64, 4.5, 0, 0);
		game.serverWorld.func_72838_d(target);
		game.serverPlayer.field_71071_by.field_70462_a[0] = s;
		game.serverPlayer.field_70125_A = 0;
		game.select(0);
		game.tick(1);
		game.useItem();
		game.tick(2);
		game.releaseUse();
		game.serverWorld.field_72996_f.remove(target);
		game.serverWorld.field_73010_i.remove(target);
		return target.func_110143_aJ();
	}

	static EntityZombie zombie(Item item, String card, int level)
	{
		EntityZombie z = new EntityZombie(game.serverWorld);
		z.func_70062_b(3, chest(item, card, level));
		return z;
	}

	static int poison(EntityLivingBase e)
	{
		return e.func_70660_b(Potion.field_76436_u).func_76459_b();
	}

	@Test
	public void chestPlateResistsBullets()
	{
		// another player: 25% off the 5 of a pistol bullet, then 40% of the rest absorbed
		EntityPlayerMP other = new EntityPlayerMP(game.serverWorld, "Other");
		other.field_71071_by.field_70460_b[2] = chest(HandlerItems.itemSteelChestPlate, "", 0);
		assertEquals(20 - 5 * .75f * .6f, shoot(other, "poison", 1, 1), 1e-5);
		// a zombie: poison L1 against the chest's poison L3 is resisted fully
		EntityZombie z = zombie(HandlerItems.itemSteelChestPlate, "poison", 3);
		assertEquals(20 - 5 * .75f, shoot(z, "poison", 1, 1), 1e-5);
		assertEquals(0, poison(z));
	}

	@Test
	public void chestCardRatingScalesOrBlocksTheEffect()
	{
		// the shooter's card above the chest's, the shooter's level (1) below the zombie's (60): steel 150%, advanced 100%
		EntityZombie z = zombie(HandlerItems.itemSteelChestPlate, "poison", 1);
		shoot(z, "poison", 3, 1);
		assertEquals(450, poison(z));
		z = zombie(HandlerItems.itemAdvSteelChestPlate, "poison", 1);
		assertEquals(20 - 5 * .5f, shoot(z, "poison", 3, 1), 1e-5);
		assertEquals(300, poison(z));
		// equal levels: steel 75%, advanced 25%
		z = zombie(HandlerItems.itemSteelChestPlate, "poison", 2);
		shoot(z, "poison", 2, 1);
		assertEquals(120, poison(z));
		z = zombie(HandlerItems.itemAdvSteelChestPlate, "poison", 2);
		shoot(z, "poison", 2, 1);
		assertEquals(40, poison(z));
		// a card the chest lacks: steel 100%, advanced 50%
		z = zombie(HandlerItems.itemSteelChestPlate, "slow", 1);
		shoot(z, "poison", 2, 1);
		assertEquals(160, poison(z));
		z = zombie(HandlerItems.itemAdvSteelChestPlate, "slow", 1);
		shoot(z, "poison", 2, 1);
		assertEquals(80, poison(z));
		// disintegration is blocked by a stronger card, else it kills
		assertEquals(20 - 5 * .5f, shoot(zombie(HandlerItems.itemAdvSteelChestPlate, "disentegrate", 2), "disentegrate", 1, 2), 1e-5);
		assertEquals(0, shoot(zombie(HandlerItems.itemSteelChestPlate, "slow", 1), "disentegrate", 1, 2), 1e-5);
	}
}
