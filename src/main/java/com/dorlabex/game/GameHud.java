package com.dorlabex.game;

import com.dorlabex.level.LevelScene;

/**
 * The level's HUD, in camera units: its texts, and one touch pad over the whole view that steers
 * the player (see LevelScene.control).
 */
public class GameHud extends org.andengine.c.c.e {
	final LevelScene level;

	public GameHud(LevelScene level, org.andengine.opengl.d.e vbom) {
		this.level = level;
		// The pad spans 0 to 1200 by 0 to 704, so its local x equals camera x, which control()
		// compares against 300 and 900.
		org.andengine.c.b.b pad = new org.andengine.c.b.b(600.0F, 352.0F, 1200.0F, 704.0F, vbom) {
			@Override
			public boolean a(org.andengine.e.b.a_2 event, float x, float y) {
				// Passing control()'s result on lets touches go unused while paused, after the
				// end, or after death.
				return GameHud.this.level.control(event.d(), x);
			}
		};
		pad.h(0.0F);
		c(pad);
		a((org.andengine.c.c.d) pad);
	}

	/** A purchase has already added its coins to the level: the HUD shows the count again. */
	public void addCoins(int count) {
		level.updateCoinHud();
	}
}
