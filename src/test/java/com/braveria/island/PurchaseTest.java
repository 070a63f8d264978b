/*
 * Feeds purchase and inventory results straight into the activity's billing listeners and checks
 * what each sku grants. Coin skus add to coinsCollectedGP in prefs play_games and are consumed;
 * remove_ads sets premium; world skus set world_unlocked flags in prefs in_app_billing_prefs. An
 * inventory restores premium and worlds and consumes leftovers, and an empty one clears premium.
 */
package com.braveria.island;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import billing.IabResult;
import billing.Inventory;
import billing.Purchase;

public class PurchaseTest extends GameTestBase {
	/**
	 * Skus passed to the replaced consume listener, in call order.
	 */
	final List<String> consumed = new ArrayList<>();

	void buy(String sku) {
		activity.purchaseListener.onIabPurchaseFinished(new IabResult(0, "OK"), new Purchase(sku));
	}

	@Test
	public void purchasesGrantBySku() {
		start();
		// Replacing consumeListener lets the test see which purchases get consumed.
		activity.consumeListener = (purchase, result) -> consumed.add(purchase.sku);
		SharedPreferences play = prefs("play_games"), billing = prefs("in_app_billing_prefs");
		// Code 3 shows no dialog. Code 7, after looper time, shows the already-purchased message,
		// and neither one grants coins or premium.
		activity.purchaseListener.onIabPurchaseFinished(new IabResult(3, "Billing service unavailable"), null);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		activity.purchaseListener.onIabPurchaseFinished(new IabResult(7, "owned"), null);
		idle(0.1);
		assertEquals("You have already purchased this item.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(0, play.getInt("coinsCollectedGP", 0));
		assertFalse(activity.premium);

		// Worked totals: flower adds 5000, mushroom adds 1000 for 6000, and star adds 10000 for
		// 16000. The later skus add no coins.
		buy("flower");
		assertEquals(5000, play.getInt("coinsCollectedGP", 0));
		buy("mushroom");
		assertEquals(6000, play.getInt("coinsCollectedGP", 0));
		buy("star");
		assertEquals(16000, play.getInt("coinsCollectedGP", 0));
		buy("show_hidden_blocks");
		buy("remove_ads");
		assertTrue(activity.premium);
		// unlock_world_2 to unlock_world_4 set world_unlocked1 to world_unlocked3, each one less
		// than the number in the sku.
		buy("unlock_world_2");
		buy("unlock_world_3");
		buy("unlock_world_4");
		assertEquals(16000, play.getInt("coinsCollectedGP", 0));
		assertTrue(billing.getBoolean("world_unlocked1", false) && billing.getBoolean("world_unlocked2", false) && billing.getBoolean("world_unlocked3", false));
		// Consumption shows up only after looper time: flower, mushroom, star and
		// show_hidden_blocks, in purchase order. Neither remove_ads nor the world skus is
		// consumed.
		idle(0.1);
		assertEquals(Arrays.asList("flower", "mushroom", "star", "show_hidden_blocks"), consumed);
	}

	@Test
	public void purchaseInALevelAddsItsCoinsToTheLevel() {
		start();
		tap(600, 235);
		tap(300, 590);
		// Bought inside a level, star's 10000 coins go to the level's coins and show in its HUD.
		buy("star");
		assertEquals(10000, com.dorlabex.manager.GameManager.getInstance().level.coins);
		assertTrue(screen().contains("\"x 10000\""));
	}

	@Test
	public void inventoryRestoresPremiumAndWorldsAndConsumesLeftovers() {
		start();
		activity.consumeListener = (purchase, result) -> consumed.add(purchase.sku);
		// The failed query changes nothing; the next one holds remove_ads, unlock_world_3 and
		// star.
		activity.inventoryListener.onQueryInventoryFinished(new IabResult(3, "Billing service unavailable"), null);
		activity.inventoryListener.onQueryInventoryFinished(new IabResult(0, "OK"),
				new Inventory(new Purchase("remove_ads"), new Purchase("unlock_world_3"), new Purchase("star")));
		assertTrue(activity.premium);
		SharedPreferences billing = prefs("in_app_billing_prefs");
		assertTrue(billing.getBoolean("world_unlocked2", false));
		// Only unlock_world_3's flag, world_unlocked2, is set. star is consumed without granting
		// its coins.
		assertFalse(billing.getBoolean("world_unlocked1", false) || billing.getBoolean("world_unlocked3", false));
		assertEquals(0, prefs("play_games").getInt("coinsCollectedGP", 0));
		idle(0.1);
		assertEquals(Arrays.asList("star"), consumed);
		// An empty inventory turns premium off again.
		activity.inventoryListener.onQueryInventoryFinished(new IabResult(0, "OK"), new Inventory());
		assertFalse(activity.premium);
	}
}
