// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.a;

/** Font factory: opens the font's asset as the region factory opens an image; a missing font fails. */
public class b {
	private static String sBase = "";

	public static void a(String assetBasePath) { sBase = assetBasePath; }

	public static a a(c manager, org.andengine.opengl.c.a.a.a_2 texture, android.content.res.AssetManager assets, String file, float size, float unknown) {
		String path = sBase + file;
		try {
			assets.open(path).close();
		} catch (java.io.IOException e) {
			throw new IllegalArgumentException("Failed to load font asset " + path, e);
		}
		return new a(path, size);
	}

	public static a a(c manager, org.andengine.opengl.c.a.a.a_2 texture, android.content.res.AssetManager assets, String file) {
		return a(manager, texture, assets, file, 32, 0);
	}
}
