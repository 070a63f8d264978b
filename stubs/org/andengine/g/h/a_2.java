// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.g.h;

/** System helpers. */
public class a_2 {
	/** The package name. */
	public static String a(android.content.Context context) {
		return context.getPackageName();
	}
}
