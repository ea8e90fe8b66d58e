/*
 * Tests how a worn chest plate and its fitted cards change a revolver bullet's damage and poison.
 * chest builds the plate's tag, zombie puts that plate on a new zombie, and shoot fixes the rolls
 * at 49, arms the revolver with one card and fires at the target 4 blocks ahead through the
 * inherited roll, arm and shoot helpers. poison reads the remaining ticks of the target's poison
 * effect. Each assertion compares health against 20 or compares those ticks.
 */
package lorvolin;

import static org.junit.Assert.assertEquals;

import lorvolin.handler.HandlerItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;

import org.junit.Test;

/** J47: bullets fired by the player at a player or a zombie wearing a chest plate with cards fitted. */
public class ArmorBulletTest extends HitPlay
{
	/** A chest plate with one card fitted (none when level is 0). */
	static ItemStack chest(Item item, String card, int level)
	{
		ItemStack s = new ItemStack(item);
		s.func_77982_d(new NBTTagCompound());
		// With level 0 no effectname_0 key is written, only effectlvl_0 = 0, so the card argument
		// is then ignored.
		if (level > 0) s.func_77978_p().func_74778_a("effectname_0", card);
		s.func_77978_p().func_74768_a("effectlvl_0", level);
		return s;
	}

	/**
	 * The player shoots target, 4 blocks ahead, with a revolver (no spread) carrying one card
	 * "name level category"; every roll gives 49: no jam, no critical hit, the card kept.
	 */
	static <T extends EntityLivingBase> T shoot(T target, String card)
	{
		roll(49);
		arm(HandlerItems.itemPistolRevolver, card);
		return shoot(target, 4);
	}

	static EntityZombie zombie(Item item, String card, int level)
	{
		EntityZombie z = new EntityZombie(game.serverWorld);
		// Every call builds a fresh plate, so no two zombies share a tag.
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
		// The 25% cut leaves 5 * .75 = 3.75, and 40% of that is absorbed, so 3.75 * .6 = 2.25 is
		// lost and health ends at 17.75.
		assertEquals(20 - 5 * .75f * .6f, shoot(other, "poison 1 1").func_110143_aJ(), 1e-5);
		// a zombie: poison L1 against the chest's poison L3 is resisted fully
		EntityZombie z = shoot(zombie(HandlerItems.itemSteelChestPlate, "poison", 3), "poison 1 1");
		// Health ends at 20 - 3.75 = 16.25, without the 0.6 factor the other player's plate
		// applied above.
		assertEquals(20 - 5 * .75f, z.func_110143_aJ(), 1e-5);
		assertEquals(0, poison(z));
	}

	@Test
	public void chestCardRatingScalesOrBlocksTheEffect()
	{
		// the shooter's card above the chest's, the shooter's level (1) below the zombie's (60): steel 150%, advanced 100%
		assertEquals(450, poison(shoot(zombie(HandlerItems.itemSteelChestPlate, "poison", 1), "poison 3 1")));
		EntityZombie z = shoot(zombie(HandlerItems.itemAdvSteelChestPlate, "poison", 1), "poison 3 1");
		// The advanced plate halves the 5, leaving 17.5, where the steel zombie plate above took
		// 25% off.
		assertEquals(20 - 5 * .5f, z.func_110143_aJ(), 1e-5);
		assertEquals(300, poison(z));
		// equal levels: steel 75%, advanced 25%
		assertEquals(120, poison(shoot(zombie(HandlerItems.itemSteelChestPlate, "poison", 2), "poison 2 1")));
		assertEquals(40, poison(shoot(zombie(HandlerItems.itemAdvSteelChestPlate, "poison", 2), "poison 2 1")));
		// a card the chest lacks: steel 100%, advanced 50%
		assertEquals(160, poison(shoot(zombie(HandlerItems.itemSteelChestPlate, "slow", 1), "poison 2 1")));
		assertEquals(80, poison(shoot(zombie(HandlerItems.itemAdvSteelChestPlate, "slow", 1), "poison 2 1")));
		// disintegration is blocked by a stronger card, else it kills
		assertEquals(20 - 5 * .5f, shoot(zombie(HandlerItems.itemAdvSteelChestPlate, "disentegrate", 2), "disentegrate 1 2").func_110143_aJ(), 1e-5);
		assertEquals(0, shoot(zombie(HandlerItems.itemSteelChestPlate, "slow", 1), "disentegrate 1 2").func_110143_aJ(), 1e-5);
	}
}
