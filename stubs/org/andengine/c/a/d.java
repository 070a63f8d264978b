// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.a;

/** Base of the modifiers: tweens a value from..to over a duration; start and finish go to the listener. */
public abstract class d implements h {
	protected final float duration, from, to;
	private final h.a_2 mListener;
	private final org.andengine.g.g.a.d mEase;
	private float mElapsed;
	private boolean mStarted, mFinished;

	protected d(float duration, float from, float to, h.a_2 listener, org.andengine.g.g.a.d ease) {
		this.duration = duration;
		this.from = from;
		this.to = to;
		mListener = listener;
		mEase = ease;
	}

	public float step(float seconds, org.andengine.c.a_2 item) {
		if (mFinished) return seconds;
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) mListener.a(item);
			apply(item, from);
		}
		mElapsed += seconds;
		if (mElapsed < duration) {
			float t = mElapsed / duration;
			apply(item, from + (to - from) * (mEase == null ? t : mEase.ease(t)));
			return -1;
		}
		apply(item, to);
		mFinished = true;
		if (mListener != null) mListener.a(this, item);
		return mElapsed - duration;
	}

	public boolean done() {
		return mFinished;
	}

	public void reset() {
		mElapsed = 0;
		mStarted = mFinished = false;
	}

	protected void apply(org.andengine.c.a_2 item, float value) {
	}
}
