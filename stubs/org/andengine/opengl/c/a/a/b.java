// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.c.a.a;

import java.io.IOException;
import java.io.InputStream;

/** Region factory: a region's size comes from its PNG's header (bytes 16-23); a missing image fails. */
public class b {
	private static String sBase = "";

	public static void a(String assetBasePath) { sBase = assetBasePath; }

	public static org.andengine.opengl.c.c.c a(a_2 atlas, android.content.Context context, String file) {
		return a(atlas, context, file, 1, 1);
	}

	/**
	 * The atlas is ignored: nothing is added to it, unlike AndEngine's factory.
	 */
	public static org.andengine.opengl.c.c.c a(a_2 atlas, android.content.Context context, String file, int columns, int rows) {
		String path = sBase + file;
		byte[] h = new byte[24];
		try (InputStream in = context.getAssets().open(path)) {
			int n = 0;
			for (int r; n < 24 && (r = in.read(h, n, 24 - n)) > 0; ) n += r;
			if (n < 24) throw new IOException("not a PNG");
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed to load image asset " + path, e);
		}
		return new org.andengine.opengl.c.c.c(path, readInt(h, 16), readInt(h, 20), columns, rows);
	}

	private static int readInt(byte[] b, int at) {
		return (b[at] & 255) << 24 | (b[at + 1] & 255) << 16 | (b[at + 2] & 255) << 8 | (b[at + 3] & 255);
	}
}
