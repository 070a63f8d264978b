// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.e;

/** Button: shows tile 1 (when it has one) while pressed, tile 0 once released. */
public class c extends i {
	private boolean mFlipped;

	public c(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) {
		if (event.e()) {
			if (ae() > 1) aM = 1;
		} else if (event.f() || event.d() == 3) {
			aM = 0;
		}
		return true;
	}

	/** State change report (no state changes are reported here). */
	public void a(String key, int state) {
	}

	/** Flip horizontally. */
	public void d(boolean flipped) { mFlipped = flipped; }

}
