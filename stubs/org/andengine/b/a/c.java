// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.a;

/** The camera's field o: the callers only set it with c(float); its role is unknown, the value is kept. */
public class c {
	private float mValue;

	public void c(float value) {
		mValue = value;
	}
}
