/*
 * Reads the mod's key bindings on the client and turns them into changes on the held gun or
 * helmet. It also runs the gun's firing cycle at the end of each server player tick and awards two
 * achievements when their blocks are crafted. The key handler only records presses in three
 * volatile flags; the tick handler applies them to the matching server player. It then steps the
 * gun's state machine through the gunstate, firemode, cyclecounter and threeroundcounter
 * properties stored on the stack.
 */
package lorvolin.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import lorvolin.ClientProxy;
import lorvolin.Lorvolin;
import lorvolin.items.ItemArmorAdvancedSteel;
import lorvolin.items.ItemArmorSteel;
import lorvolin.items.ItemGunBase;
import lorvolin.items.ItemMagazineBase;
import lorvolin.player.ExtendedPlayerStats;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * FML bus handler, registered by the client proxy only, so both sides of the integrated game run
 * in this JVM. It polls the mod's keys, drives the held gun each server tick and awards the two
 * crafting achievements.
 */
public class HandlerFMLEvent
{
	/**
	 * HUD positions in cycling order; nextHud wraps from "off" back to "topcenter".
	 */
	private static final List<String> HUDS = Arrays.asList("topcenter", "topleft", "topright", "left", "right", "leftbottom", "rightbottom", "off");

	/**
	 * Source of the player for key handling, of the name compared against server players and of
	 * the use key checked in the tick handler.
	 */
	private Minecraft mc;
	/** Scope, HUD and fire mode presses, applied to the server player's items on its next tick. */
	private volatile boolean scope, hud, mode;

