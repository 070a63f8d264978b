// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.a;

/** Camera: a centre and a size in scene units. */
public class b {
	/** The HUD: a scene drawn and touched in camera units (0,0 at the camera's lower-left). */
	public org.andengine.c.c.e p;
	public final c o = new c();
	private float mCenterX, mCenterY, mWidth, mHeight, mMinX;
	private org.andengine.b.a.a.a_2 mChase;

	public b(float centerX, float centerY, float width, float height) {
		mCenterX = centerX;
		mCenterY = centerY;
		mWidth = width;
		mHeight = height;
	}

	public float m() { return mCenterX; }

	public float n() { return mCenterY; }

	public float i() { return mWidth; }

	public float j() { return mHeight; }

	public void a(float centerX, float centerY) {
		mCenterX = centerX;
		mCenterY = centerY;
	}

	/** Reset to the given left bound and size (the callers always pass 0, 1200, 704). */
	public void a(float minX, float width, float height) {
		mMinX = minX;
		mWidth = width;
		mHeight = height;
	}

	/** Chase target: every update the centre's x moves onto it (not left of the left bound). */
	public void a(org.andengine.b.a.a.a_2 target) {
		mChase = target;
	}

	public org.andengine.c.c.e getHUD() {
		return p;
	}

	/** Called by the engine each update. */
	public void update() {
		if (mChase != null) mCenterX = Math.max(mMinX + mWidth / 2, mChase.sceneX());
	}
}
