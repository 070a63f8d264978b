// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c;

import java.util.ArrayList;

/**
 * Entity. Its position is its centre; a child's position is measured from its parent's lower-left
 * corner, y up.
 */
public class a_2 implements b_2, org.andengine.c.c.d, org.andengine.b.a.a.a_2 {
	/** Animated sprites: animation running. Scenes: kept only. */
	public boolean aF;
	private float mX, mY, mWidth, mHeight, mScale = 1, mAlpha = 1, mRotation;
	private boolean mVisible = true, mDisposed;
	private a_2 mParent;
	private final ArrayList<a_2> mChildren = new ArrayList<a_2>();
	private final ArrayList<org.andengine.b.b.c> mHandlers = new ArrayList<org.andengine.b.b.c>();
	private final ArrayList<org.andengine.c.a.h> mModifiers = new ArrayList<org.andengine.c.a.h>();

	public a_2() {
	}

	protected a_2(float x, float y, float width, float height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	public float B() { return mX; }

	public float C() { return mY; }

	public float D() { return mWidth; }

	public float a() { return mHeight; }

	protected void setSize(float width, float height) {
		mWidth = width;
		mHeight = height;
	}

	public void b(float x) { mX = x; }

	public void b(float x, float y) {
		mX = x;
		mY = y;
	}

	public void b(boolean visible) { mVisible = visible; }

	public boolean isVisible() { return mVisible; }

	public void g(float scale) { mScale = scale; }

	public float J() { return mScale; }

	public void h(float alpha) { mAlpha = alpha; }

	public void rotateBy(float degrees) { mRotation += degrees; }

	/** Culling on: not drawn while off camera (nothing is drawn here, so nothing changes). */
	public void K() {
	}

	public void c(a_2 child) {
		if (child.mParent != null) child.O();
		child.mParent = this;
		mChildren.add(child);
	}

	public void O() {
		if (mParent != null) mParent.mChildren.remove(this);
		mParent = null;
	}

	public void W() { mDisposed = true; }

	public a_2 getParent() { return mParent; }

	public int getChildCount() { return mChildren.size(); }

	public a_2 getChild(int index) { return mChildren.get(index); }

	public void a(org.andengine.c.a.h modifier) { mModifiers.add(modifier); }

	/** Clears the entity modifiers. */
	public void S() { mModifiers.clear(); }

	public void a(org.andengine.b.b.c handler) { mHandlers.add(handler); }

	/** Clears the update handlers. */
	public void R() { mHandlers.clear(); }

	/** Scene position of the centre, through the parent chain. */
	public float sceneX() { return mParent == null ? mX : mParent.originX() + mX; }

	public float sceneY() { return mParent == null ? mY : mParent.originY() + mY; }

	/** Scene position of the point children are measured from. */
	public float originX() { return sceneX() - mWidth / 2; }

	public float originY() { return sceneY() - mHeight / 2; }

	/** Scene bounds, scaled about the centre: left, bottom, right, top. */
	public float[] sceneBounds() {
		float hw = Math.abs(mWidth * mScale) / 2, hh = Math.abs(mHeight * mScale) / 2, x = sceneX(), y = sceneY();
		return new float[]{x - hw, y - hh, x + hw, y + hh};
	}

	/** Collision of the bounding boxes; touching edges count. */
	public boolean a(b_2 other) {
		// Rotation and parent scale are ignored here. AndEngine tests the transformed corners, so
		// turned shapes collide differently there.
		float[] p = sceneBounds(), q = ((a_2) other).sceneBounds();
		return p[0] <= q[2] && q[0] <= p[2] && p[1] <= q[3] && q[1] <= p[3];
	}

	/** True when the entity is off the camera. */
	public boolean a(org.andengine.b.a.b camera) {
		float[] p = sceneBounds();
		float l = camera.m() - camera.i() / 2, bt = camera.n() - camera.j() / 2;
		return p[2] < l || p[0] > l + camera.i() || p[3] < bt || p[1] > bt + camera.j();
	}

	public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) { return false; }

	/** Visible itself and through all its parents. */
	public boolean isShown() {
		for (a_2 e = this; e != null; e = e.mParent) if (!e.mVisible) return false;
		return true;
	}

	public final void runUpdate(float seconds) { a(seconds); }

	/** Per-frame update: modifiers, update handlers, then children. */
	protected void a(float seconds) {
		for (org.andengine.c.a.h m : new ArrayList<org.andengine.c.a.h>(mModifiers)) {
			if (!mModifiers.contains(m)) continue;
			m.step(seconds, this);
			if (m.done()) mModifiers.remove(m);
		}
		for (org.andengine.b.b.c h : new ArrayList<org.andengine.b.b.c>(mHandlers)) {
			if (mHandlers.contains(h)) h.a_(seconds);
		}
		for (a_2 child : new ArrayList<a_2>(mChildren)) {
			if (child.mParent == this) child.a(seconds);
		}
	}

	public void a_(org.andengine.opengl.util.c gl, org.andengine.b.a.b camera) {
		b(gl, camera);
		for (a_2 child : new ArrayList<a_2>(mChildren)) child.a_(gl, camera);
	}

	protected void b(org.andengine.opengl.util.c gl, org.andengine.b.a.b camera) {
	}

	@Override
	public String toString() {
		return getClass().getName() + "(" + sceneX() + "," + sceneY() + ")";
	}
}
