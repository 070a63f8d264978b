// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.e;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Render view (draws nothing). Its touches go to the engine in camera units: view pixels scaled to
 * the camera, Android's y down turned into y up.
 */
public class e extends View {
	private org.andengine.b.a_2 mEngine;

	public e(Context context) {
		super(context);
	}

	/**
	 * The activity is ignored here; AndEngine hands it to its renderer.
	 */
	public void a(org.andengine.b.a_2 engine, org.andengine.f.a.b activity) {
		mEngine = engine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mEngine == null) return false;
		org.andengine.b.a.b camera = mEngine.getCamera();
		float w = getWidth(), h = getHeight();
		float x = w > 0 ? event.getX() / w * camera.i() : event.getX();
		float y = camera.j() - (h > 0 ? event.getY() / h * camera.j() : event.getY());
		mEngine.onTouch(event.getActionMasked(), x, y);
		return true;
	}
}
