package com.dorlabex.scene;

import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;
import com.dorlabex.level.LevelScene;

//Event handler class which loads the next level
	final class LevelNextButton extends org.andengine.c.e.c {
		final GameManager manager;
		final LevelScene levelScene;
		final int level;
		final LevelCompleteScene completeScene;
		boolean pressed = false;
		LevelNextButton(LevelCompleteScene scene, float pX, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, GameManager pManager, LevelScene levelScene, int level) {
			super(pX, -20, pTextureRegion, pVertexBufferObjectManager);
			completeScene = scene;
			manager = pManager;
			this.levelScene = levelScene;
			this.level = level;
		}
		@Override
		public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			if(pSceneTouchEvent.e()){
				//remember the press and play the click sound
				if(GameManager.getInstance().clickSound != null) GameManager.getInstance().clickSound.e();
				pressed = true;
			}else if(pSceneTouchEvent.f() && pressed){
				//reset the camera
				manager.camera.a(0, 1200, 704);
				manager.camera.p = null;
				manager.camera.a(600,352);
				GameManager.getInstance().resetTextures();
				//dispose level scene
				levelScene.clearLevel();
				//make it free to be able to swipe again
				GameManager.getInstance().swipeLocked = false;
				//go to next level
				SceneManager.getInstance().loadLevelScene(manager.engine, (level+1));
			}
			return true;
		}
	}
