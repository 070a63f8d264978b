// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.f.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Base game activity. onCreate makes the engine options, the engine and the view; after the first
 * onResume (as the surface comes on a device) it runs the game's callbacks on the main looper:
 * populate (a_3), scene (b, which becomes the engine's scene), resources (c), then starts the
 * engine. The engine stops in onPause and starts again in onResume.
 */
public abstract class b extends Activity {
	public org.andengine.b.a_2 f_3;
	public org.andengine.opengl.e.e g;
	private final org.andengine.opengl.d.e mVbom = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.d mTextures = new org.andengine.opengl.c.d();
	private final org.andengine.opengl.a.c mFonts = new org.andengine.opengl.a.c();
	private boolean mGameCreated, mGameReady, mResumed;

	public abstract org.andengine.b.c.c a();

	public org.andengine.b.a_2 a(org.andengine.b.c.c options) {
		return new org.andengine.b.a_2(options);
	}

	public abstract void a(org.andengine.f.a_2.a_3 callback) throws IOException;

	public abstract void a(org.andengine.f.a_2.b callback) throws IOException;

	public abstract void a(org.andengine.f.a_2.c callback) throws IOException;

	protected void c() {
		g = new org.andengine.opengl.e.e(this);
		g.a(f_3, this);
		setContentView(g, m());
	}

	public org.andengine.opengl.d.e j() { return mVbom; }

	public org.andengine.opengl.c.d k() { return mTextures; }

	public org.andengine.opengl.a.c l() { return mFonts; }

	public static ViewGroup.LayoutParams m() {
		return new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		f_3 = a(a());
		c();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mResumed = true;
		if (mGameReady) f_3.start();
		if (!mGameCreated) {
			mGameCreated = true;
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					populate();
				}
			});
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mResumed = false;
		if (f_3 != null) f_3.stop();
	}

	@Override
	protected void onDestroy() {
		if (f_3 != null) f_3.stop();
		super.onDestroy();
	}

	private void populate() {
		try {
			a(new org.andengine.f.a_2.a_3() {
				public void a() {
					createScene();
				}
			});
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void createScene() {
		try {
			a(new org.andengine.f.a_2.b() {
				public void a(org.andengine.c.c.e scene) {
					f_3.a(scene);
					createResources();
				}
			});
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void createResources() {
		try {
			a(new org.andengine.f.a_2.c() {
				public void a() {
					mGameReady = true;
					if (mResumed) f_3.start();
				}
			});
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
