// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.a;

/** Delay modifier. */
public class c extends d {
	public c(float duration) {
		this(duration, null);
	}

	public c(float duration, h.a_2 listener) {
		super(duration, 0, 0, listener, null);
	}
}
