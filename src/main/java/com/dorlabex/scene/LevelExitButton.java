package com.dorlabex.scene;

import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;
import com.dorlabex.level.LevelScene;

//Event handler class for the left button of the level complete menu
	final class LevelExitButton extends org.andengine.c.e.c {
		/**
		 * All three result buttons start at y -20, below the panel, and react on release only
		 * after a press was seen on them.
		 */
		final GameManager m;
		final LevelScene ls;
		final int l;
		final LevelCompleteScene t;
		boolean anim = false;
		LevelExitButton(LevelCompleteScene thi, float pX, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, GameManager pManager, LevelScene scene, int level) {
			super(pX, -20, pTextureRegion, pVertexBufferObjectManager);
			t = thi;
			m = pManager;
			ls = scene;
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
				m.camera.a(0,1200,704);
				m.camera.p = null;
				m.camera.a(600,352);
				LevelScene levelScene = ls;
				//dispose the current scene
				levelScene.clearLevel();
				//make it free to be able to swipe again
				GameManager.getInstance().swipeLocked = false;
				//switch scene for the current level
				SceneManager.getInstance().loadLevelScene(m.engine, l);
			}
			return true;
		}
	}
