// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.g;

/** An update handler that does nothing (the engine's own helper; the callers only register it). */
public class c implements org.andengine.b.b.c {
	public void a_(float seconds) {
	}

	public void d_() {
	}
}
