/*
 * A small side button for the level-complete scene at y 520; a press plays the click sound when
 * one is loaded and sets pressed, and every touch event returns true.
 */
package com.dorlabex.scene;

import com.dorlabex.manager.GameManager;

final class MenuButtonLeft extends org.andengine.c.e.c {
	final LevelCompleteScene completeScene;
	boolean pressed = false;
	MenuButtonLeft(LevelCompleteScene scene, float pX, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		// pX comes from LevelCompleteScene: centre minus 60, or -1000 when extra buttons are
		// hidden.
		super(pX, 520, pTextureRegion, pVertexBufferObjectManager);
		completeScene = scene;
	}

	@Override
	public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.e()){
			//acts like a button
			if(GameManager.getInstance().clickSound != null) GameManager.getInstance().clickSound.e();
			pressed =true;
		}else if(pSceneTouchEvent.f() && pressed ){
			
		}
		return true;
	}
}
