// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Engine: a fixed-step update loop on the main looper (one step of 0.016 s every 16 ms while
 * started): engine update handlers, the scene (with its child scene), then the
 * camera and its HUD. Touches come from the view in camera units.
 */
public class a_2 {
	public static final float STEP = 0.016f;
	private final org.andengine.b.a.b mCamera;
	private final org.andengine.a.c.c mSounds = new org.andengine.a.c.c();
	private final org.andengine.a.b.c mMusic = new org.andengine.a.b.c();
	private final ArrayList<org.andengine.b.b.c> mHandlers = new ArrayList<org.andengine.b.b.c>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private org.andengine.c.c.e mScene;
	private boolean mRunning;
	private final Runnable mTick = new Runnable() {
		public void run() {
			if (!mRunning) return;
			mHandler.postDelayed(this, 16);
			onUpdate(STEP);
		}
	};

	public a_2(org.andengine.b.c.c options) {
		mCamera = options.getCamera();
	}

	public org.andengine.a.c.c c() { return mSounds; }

	public org.andengine.a.b.c d() { return mMusic; }

	public void a(org.andengine.b.b.c handler) { mHandlers.add(handler); }

	public void b(org.andengine.b.b.c handler) { mHandlers.remove(handler); }

	public org.andengine.b.a.b getCamera() { return mCamera; }

	public org.andengine.c.c.e getScene() { return mScene; }

	/** Sets the scene. */
	public void a(org.andengine.c.c.e scene) { mScene = scene; }

	public void start() {
		if (mRunning) return;
		mRunning = true;
		mHandler.postDelayed(mTick, 16);
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public void onUpdate(float seconds) {
		for (org.andengine.b.b.c h : new ArrayList<org.andengine.b.b.c>(mHandlers)) {
			if (mHandlers.contains(h)) h.a_(seconds);
		}
		if (mScene != null) mScene.runUpdate(seconds);
		mCamera.update();
		if (mCamera.p != null) mCamera.p.runUpdate(seconds);
	}

	/** A touch in camera units (0,0 at the camera's lower-left, y up): HUD first, then the scene. */
	public boolean onTouch(int action, float cameraX, float cameraY) {
		org.andengine.c.c.e hud = mCamera.p;
		if (hud != null && hud.dispatchTouch(new org.andengine.e.b.a_2(action, cameraX, cameraY))) return true;
		float x = mCamera.m() - mCamera.i() / 2 + cameraX, y = mCamera.n() - mCamera.j() / 2 + cameraY;
		return mScene != null && mScene.dispatchTouch(new org.andengine.e.b.a_2(action, x, y));
	}
}
