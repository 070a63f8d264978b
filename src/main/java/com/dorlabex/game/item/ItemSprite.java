package com.dorlabex.game.item;

/**
 * An item the player picks up: onOverlap() runs every frame until collect(). An item born inside
 * its block first rises out of it.
 */
public class ItemSprite extends org.andengine.c.e.g {
	protected boolean removed;

	ItemSprite(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom, boolean rises) {
		super(x, y, region, vbom);
		if (rises) {
			// A 0.5 s rise. onRisen() still runs if the item was collected during the rise, so
			// overrides must check removed.
			a(new org.andengine.c.a.l(0.5F, y, y + a() + 8.0F, new org.andengine.c.a.h.a_2() {
				@Override
				public void a(Object item) {
				}

				@Override
				public void a(org.andengine.g.g.g modifier, Object item) {
					onRisen();
				}
			}));
		}
	}

	void onRisen() {
	}

	@Override
	protected void a(float seconds) {
		super.a(seconds);
		if (!removed) {
			onOverlap();
		}
	}

	/** Per-frame hook. */
	public void onOverlap() {
	}

	/** Takes the item out of the level. */
	public void collect() {
		// removed is set before O(), so no overlap check runs on a collected item.
		removed = true;
		O();
	}

	public float getX() {
		return B();
	}

	public float getY() {
		return C();
	}

	public float getWidth() {
		return D();
	}
}
