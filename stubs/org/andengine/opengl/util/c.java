// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.util;

/** GL state (nothing is drawn). */
public class c {
	public final a v = new a();

	public void c() {
	}

	/** Translate. */
	public void a(float x, float y) {
	}
}
