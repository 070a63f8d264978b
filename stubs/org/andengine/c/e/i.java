// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.e;

/** Tiled sprite: aM is the tile shown. */
public class i extends g {
	public int aM;

	public i(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	/** Tile count. */
	public int ae() { return ((org.andengine.opengl.c.c.c) getRegion()).getTileCount(); }
}
