// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.a.b;

/** Music factory. */
public class b {
	private static String sBase = "";

	public static void a(String assetBasePath) { sBase = assetBasePath; }

	public static a_2 a(c manager, android.content.Context context, String file) throws java.io.IOException {
		return new a_2(sBase + file);
	}
}
