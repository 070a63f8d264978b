package com.dorlabex.scene;

import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;
import com.dorlabex.level.LevelScene;

//Event handler class which loads the next level
	final class LevelNextButton extends org.andengine.c.e.c {
		final GameManager m;
		final LevelScene ls;
		final int l;
		final LevelCompleteScene s;
		boolean anim = false;
		LevelNextButton(LevelCompleteScene scene, float pX, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, GameManager pManager, LevelScene levelScene, int level) {
			super(pX, -20, pTextureRegion, pVertexBufferObjectManager);
			s = scene;
			m = pManager;
			ls = levelScene;
			l = level;
		}
		@Override
		public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			if(pSceneTouchEvent.e()){
				//remember the press and play the click sound
				if(GameManager.getInstance().clickSound != null) GameManager.getInstance().clickSound.e();
				anim = true;
			}else if(pSceneTouchEvent.f() && anim){
				//reset the camera
				m.camera.a(0, 1200, 704);
				m.camera.p = null;
				m.camera.a(600,352);
				GameManager.getInstance().resetTextures();
				//dispose level scene
				ls.clearLevel();
				//make it free to be able to swipe again
				GameManager.getInstance().swipeLocked = false;
				//go to next level
				SceneManager.getInstance().loadLevelScene(m.engine, (l+1));
			}
			return true;
		}
	}
