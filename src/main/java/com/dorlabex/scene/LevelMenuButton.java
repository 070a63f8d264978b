package com.dorlabex.scene;

import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;
import com.dorlabex.level.LevelScene;

//Event handler class which returns the player to the menu of the level's world
	final class LevelMenuButton extends org.andengine.c.e.c { 
		final GameManager manager;
		final LevelScene levelScene;
		final int level;
		final LevelCompleteScene completeScene;
		/**
		 * Set on the first press and never cleared in this class.
		 */
		boolean pressed = false;
		LevelMenuButton(LevelCompleteScene completeScene, float pX, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, GameManager pManager, int level, LevelScene scene) {
			super(pX, -20, pTextureRegion, pVertexBufferObjectManager);
			this.completeScene = completeScene;
			manager = pManager;
			this.level = level;
			levelScene = scene;
		}
		/**
		 * On release after a press, resumeLevel gets the world index (level - 1) / 20: levels 1 to
		 * 20 give 0, 21 to 40 give 1.
		 */
		@Override
		public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			if(pSceneTouchEvent.e()){
				//remember the press and play the click sound
				if(GameManager.getInstance().clickSound != null) GameManager.getInstance().clickSound.e();
				pressed = true;
			}else if(pSceneTouchEvent.f() && pressed){
				// The chase target is cleared first, so the recentre below is not overridden by
				// following.
				manager.camera.a((org.andengine.b.a.a.a_2)null);
				//reset the camera
				manager.camera.a(0,1200,704);
				// The camera is restored to the full 1200 by 704 view before the menu's centre is
				// set.
				manager.camera.p = null;
				// The menu uses a lower camera centre than a level, which uses y 352.
				manager.camera.a(600,240);
				//reset menu to current world
				GameManager.getInstance().resumeLevel = (int)((level-1)/20);
				// Textures are reset before disposing the level and loading the menu.
				GameManager.getInstance().resetTextures();
				//dispose level scene
				levelScene.clearLevel();
				//make it free to be able to swipe again
				GameManager.getInstance().swipeLocked = false;
				//go to menu
				SceneManager.getInstance().loadMenuScene(manager.engine);
			}
			return true;
		}
	}
