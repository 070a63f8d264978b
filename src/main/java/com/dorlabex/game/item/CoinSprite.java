package com.dorlabex.game.item;

/**
 * The coin a block pays: it jumps 64 units up and is gone.
 */
public class CoinSprite extends org.andengine.c.e.g {

	public CoinSprite(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
		// A 0.3 s jump; the finish callback removes the coin, so nothing else has to.
		a(new org.andengine.c.a.l(0.3F, y, y + 64.0F, new org.andengine.c.a.h.a_2() {
			@Override
			public void a(Object item) {
			}

			@Override
			public void a(org.andengine.g.g.g modifier, Object item) {
				CoinSprite.this.O();
			}
		}));
	}
}
