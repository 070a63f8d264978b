/*
 * Checks pausing and finishing a level. Back, or pausing and resuming the activity, opens
 * PauseScene as a child; it freezes the player and the HUD, and its buttons open the store,
 * resume, restart or leave to level select. Stomping the boss saves score and stars in prefs
 * levels, updates play_games counters and shows LevelCompleteScene, whose buttons go to the next
 * level, reload it, or go to the menu or level select.
 */
package com.braveria.island;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import com.dorlabex.level.LevelScene;
import com.dorlabex.manager.GameManager;

public class PauseCompleteTest extends LevelTestBase {

	/**
	 * Sends a back key-down straight to the activity, then lets 0.1 s of looper time pass.
	 */
	void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.1);
	}

	@Test
	public void backOrAppPausePausesTheLevelAndItsButtonsAct() {
		// The controller is kept so this same activity can be paused and resumed later in the
		// test.
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle(2.5);
		tap(600, 235);
		tap(300, 590);
		LevelScene first = level();
		// The player is set at height 300. While paused, neither C() nor B() changes through a
		// two-second hold, and the HUD text stays the same.
		place(300, 300);
		back();
		assertEquals("PauseScene", child());
		String hud = hud();
		float y = player().C();
		hold(1000, 2);
		assertEquals(y, player().C(), 0);
		assertEquals(300, player().B(), 0);
		assertEquals(hud, hud());
		// 720,602 opens StoreScene as a grandchild, 1120,642 closes it and 400,102 resumes,
		// leaving no child. The player then lands at 96 and the HUD moves on.
		tap(720, 602);
		assertEquals("StoreScene", Start.name(activity.f_3.getScene().getChildScene().getChildScene()));
		tap(1120, 642);
		tap(400, 102);
		assertEquals("none", child());
		idle(2);
		assertEquals(96, player().C(), 0);
		assertFalse(hud.equals(hud()));

		back();
		// A second pause: 600,102 restarts the level with a new LevelScene and no child scene.
		tap(600, 102);
		assertNotSame(first, level());
		assertEquals("LevelScene", scene());
		assertEquals("none", child());

		// Pausing and resuming the activity opens PauseScene too; 800,102 then leaves to level
		// select and clears GameManager's level.
		controller.pause().resume();
		idle(0.1);
		assertEquals("PauseScene", child());
		tap(800, 102);
		assertEquals("LevelSelectScene", scene());
		assertNull(level());
	}

	@Test
	public void levelCompleteSavesPointsAndStarsCountsUpAndGoesToTheNextLevel() {
		// One entry in points0 makes the second button open level 2; timesPlayedGP is stored as 2
		// before start, and the results end with the rate prompt showing.
		prefs("levels").edit().putString("points0", "100,3;").commit();
		prefs("play_games").edit().putInt("timesPlayedGP", 2).commit();
		openLevel(450, 590);
		stompBoss();
		// Worked example: the result 7500 with 2 stars is appended after 100,3; totalScoreGP
		// becomes 7500 and levelsFinishedGP 2.
		assertEquals("100,3;7500,2;", prefs("levels").getString("points0", ""));
		assertEquals(7500, prefs("play_games").getInt("totalScoreGP", 0));
		assertEquals(2, prefs("play_games").getInt("levelsFinishedGP", 0));
		idle(2.5);
		assertTrue(screen().contains("7500\""));
		assertTrue(screen().contains("\"New high score!\""));
		assertEquals("0 0 1", stars());
		assertEquals("Enjoying the game? Please rate it.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		tap(800, 60);
		assertEquals("LevelScene", scene());
		assertEquals(3, level().levelIndex);
	}

	@Test
	public void higherScoreOnlyReplacesTheSlotAndButtonsReloadOrGoToTheWorld() {
		// Level 21 already holds 8000,3 in points1. A result below it keeps that entry, and the
		// results show High score 8000 with the banner visible.
		prefs("levels").edit().putString("points0", "100,3;".repeat(20)).putBoolean("world_unlocked1", true)
				.putString("points1", "8000,3;").commit();
		openLevel(300, 590);
		stompBoss();
		idle(2.5);
		assertEquals(android.view.View.VISIBLE, activity.adContainer.getVisibility());
		assertEquals("8000,3;", prefs("levels").getString("points1", ""));
		assertTrue(screen().contains("\"High score 8000\""));
		LevelScene first = level();
		tap(400, 60);
		assertNotSame(first, level());
		assertEquals(21, level().levelIndex);
		// With score raised to 1000 before the boss, the new total 8500 replaces the entry in
		// place instead of adding one.
		level().score = 1000;
		stompBoss();
		assertEquals("8500,3;", prefs("levels").getString("points1", ""));
		idle(2.5);
		assertEquals("0 0 0", stars());
		tap(600, 60);
		assertEquals("MenuScene", scene());
		// 600,60 goes to the menu and leaves resumeLevel at 1, the world whose prefs key was
		// written.
		assertEquals(1, GameManager.getInstance().resumeLevel);
		tap(600, 235);
		tap(300, 590);
		stompBoss();
		idle(2.5);
		// After a third run of level 21, 800,60 leads to LevelSelectScene, not to a following
		// level.
		tap(800, 60);
		assertEquals("LevelSelectScene", scene());
	}

	/**
	 * Lists, separated by spaces, the tile index of each of the first four children of
	 * LevelCompleteScene that is an org.andengine.c.e.i; children of other types are skipped.
	 */
	String stars() {
		org.andengine.c.a_2 results = find("LevelCompleteScene");
		StringBuilder tiles = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			if (results.getChild(i) instanceof org.andengine.c.e.i) tiles.append(((org.andengine.c.e.i) results.getChild(i)).aM).append(' ');
		}
		return tiles.toString().trim();
	}
}
