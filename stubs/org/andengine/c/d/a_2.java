// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.d;

/** Drawable shape. */
public class a_2 extends org.andengine.c.a_2 {
	public a_2() {
	}

	protected a_2(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

	/** Width. */
	public float E() { return D(); }

	/** Height. */
	public float F() { return a(); }

	/** Draw (nothing is drawn). */
	public void a(org.andengine.opengl.util.c gl, org.andengine.b.a.b camera) {
		a_(gl, camera);
	}
}
