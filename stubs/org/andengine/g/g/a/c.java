// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.g.g.a;

/** Ease out (quadratic); the callers keep one shared instance in a. */
public class c implements d {
	public static c a;

	public c() {
	}

	public float ease(float t) {
		return 1 - (1 - t) * (1 - t);
	}
}
