// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.a;

/** Scale modifier; with only an ease it scales from 0 to 1 in one second. */
public class o extends d {
	public o(float duration, float from, float to) {
		this(duration, from, to, null);
	}

	public o(float duration, float from, float to, h.a_2 listener) {
		super(duration, from, to, listener, null);
	}

	public o(org.andengine.g.g.a.d ease) {
		super(1, 0, 1, null, ease);
	}

	@Override
	protected void apply(org.andengine.c.a_2 item, float value) {
		item.g(value);
	}
}