	public HandlerFMLEvent(Minecraft mc)
	{
		this.mc = mc;
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
	{
		EntityPlayer player = mc.field_71439_g;
		// Key events can arrive before a player exists, so nothing is recorded then.
		if (player == null)
			return;
		if (ClientProxy.key_ReloadGun.func_151468_f())
		{
			// Reload goes to the server through the items' own senders.
			ItemStack stack = player.func_71045_bC();
			// An empty hand gives a null item, which matches neither instanceof test below.
			Item item = stack == null ? null : stack.func_77973_b();
			if (item instanceof ItemGunBase)
				((ItemGunBase)item).reloadWeapon(stack, player);
			else if (item instanceof ItemMagazineBase)
				((ItemMagazineBase)item).loadMag(stack, player);
		}
		// ORing keeps a press set until applyKeys clears it, even when later key events before the
		// next server tick report nothing for that key.
		scope |= ClientProxy.key_ToggleScope.func_151468_f();
		hud |= ClientProxy.key_HUD.func_151468_f();
		mode |= ClientProxy.key_GunMode.func_151468_f();
	}

	/**
	 * Gun states: 0 ready, 1 trigger pulled (TriggerPulledEvent), 2 cycling, counted down in
	 * cyclecounter. Fire modes: 2 three-round burst, 4 full auto while the trigger is held, any
	 * other one shot per pull. Releasing the trigger (TriggerReleaseEvent) returns the gun to 0.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// Runs once per player per tick, only on the server side and only in the END phase.
		if (event.side != Side.SERVER || event.phase != TickEvent.Phase.END)
			return;
		EntityPlayer player = event.player;
		// Only the server player whose name matches mc's player gets the recorded presses, so
		// other players on the integrated server never pick them up.
		if (mc.field_71439_g != null && mc.field_71439_g.func_146103_bH().getName().equals(player.func_146103_bH().getName()))
			applyKeys(player);
		// The rest runs only for a held gun; applyKeys has already cleared the scope and mode
		// flags by this point.
		ItemStack stack = player.func_71045_bC();
		if (stack == null || !(stack.func_77973_b() instanceof ItemGunBase))
			return;
		ItemGunBase gun = (ItemGunBase)stack.func_77973_b();
		World world = player.field_70170_p;
		// Letting go of the use key releases the trigger (the gun's own release).
		if (gun.getGunPropertyBoolean(stack, "triggerdown") && !mc.field_71474_y.field_74313_G.func_151470_d())
			gun.func_77615_a(stack, world, player, 0);
		// All four values are read once per tick, and the branches below keep using these
		// snapshots even after writing new values.
		int state = gun.getGunPropertyInt(stack, "gunstate");
		int firemode = gun.getGunPropertyInt(stack, "firemode");
		int count = gun.getGunPropertyInt(stack, "cyclecounter");
		int rounds = gun.getGunPropertyInt(stack, "threeroundcounter");
		// State 1 fires once and moves to state 2 with the round count at 1. In a single-shot mode
		// nothing refires after that, so the gun waits in state 2 until the release.
		if (state == 1)
		{
			// The first shot of a pull.
			gun.cycleWeapon(stack, world, player);
			gun.addGunProperty(stack, "gunstate", 2);
			gun.addGunProperty(stack, "threeroundcounter", 1);
		}
		else if (state == 2)
		{
			// A finished burst keeps its count until the release, so the held click does not pull again.
			if (count > 0 && (firemode != 2 || rounds < 3))
				gun.addGunProperty(stack, "cyclecounter", --count);
			if (count > 0)
				return;
			// Worked burst: the pull fires round 1, then each time the counter reaches 0 a refire
			// raises threeroundcounter to 2 and then 3; at 3 this test fails and the decrement
			// above stops.
			if (firemode == 4 || firemode == 2 && rounds < 3)
			{
				// The held trigger pulls again with the checks of a click (rounds left, jam); a
				// dry fire or jam releases the trigger instead, and only a pull resets the counter.
				gun.func_77659_a(stack, world, player);
				// The counter was 0 before func_77659_a, so a positive value now means the click
				// handler accepted the pull.
				if (gun.getGunPropertyInt(stack, "cyclecounter") > 0)
				{
					gun.cycleWeapon(stack, world, player);
					// Built from the round count read at the start of the tick, so each refire
					// adds exactly one.
					gun.addGunProperty(stack, "threeroundcounter", rounds + 1);
				}
			}
		}
	}

	private void applyKeys(EntityPlayer player)
	{
		ItemStack stack = player.func_71045_bC();
		// Null when the hand is empty or holds anything but a gun; the scope and mode presses are
		// then dropped by the reset below.
		ItemGunBase gun = stack != null && stack.func_77973_b() instanceof ItemGunBase ? (ItemGunBase)stack.func_77973_b() : null;
		if (gun != null && scope)
		{
			// Scoping in needs a scope card; scoping out is always allowed.
			boolean on = !gun.getGunPropertyBoolean(stack, "isscoped");
			if (!on || gun.isEffectInGun(stack, "scope1") || gun.isEffectInGun(stack, "scope2") || gun.isEffectInGun(stack, "scope3"))
				gun.addGunProperty(stack, "isscoped", on);
		}
		if (gun != null && mode)
		{
			// Steps from the gun's own mode to burst (3rnd card) and full auto (fullauto card),
			// skipping modes whose card is not fitted.
			int[] modes = {gun.getGunFireMode(), 2, 4};
			int cur = gun.getGunPropertyInt(stack, "firemode");
			// Maps the current mode to its position in modes; any value other than 2 or 4,
			// including the gun's base mode, counts as position 0.
			int i = cur == 4 ? 2 : cur == 2 ? 1 : 0;
			for (int k = 1; k <= 3; k++)
			{
				// Tries the next two positions, then wraps to the base mode, which is always
				// accepted. With base mode 1, current mode 1 and only a fullauto card, k 1 skips 2
				// and k 2 picks 4.
				int next = modes[(i + k) % 3];
				if (next == modes[0] || next == 2 && gun.isEffectInGun(stack, "3rnd") || next == 4 && gun.isEffectInGun(stack, "fullauto"))
				{
					gun.addGunProperty(stack, "firemode", next);
					break;
				}
			}
		}
		// Both flags are cleared even when no gun was held or no mode was accepted, so a press
		// never carries over to a later tick.
		scope = mode = false;
		if (hud)
		{
			// Cleared before the helmet check, so a press without a matching helmet is dropped as
			// well.
			hud = false;
			// Steps the helmet's HUD position; "default" goes to the first one.
			ItemStack helmet = player.func_82169_q(3);
			Item item = helmet == null ? null : helmet.func_77973_b();
			// Only ItemArmorSteel and ItemArmorAdvancedSteel helmets are stepped; any other item
			// in that armor slot leaves the press without effect.
			if (item instanceof ItemArmorSteel)
				((ItemArmorSteel)item).addProperty(helmet, "hud", nextHud(((ItemArmorSteel)item).getPropertyString(helmet, "hud")));
			else if (item instanceof ItemArmorAdvancedSteel)
				((ItemArmorAdvancedSteel)item).addProperty(helmet, "hud", nextHud(((ItemArmorAdvancedSteel)item).getPropertyString(helmet, "hud")));
		}
	}

	private static String nextHud(String hud)
	{
		// indexOf returns -1 for a value not in HUDS, such as "default", so the result is index 0;
		// "off", at index 7, also wraps to 0. toLowerCase makes the match ignore case.
		return HUDS.get((HUDS.indexOf(hud.toLowerCase()) + 1) % HUDS.size());
	}

	@SubscribeEvent
	public void onItemCrafted(PlayerEvent.ItemCraftedEvent event)
	{
		ExtendedPlayerStats stats = ExtendedPlayerStats.get(event.player);
		Item item = event.crafting.func_77973_b();
		// Each achievement is awarded only while its flag in ExtendedPlayerStats is false.
		if (item == Item.func_150898_a(HandlerBlocks.SteelFoundry) && !stats.lorvolin_ach_foundrycraft)
			event.player.func_71064_a(Lorvolin.ach_1, 1);
		if (item == Item.func_150898_a(HandlerBlocks.vendingmachineweapon) && !stats.lorvolin_ach_vendingcraft)
			event.player.func_71064_a(Lorvolin.ach_2, 1);
	}
}
