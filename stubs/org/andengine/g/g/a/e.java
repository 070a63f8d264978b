// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.g.g.a;

/** Ease in and out (smoothstep). */
public class e implements d {
	private static e sInstance;

	public static e a() {
		if (sInstance == null) sInstance = new e();
		return sInstance;
	}

	public float ease(float t) {
		return t * t * (3 - 2 * t);
	}
}
