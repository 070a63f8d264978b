// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.c;

import java.util.ArrayList;

/** Scene: its children are placed in scene units from its own position (normally 0,0). */
public class e extends org.andengine.c.a_2 {
	/** Kept only. */
	public boolean aE = true;
	private final ArrayList<d> mTouchAreas = new ArrayList<d>();
	private e mChildScene, mParentScene;
	private boolean mModalUpdate, mModalTouch;

	public e() {
	}

	public void a(d area) {
		mTouchAreas.add(area);
	}

	public void a(e child) {
		a(child, false, false, false);
	}

	public void a(e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		clearChildScene();
		mChildScene = child;
		mModalUpdate = modalUpdate;
		mModalTouch = modalTouch;
		if (child != null) child.mParentScene = this;
	}

	public void clearChildScene() {
		if (mChildScene != null) mChildScene.mParentScene = null;
		mChildScene = null;
	}

	public e getChildScene() {
		return mChildScene;
	}

	/** Back: leaves its parent scene, drops its own child scene and is disposed. */
	public void o() {
		if (mParentScene != null) mParentScene.clearChildScene();
		clearChildScene();
		W();
	}

	@Override
	public float originX() {
		return sceneX();
	}

	@Override
	public float originY() {
		return sceneY();
	}

	@Override
	protected void a(float seconds) {
		e child = mChildScene;
		if (child == null || !mModalUpdate) super.a(seconds);
		if (child != null && child == mChildScene) child.runUpdate(seconds);
	}

	/** Child scene first, then the touch areas under the point (last registered first), then onSceneTouch. */
	public boolean dispatchTouch(org.andengine.e.b.a_2 event) {
		e child = mChildScene;
		if (child != null && (child.dispatchTouch(event) || mModalTouch)) return true;
		float x = event.getX(), y = event.getY();
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			if (i >= mTouchAreas.size()) continue;
			d area = mTouchAreas.get(i);
			if (!(area instanceof org.andengine.c.a_2)) continue;
			org.andengine.c.a_2 entity = (org.andengine.c.a_2) area;
			float[] r = entity.sceneBounds();
			if (!entity.isShown() || x < r[0] || x > r[2] || y < r[1] || y > r[3]) continue;
			if (area.a(event, x - r[0], y - r[1])) return true;
		}
		return onSceneTouch(event);
	}

	/** A touch no touch area took, in scene units. */
	public boolean onSceneTouch(org.andengine.e.b.a_2 event) {
		return false;
	}
}
