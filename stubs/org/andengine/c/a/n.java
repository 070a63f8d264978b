// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.a;

/** Rotate-by modifier: turns the entity by amount degrees over the duration. */
public class n extends d {
	private float mDone;

	public n(float duration, float amount) {
		super(duration, 0, amount, null, null);
	}

	@Override
	protected void apply(org.andengine.c.a_2 item, float value) {
		item.rotateBy(value - mDone);
		mDone = value;
	}

	@Override
	public void reset() {
		super.reset();
		mDone = 0;
	}
}
