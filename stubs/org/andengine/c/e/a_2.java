// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.e;

/**
 * Animated sprite: plays frames (tiles 0..n-1) with the given durations in ms, while aF is true.
 * The listener hears start a(), each frame change a(frame), each finished loop b() and the end c().
 */
public class a_2 extends i {
	private long[] mDurations;
	private int mLoopsLeft, mFrame;
	private float mElapsedMs;
	private a_3 mListener;

	public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	/** Plays the frames once. */
	public void b(long[] durationsMs, a_3 listener) {
		b(durationsMs, 1, listener);
	}

	/** Plays the frames loops times (-1: forever). */
	public void b(long[] durationsMs, int loops, a_3 listener) {
		mDurations = durationsMs;
		mLoopsLeft = loops;
		mListener = listener;
		mFrame = 0;
		mElapsedMs = 0;
		aM = 0;
		aF = true;
		if (listener != null) listener.a();
	}

	@Override
	protected void a(float seconds) {
		if (aF && mDurations != null && mDurations.length > 0) {
			mElapsedMs += seconds * 1000;
			for (int guard = 0; aF && mElapsedMs >= mDurations[mFrame] && guard < 2 * mDurations.length; guard++) {
				mElapsedMs -= mDurations[mFrame];
				if (++mFrame >= mDurations.length) {
					if (mLoopsLeft > 0 && --mLoopsLeft == 0) {
						aF = false;
						mFrame = mDurations.length - 1;
						if (mListener != null) mListener.c();
						break;
					}
					mFrame = 0;
					if (mListener != null) mListener.b();
				}
				aM = mFrame % ae();
				if (mListener != null) mListener.a(mFrame);
			}
		}
		super.a(seconds);
	}

	public interface a_3 {
		void a();

		void b();

		void a(int frame);

		void c();
	}
}
