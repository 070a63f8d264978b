// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.c.b.b;

/** Sprite menu item. */
public class b extends org.andengine.c.e.g implements a_2 {
	private final int mId;

	public b(int id, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
		super(0, 0, region, vbom);
		mId = id;
	}

	public int b() { return mId; }

	public org.andengine.c.a_2 itemEntity() { return this; }
}
