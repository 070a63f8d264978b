// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.a;

/** Move-Y modifier. */
public class l extends d {
	public l(float duration, float fromY, float toY) {
		this(duration, fromY, toY, null);
	}

	public l(float duration, float fromY, float toY, h.a_2 listener) {
		super(duration, fromY, toY, listener, null);
	}

	@Override
	protected void apply(org.andengine.c.a_2 item, float value) {
		item.b(item.B(), value);
	}
}
