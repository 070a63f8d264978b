// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.c.a.a;

/** Bitmap texture atlas (kept only). */
public class a_2 {
	private boolean mLoaded;

	public a_2(org.andengine.opengl.c.d manager, int width, int height, org.andengine.opengl.c.f options) {
	}

	/** Load. */
	public void f() { mLoaded = true; }

	/** Unload. */
	public void g() { mLoaded = false; }

	public boolean isLoaded() { return mLoaded; }
}
