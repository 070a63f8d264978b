// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.a;

/** Sequence modifier. */
public class p implements h {
	private final h[] mModifiers;
	private int mIndex;

	public p(h... modifiers) {
		mModifiers = modifiers;
	}

	public float step(float seconds, org.andengine.c.a_2 item) {
		float left = seconds;
		while (mIndex < mModifiers.length) {
			left = mModifiers[mIndex].step(left, item);
			if (left < 0) return -1;
			mIndex++;
		}
		return left;
	}

	public boolean done() {
		return mIndex >= mModifiers.length;
	}

	public void reset() {
		mIndex = 0;
		for (h m : mModifiers) m.reset();
	}
}
