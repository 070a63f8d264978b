// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.c;

/** Engine options. */
public class c {
	public b g = new b();
	public d f = new d();
	public d h = new d();
	public i i_3;
	private final f mOrientation;
	private final org.andengine.b.a.b mCamera;

	public c(f orientation, org.andengine.b.c.a.b policy, org.andengine.b.a.b camera) {
		mOrientation = orientation;
		mCamera = camera;
	}

	public org.andengine.b.a.b getCamera() {
		return mCamera;
	}
}
