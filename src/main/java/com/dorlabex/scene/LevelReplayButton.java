package com.dorlabex.scene;

import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;
import com.dorlabex.level.LevelScene;

//Event handler class for the left button of the level complete menu
	final class LevelReplayButton extends org.andengine.c.e.c {
		/**
		 * All three result buttons start at y -20, below the panel, and react on release only
		 * after a press was seen on them.
		 */
		final GameManager manager;
		final LevelScene levelScene;
		final int level;
		final LevelCompleteScene completeScene;
		/**
		 * Set on the first press and never cleared in this class.
		 */
		boolean pressed = false;
		LevelReplayButton(LevelCompleteScene completeScene, float pX, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, GameManager pManager, LevelScene scene, int level) {
			super(pX, -20, pTextureRegion, pVertexBufferObjectManager);
			this.completeScene = completeScene;
			manager = pManager;
			levelScene = scene;
			this.level = level;
		}
		/**
		 * On release the same level number is loaded again; a number past the shown-level count
		 * goes to level select instead.
		 */
		@Override
		public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			if(pSceneTouchEvent.e()){
				//remember the press and play the click sound
				if(GameManager.getInstance().clickSound != null) GameManager.getInstance().clickSound.e();
				pressed = true;
			}else if(pSceneTouchEvent.f() && pressed){
				//reset the camera
				manager.camera.a(0,1200,704);
				manager.camera.p = null;
				// (600, 352) is the level's centre of the 1200 by 704 view, unlike the menu's y of
				// 240.
				manager.camera.a(600,352);
				//dispose the current scene
				levelScene.clearLevel();
				//make it free to be able to swipe again
				GameManager.getInstance().swipeLocked = false;
				//switch scene for the current level
				SceneManager.getInstance().loadLevelScene(manager.engine, level);
			}
			return true;
		}
	}
