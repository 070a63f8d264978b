// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.e.b;

/** Touch event in scene units (y up). */
public class a_2 {
	private final int mAction;
	private final float mX, mY;

	public a_2(int action, float x, float y) {
		mAction = action;
		mX = x;
		mY = y;
	}

	/** 0 down, 1 up, 2 move, 3 cancel. */
	public int d() { return mAction; }

	public boolean e() { return mAction == 0; }

	public boolean f() { return mAction == 1; }

	public float getX() { return mX; }

	public float getY() { return mY; }
}
