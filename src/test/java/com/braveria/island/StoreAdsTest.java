/*
 * Covers the store, the rewarded video and ads. The store test wraps the purchase listener to
 * record results. It checks that a store button under unset billing reports a failure, that the
 * video pays 50 coins only once, and that a world unlock shows only after the store closes. The
 * other tests check the menu's interstitial and its video offer, the banner and video controller
 * of a recreated activity, and premium turning both off.
 */
package com.braveria.island;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import billing.BillingHelper;
import billing.IabResult;
import billing.Purchase;

public class StoreAdsTest extends GameTestBase {

	@Test
	public void storeBuysThroughBillingPaysTheVideoAndUnlocksOnClose() {
		start();
		tap(600, 235);
		// 144,656 opens StoreScene as a child of level select.
		tap(144, 656);
		assertEquals("StoreScene", child());
		BillingHelper.PurchaseFinishedListener listener = activity.purchaseListener;
		List<IabResult> results = new ArrayList<>();
		// The wrapper records every result, including those the store buttons cause, and still
		// passes each one to the original listener.
		activity.purchaseListener = (result, purchase) -> {
			results.add(result);
			listener.onIabPurchaseFinished(result, purchase);
		};
		// This store button goes through billing, which reports exactly one failure here and sets
		// no premium.
		tap(160, 392);
		assertEquals(1, results.size());
		assertTrue(results.get(0).isFailure());
		assertFalse(activity.premium);

		// 820,102 plays the rewarded video: 50 coins and a toast the first time. A second tap adds
		// nothing, and a video is loaded again.
		tap(820, 102);
		assertEquals(50, prefs("play_games").getInt("coinsCollectedGP", 0));
		assertEquals("You earned 50 coins!", ShadowToast.getTextOfLatestToast());
		tap(820, 102);
		assertEquals(50, prefs("play_games").getInt("coinsCollectedGP", 0));
		assertTrue(RewardVideoController.isRewardedVideoLoaded());

		// A world unlock bought while the store is open leaves the button at 1500 on tile 2 until
		// 1120,642 closes the store; then it shows tile 0 under a b_2 label of 21.
		listener.onIabPurchaseFinished(new IabResult(0, "OK"), new Purchase("unlock_world_2"));
		assertTrue(screen().contains("LevelButton at 1500,590 tile 2"));
		tap(1120, 642);
		assertEquals("none", child());
		assertTrue(screen().contains("LevelButton at 1500,590 tile 0"));
		assertTrue(screen().contains("b_2 at 1500,585 \"21\""));
	}

	@Test
	public void menuShowsInterstitialWhoseCloseOffersTheRewardedVideo() throws InterruptedException {
		start();
		// interstitialShows is static and outlives each test, so counts are compared before and
		// after rather than from zero.
		int shows = AdsController.interstitialShows;
		activity.showAd();
		idle(0.1);
		assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
		tap(600, 235);
		tap(48, 656);
		AlertDialog offer = null;
		// The offer is posted from the game's own thread, so the loop alternates short real sleeps
		// with looper time, up to 200 rounds, until a dialog exists.
		for (int i = 0; i < 200 && offer == null; i++) {
			Thread.sleep(10);
			idle(0.02);
			offer = ShadowAlertDialog.getLatestAlertDialog();
		}
		assertEquals(shows + 1, AdsController.interstitialShows);
		assertEquals("Watch a video to earn 50 coins?", shadowOf(offer).getMessage().toString());
		// After the interstitial closes, a new one is loaded, and accepting the offer pays 50
		// coins.
		assertTrue(AdsController.currentInstance().interstitialAd.isLoaded());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1);
		assertEquals(50, prefs("play_games").getInt("coinsCollectedGP", 0));
	}

	@Test
	public void aRecreatedActivityHoldsTheBannerAndTheRewardedVideo() {
		start();
		// A second activity built while the first exists still gets one banner view in its
		// container, and the video controller now points at it.
		GameActivity recreated = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(2.5);
		assertEquals(1, recreated.adContainer.getChildCount());
		assertSame(recreated, RewardVideoController.getInstance().activity);
	}

	@Test
	public void premiumSuppressesTheInterstitialAndTheAd() throws InterruptedException {
		start();
		// remove_ads sets premium first. Then showAd, the menu visit and the wait leave the
		// container GONE, count no show and open no dialog.
		activity.purchaseListener.onIabPurchaseFinished(new IabResult(0, "OK"), new Purchase("remove_ads"));
		int shows = AdsController.interstitialShows;
		activity.showAd();
		tap(600, 235);
		tap(48, 656);
		Thread.sleep(300);
		idle(0.5);
		assertEquals(View.GONE, activity.adContainer.getVisibility());
		assertEquals(shows, AdsController.interstitialShows);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
