// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.util;

/** Matrix stack (nothing is drawn). */
public class a {
	/** Push. */
	public void b() {
	}

	/** Pop. */
	public void c() {
	}
}
