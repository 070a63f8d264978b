// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.g.d;

/** Debug log. */
public class a_2 {
	public static void c() {
		android.util.Log.w("AndEngine", "texture atlas build failed");
	}
}
