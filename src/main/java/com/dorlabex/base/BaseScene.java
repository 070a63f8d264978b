/*
 * Gives each scene the engine, activity, buffer manager and camera held by the shared GameManager,
 * and routes lifecycle calls through overridable hooks. The back key goes to onBackKeyPressed()
 * and then onDestroyScene(), and scene exit goes to disposeScene(); each does nothing unless a
 * subclass overrides it.
 */
package com.dorlabex.base;

import android.view.KeyEvent;

import com.braveria.island.GameActivity;
import com.dorlabex.manager.GameManager;

/**
 * Base of the game's scenes: fills the shared fields from GameManager, then builds the scene with
 * onCreateScene().
 */
public abstract class BaseScene extends org.andengine.c.c.e {

    public org.andengine.b.a_2 engine;
    public GameActivity activity;
    public GameManager resources;
    public org.andengine.opengl.d.e vertexBufferManager;
    public org.andengine.b.a.a_2 camera;
    public boolean ready;

    public BaseScene() {
        this.resources = GameManager.getInstance();
        this.engine = resources.engine;
        this.activity = resources.activity;
        this.vertexBufferManager = resources.vbom;
        this.camera = resources.camera;
        // Called from inside this constructor, before any subclass field initializer or
        // constructor body has run. LevelScene leaves it empty and builds everything in its own
        // constructor after super().
        onCreateScene();
    }

    public abstract void onCreateScene();

    public abstract boolean onKeyDown(int pKeyCode, KeyEvent pEvent);

    public abstract int getSceneType();

    public void onBackKey() {
        onBackKeyPressed();
    }

    public void onBackKeyPressed() {
        onDestroyScene();
    }

    public void onDestroyScene() {
    }

    public void onSceneExit() {
        disposeScene();
    }

    public void disposeScene() {
    }

    public void onPauseScene() {
    }

    public void resumeScene() {
    }
}
