/*
 * Builds the intro screen. onCreateScene makes one sprite at (600, 352) from
 * resources.introLogoRegion, registers a handler built with 0.2f whose callback gives that sprite
 * an o modifier, and then adds the sprite to the scene. Back and key presses do nothing, and
 * disposeScene releases the sprite before the scene itself.
 */
package com.dorlabex.level;

import android.view.KeyEvent;

import com.dorlabex.base.BaseScene;
import com.dorlabex.manager.SceneManager;

import org.andengine.c.a.o;

public final class IntroScene extends BaseScene {


    private org.andengine.c.e.g logoSprite;

    @Override
    public void onCreateScene() {

        // The b override calls super.b first and then pGLState.c(), so the extra call follows the
        // normal b work.
        logoSprite = new org.andengine.c.e.g(600, 352, resources.introLogoRegion, vertexBufferManager) {
            @Override
            protected void b(org.andengine.opengl.util.c pGLState, org.andengine.b.a.b pCamera) {
                super.b(pGLState, pCamera);
                pGLState.c();
            }
        };

        logoSprite.g(0);
        org.andengine.b.b.b.b intro = new org.andengine.b.b.b.b(0.2f, new org.andengine.b.b.b.a_2() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                // The shared c.a instance is created on first use only, and every later o modifier
                // reuses it.
                if (org.andengine.g.g.a.c.a == null) {
                    org.andengine.g.g.a.c.a = new org.andengine.g.g.a.c();
                }
                logoSprite.a(new o(org.andengine.g.g.a.c.a));
            }
        });
        this.a(intro);
        this.c(logoSprite);


    }

    @Override
    public void onBackKeyPressed() {

    }

    @Override
    public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
        return false;
    }

    @Override
    public int getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        // The sprite is released first and then the scene, each with O() followed by W().
        this.logoSprite.O();
        this.logoSprite.W();
        this.O();
        this.W();
    }
}
