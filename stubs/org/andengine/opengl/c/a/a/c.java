// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.c.a.a;

/** Buildable texture atlas. */
public class c extends a_2 {
	public c(org.andengine.opengl.c.d manager, int width, int height, org.andengine.opengl.c.f options) {
		super(manager, width, height, options);
	}

	/** Build (regions were sized when they were made). */
	public void a(org.andengine.opengl.c.a.b.a.a_2 builder) {
	}
}
