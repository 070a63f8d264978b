// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.b;

/** Rectangle. */
public class b extends org.andengine.c.d.a_2 {
	private org.andengine.g.a.c.a_2 mColor;

	public b(float x, float y, float width, float height, org.andengine.opengl.d.e vbom) {
		super(x, y, width, height);
	}

	public void a(org.andengine.g.a.c.a_2 color) { mColor = color; }

}
