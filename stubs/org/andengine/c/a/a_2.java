// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.a;

/** Alpha modifier. */
public class a_2 extends d {
	public a_2(float duration, float fromAlpha, float toAlpha) {
		super(duration, fromAlpha, toAlpha, null, null);
	}

	@Override
	protected void apply(org.andengine.c.a_2 item, float value) {
		item.h(value);
	}
}
