package com.braveria.island;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import com.dorlabex.level.LevelScene;
import com.dorlabex.manager.GameManager;
import com.dorlabex.sprite.Player;

/** Opens a level from level select and finds its entities; touches in camera units. */
public abstract class LevelTestBase extends GameTestBase {

	void openLevel(float buttonX, float buttonY) {
		start();
		// The tap at (600, 235) opens level select from the menu; the second tap presses the level
		// button.
		tap(600, 235);
		tap(buttonX, buttonY);
	}

	LevelScene level() {
		// This is null once the player has left a level for level select.
		return GameManager.getInstance().level;
	}

	Player player() {
		return level().player;
	}

	void hold(float x, double seconds) {
		// y is fixed at 300 and x alone decides; holds at 1000 and at 100 move the player in
		// opposite directions.
		Start.touch(activity, MotionEvent.ACTION_DOWN, x, 300);
		idle(seconds);
		Start.touch(activity, MotionEvent.ACTION_UP, x, 300);
	}

	/** Puts the player at x, y and lets one frame pass. */
	void place(float x, float y) {
		player().body.setTransform(x, y, 0);
		idle(0.02);
	}

	/** Jumps from the ground at x (under a block) and lands. */
	void jumpAt(float x) {
		// 96 is the ground height used across the tests. 0.6 s covers the whole jump, since the
		// player is back at 96 by then.
		place(x, 96);
		tap(600, 300);
		idle(0.6);
	}

	/** From the start of a level 2 to 21: walks to the boss at 1200, jumps onto it and waits for the results. */
	void stompBoss() {
		hold(1000, 3.3);
		tap(600, 300);
		idle(0.1);
		hold(1000, 0.3);
		idle(4);
	}

	/** The entities of the level (at any depth) whose class is named so. */
	List<org.andengine.c.a_2> all(String name) {
		List<org.andengine.c.a_2> found = new ArrayList<>();
		collect(level(), name, found);
		return found;
	}

	<T> T find(String name) {
		List<org.andengine.c.a_2> found = all(name);
		// This returns the first match in depth-first pre-order, or null if none. The cast is
		// unchecked, so a wrong T fails with ClassCastException at the caller.
		return found.isEmpty() ? null : (T) found.get(0);
	}

	/** The one found at x. */
	<T> T find(String name, float x) {
		// This returns the first match whose B() lies within 2 units of x.
		for (org.andengine.c.a_2 e : all(name)) if (Math.abs(e.B() - x) < 2) return (T) e;
		return null;
	}

	private static void collect(org.andengine.c.a_2 parent, String name, List<org.andengine.c.a_2> found) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			org.andengine.c.a_2 e = parent.getChild(i);
			// Only the simple name is compared, so same-named classes in any package match.
			// Matches are searched into as well.
			if (e.getClass().getSimpleName().equals(name)) found.add(e);
			collect(e, name, found);
		}
	}

	String hud() {
		String s = screen();
		// This keeps the text from " in HUD" to the end. Without a HUD, indexOf gives -1 and
		// substring throws.
		return s.substring(s.indexOf(" in HUD"));
	}
}
