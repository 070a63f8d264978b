// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.b.b;

/** Timer: calls its callback after the given seconds, once or repeating. */
public class b implements org.andengine.b.b.c {
	private final float mSeconds;
	private final boolean mRepeat;
	private final a_2 mCallback;
	private float mElapsed;
	private boolean mDone;

	public b(float seconds, a_2 callback) {
		this(seconds, false, callback);
	}

	public b(float seconds, boolean repeat, a_2 callback) {
		mSeconds = seconds;
		mRepeat = repeat;
		mCallback = callback;
	}

	public void a_(float seconds) {
		if (mDone) return;
		mElapsed += seconds;
		while (!mDone && mElapsed >= mSeconds) {
			if (mRepeat) mElapsed -= mSeconds; else mDone = true;
			mCallback.a(this);
			if (mSeconds <= 0) break;
		}
	}

	public void d_() {
		mElapsed = 0;
		mDone = false;
	}
}
