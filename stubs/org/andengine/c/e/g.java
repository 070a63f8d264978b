// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.e;

/** Sprite: sized by its region unless a size is given. */
public class g extends org.andengine.c.d.a_2 {
	private final org.andengine.opengl.c.c.b mRegion;

	public g(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
		this(x, y, region.b(), region.c(), region, vbom);
	}

	public g(float x, float y, float width, float height, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
		super(x, y, width, height);
		mRegion = region;
	}

	public org.andengine.opengl.c.c.b getRegion() { return mRegion; }
}
