/*
 * Plays levels through touches in camera units. A level button passes through LoadingScene,
 * holding a touch on one side moves the player, a tap jumps only from the ground, and coins, score
 * and a 120 s timer show in the HUD text. Time running out, placing the player at one spot and
 * side contact with an enemy each kill an unpowered player, and a new LevelScene follows within
 * about 2.5 s.
 */
package com.braveria.island;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Test;

import com.dorlabex.entity.Enemy;
import com.dorlabex.level.LevelScene;
import com.dorlabex.scene.ParallaxLayer;

public class LevelTest extends LevelTestBase {

	@Test
	public void levelButtonShowsLoadingAtItsWorldThenTheLevel() {
		prefs("levels").edit().putString("points0", "100,3;".repeat(20)).putBoolean("world_unlocked1", true).commit();
		start();
		tap(600, 235);
		// Raw touches with no idle after them, so the dump is read while LoadingScene still shows.
		Start.touch(activity, MotionEvent.ACTION_DOWN, 300, 590);
		Start.touch(activity, MotionEvent.ACTION_UP, 300, 590);
		assertEquals("LoadingScene", scene());
		assertTrue(screen().contains("at 1225,352"));
		idle(0.1);
		assertEquals("LevelScene", scene());
		// With world 0 full and world 1 unlocked, the first button opens levelIndex 21, which
		// holds a ToggleEnemy at 1200.
		assertEquals(21, level().levelIndex);
		assertNotNull(find("ToggleEnemy", 1200));
		assertTrue(hud().contains("\"Time / 120\""));
	}

	@Test
	public void walksJumpsCountsCoinsAndTimeUntilTimeUp() {
		prefs("play_games").edit().putInt("coinsCollectedGP", 7).commit();
		openLevel(300, 590);
		level().c(new ParallaxLayer());
		assertTrue(hud().contains("\"x 7\""));
		// Holding at x 1000 for 1.05 s leaves B() between 400 and 430, and it stays there after
		// release; holding at 100 for 0.5 s later lowers it by more than 100.
		hold(1000, 1.05);
		idle(0.1);
		float x = player().B();
		assertTrue(x > 400 && x < 430);
		idle(0.5);
		assertEquals(x, player().B(), 0);
		tap(600, 300);
		// The tap at 600,300 lifts C() above 150, and 0.6 s later it is back at 96; meanwhile the
		// HUD count goes from x 7 to x 8 and the score reaches 50.
		assertTrue(player().C() > 150);
		idle(0.6);
		assertEquals(96, player().C(), 0);
		assertTrue(hud().contains("\"x 8\"") && hud().contains("\"Score / 50\""));
		hold(100, 0.5);
		assertTrue(player().B() < x - 100);

		// Time / 51 turns into Time / 50 one second later, and Hurry up! appears with it. After 49
		// more seconds the player still lives, and the next second kills it.
		idle(67.5);
		assertTrue(hud().contains("\"Time / 51\""));
		assertFalse(hud().contains("Hurry up!"));
		idle(1);
		assertTrue(hud().contains("\"Time / 50\"") && hud().contains("Hurry up!"));
		idle(49);
		assertFalse(player().dead);
		LevelScene first = level();
		idle(1);
		assertTrue(player().dead);
		// 2.6 s after the death a new LevelScene stands with a live player.
		idle(2.6);
		assertNotSame(first, level());
		assertEquals("LevelScene", scene());
		assertFalse(player().dead);
	}

	@Test
	public void jumpOnlyFromTheGroundAndFallingOutKills() {
		openLevel(300, 590);
		tap(600, 300);
		idle(0.2);
		// A second tap in mid-air must not push upward again: the y velocity only keeps dropping.
		float vy = player().body.getLinearVelocity().y;
		tap(600, 300);
		assertTrue(player().body.getLinearVelocity().y < vy);
		place(2352, 96);
		idle(1);
		assertTrue(player().dead);
		LevelScene first = level();
		idle(2.5);
		assertNotSame(first, level());
	}

	@Test
	public void sideContactKillsSmallAndShrinksPowered() {
		openLevel(300, 590);
		Enemy walker = find("Enemy");
		// Powered, the first side contact leaves the player alive with powerLevel 0 and aM 0;
		// after 2 s the same contact kills it.
		player().setPowerLevel(1);
		place(walker.B() - 100, 96);
		idle(1);
		assertFalse(player().dead);
		assertEquals(0, player().powerLevel);
		assertEquals(0, player().aM);
		idle(2);
		place(walker.B() - 100, 96);
		idle(1);
		assertTrue(player().dead);
	}
}
