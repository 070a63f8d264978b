// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.a;

/** The game's camera: 1200 x 704, centred at 600, 352. */
public class a_2 extends b {
	private boolean mFlag;

	public a_2() {
		super(600, 352, 1200, 704);
	}

	/** Kept only; its meaning is not known from the callers. */
	public void a(boolean flag) {
		mFlag = flag;
	}
}
