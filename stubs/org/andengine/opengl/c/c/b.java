// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.c.c;

/** Texture region: the size of its image. */
public class b {
	private final String mFile;
	private final float mWidth, mHeight;

	public b(String file, float width, float height) {
		mFile = file;
		mWidth = width;
		mHeight = height;
	}

	/** Width. */
	public float b() { return mWidth; }

	/** Height. */
	public float c() { return mHeight; }

	public String getFile() { return mFile; }
}
