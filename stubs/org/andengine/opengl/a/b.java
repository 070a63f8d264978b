// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.a;

/** Font factory. */
public class b {
	private static String sBase = "";

	public static void a(String assetBasePath) { sBase = assetBasePath; }

	public static a a(c manager, org.andengine.opengl.c.a.a.a_2 texture, android.content.res.AssetManager assets, String file, float size, float unknown) {
		return new a(sBase + file, size);
	}

	public static a a(c manager, org.andengine.opengl.c.a.a.a_2 texture, android.content.res.AssetManager assets, String file) {
		return new a(sBase + file, 32);
	}
}
