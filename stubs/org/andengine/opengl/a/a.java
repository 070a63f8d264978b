// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.a;

/** Font: keeps state only (its file is opened by the factory, not read). */
public class a {
	private final String mFile;
	private final float mSize;
	private boolean mLoaded;

	public a(String file, float size) {
		mFile = file;
		mSize = size;
	}

	/** Load. */
	public void c() { mLoaded = true; }

	public boolean isLoaded() { return mLoaded; }

	public float getSize() { return mSize; }

	public String getFile() { return mFile; }
}
