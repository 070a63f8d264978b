/*
 * Checks the startup path and the main menu. Built without start(), the activity shows IntroScene
 * at 1.5 s and MenuScene by 2.5 s, with music playing, a hidden banner, a loaded interstitial and
 * rewarded video, and billing bound but not set up. The menu test checks the congrats dialog and
 * the first-start counters, then the options sliders, which write prefs sound and the master
 * volumes, and the share, link, store and play buttons.
 */
package com.braveria.island;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdView;
import com.dorlabex.manager.GameManager;

public class StartMenuTest extends GameTestBase {

	@Test
	public void startShowsSplashThenMenuWithAdsAndUnavailableBilling() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(1.5);
		assertEquals("IntroScene", scene());
		idle(1);
		assertEquals("MenuScene", scene());
		assertTrue(GameManager.getInstance().menuMusic.k());
		assertTrue(activity.adContainer.getChildAt(0) instanceof AdView);
		// The container holds an AdView but stays GONE until something asks for the banner.
		assertEquals(View.GONE, activity.adContainer.getVisibility());
		AdsController ads = AdsController.currentInstance();
		assertEquals(Boolean.TRUE, ads.bannerAd.getTag());
		assertTrue(ads.interstitialAd.isLoaded());
		assertTrue(RewardVideoController.isRewardedVideoLoaded());
		assertEquals("Video ready", ShadowToast.getTextOfLatestToast());
		// serviceConnection is set while setupDone stays false.
		assertNotNull(activity.billingHelper.serviceConnection);
		assertFalse(activity.billingHelper.setupDone);
	}

	@Test
	public void menuItemsOptionsAndStoredCounters() {
		// Set before the activity starts, so the menu opens with a dialog carrying this message.
		GameManager.getInstance().showCongrats = true;
		GameManager.getInstance().congratsMessage = "Well done";
		start();
		assertEquals("Well done", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		SharedPreferences sound = prefs("sound");
		// First-start defaults: music 0.2, effects 1, firstStart 1 and timesPlayedGP 1.
		assertEquals(0.2f, sound.getFloat("sound_music", -1), 0);
		assertEquals(1f, sound.getFloat("sound_effects", -1), 0);
		assertEquals(1, sound.getInt("firstStart", 0));
		assertEquals(1, prefs("play_games").getInt("timesPlayedGP", 0));

		// Kept so the test can check that closing options restores this same menu child scene.
		Object menu = activity.f_3.getScene().getChildScene();
		tap(180, 644);
		assertEquals("OptionsScene", child());
		// 480,420 sets music to 0.25 and 720,290 sets effects to 0.75. Each value is stored in
		// prefs sound and matches the master volume of d() and c().
		tap(480, 420);
		tap(720, 290);
		assertEquals(0.25f, sound.getFloat("sound_music", -1), 0.01f);
		assertEquals(0.25f, activity.f_3.d().getMasterVolume(), 0.01f);
		assertEquals(0.75f, sound.getFloat("sound_effects", -1), 0.01f);
		assertEquals(0.75f, activity.f_3.c().getMasterVolume(), 0.01f);
		tap(600, 170);
		assertSame(menu, activity.f_3.getScene().getChildScene());

		// 300,644 starts a plain-text ACTION_SEND naming the package id; 1020,644 and 1140,644
		// start view intents; 600,235 opens level select.
		tap(300, 644);
		Intent share = nextIntent();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.braveria.island"));
		tap(1020, 644);
		assertEquals("https://www.facebook.com/island", nextIntent().getDataString());
		tap(1140, 644);
		assertEquals("market://details?id=com.braveria.island", nextIntent().getDataString());
		tap(600, 235);
		assertEquals("LevelSelectScene", scene());
	}
}
