/*
 * Drives level select with taps and checks its text dump. Paging moves the button positions, the
 * side buttons start intents or a rate dialog, and back returns to the menu. Stored level points
 * decide which levels show star tiles and which world opens first; a set resumeLevel overrides
 * that choice once.
 */
package com.braveria.island;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import com.dorlabex.manager.GameManager;

public class LevelSelectTest extends GameTestBase {

	@Test
	public void pagesAndButtons() {
		start();
		tap(600, 235);
		assertEquals("LevelSelectScene", scene());
		assertTrue(screen().contains("LevelButton at 300,590 tile 0"));
		assertTrue(screen().contains("LevelButton at 450,590 tile 2"));
		// The taps at 700,48 and 500,48 page forward and back; each one-second idle lets the page
		// move finish before positions are read.
		tap(700, 48);
		idle(1);
		assertTrue(screen().contains("LevelButton at 300,590 tile 2"));
		tap(500, 48);
		idle(1);
		assertTrue(screen().contains("LevelButton at 300,590 tile 0"));

		// The first side button starts a view intent; the second opens a rate dialog whose
		// positive button stores FREE_APP_RATE in prefs play_games and then starts the store
		// intent.
		tap(48, 560);
		assertEquals("https://www.facebook.com/island", nextIntent().getDataString());
		tap(144, 560);
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1);
		assertTrue(prefs("play_games").getBoolean("FREE_APP_RATE", false));
		assertEquals("market://details?id=com.braveria.island", nextIntent().getDataString());
		// Back leads from level select straight to MenuScene.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.1);
		assertEquals("MenuScene", scene());
	}

	@Test
	public void levelsOpenInOrderWithMedalsByStars() {
		// Each points0 entry is a score and a star count ended by a semicolon; here there are
		// three entries, and world_unlocked1 is also set.
		prefs("levels").edit().putString("points0", "900,3;800,2;700,1").putBoolean("world_unlocked1", true).commit();
		start();
		tap(600, 235);
		String s = screen();
		// Worked example: star counts 3, 2 and 1 of the first three levels appear as tiles 2, 1
		// and 0 on the i entries above the buttons at x 300, 450 and 600.
		assertTrue(s.contains("i at 300,540 tile 2"));
		assertTrue(s.contains("i at 450,540 tile 1"));
		assertTrue(s.contains("i at 600,540 tile 0"));
		// The fourth level has no entry: its button shows tile 0 and has no i entry. The fifth, at
		// 900, shows tile 2, and tapping it leaves the scene on level select.
		assertTrue(s.contains("LevelButton at 750,590 tile 0"));
		assertFalse(s.contains("i at 750,540"));
		assertTrue(s.contains("LevelButton at 900,590 tile 2"));
		assertTrue(s.contains("LevelButton at 1500,590 tile 0"));
		tap(900, 590);
		assertEquals("LevelSelectScene", scene());
	}

	@Test
	public void opensOnFirstWorldNotClearedOrTheWorldToResume() {
		StringBuilder cleared = new StringBuilder();
		// Twenty entries fill world 0, so level select opens on the next world: its first button
		// sits at 300 and world 0's first button sits one 1200 page to the left, at -900.
		for (int i = 0; i < 20; i++) cleared.append("100,3;");
		prefs("levels").edit().putString("points0", cleared.toString()).commit();
		start();
		tap(600, 235);
		assertTrue(screen().contains("LevelButton at 300,590 tile 2"));
		assertTrue(screen().contains("LevelButton at -900,590 tile 0"));
		// With resumeLevel 0, reopening level select after leaving it shows world 0 instead, and
		// resumeLevel is back at -1 afterwards.
		GameManager.getInstance().resumeLevel = 0;
		tap(48, 656);
		tap(600, 235);
		assertTrue(screen().contains("LevelButton at 300,590 tile 0"));
		assertEquals(-1, GameManager.getInstance().resumeLevel);
	}
}
