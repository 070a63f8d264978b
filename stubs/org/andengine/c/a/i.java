// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.a;

/** Loop modifier: repeats its modifier count times, or forever. */
public class i implements h {
	private final h mModifier;
	private final int mCount;
	private int mDone;

	public i(h modifier) {
		this(modifier, -1);
	}

	public i(h modifier, int count) {
		mModifier = modifier;
		mCount = count;
	}

	public float step(float seconds, org.andengine.c.a_2 item) {
		float left = seconds;
		for (int guard = 0; !done() && guard < 100; guard++) {
			left = mModifier.step(left, item);
			if (left < 0) return -1;
			mDone++;
			if (!done()) mModifier.reset();
		}
		return done() ? left : -1;
	}

	public boolean done() {
		return mCount >= 0 && mDone >= mCount;
	}

	public void reset() {
		mDone = 0;
		mModifier.reset();
	}
}
