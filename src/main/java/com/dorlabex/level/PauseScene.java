/*
 * Builds a pause overlay entirely in its constructor, keeping the camera, GameManager, engine,
 * level number and LevelScene callbacks for its buttons to use later. A container holds a
 * rectangle, the pause text and six buttons: resume, retry and menu at y -250, and sound track,
 * sound effects and shop at y 250. Resume hands control back to the level and restarts paused
 * audio. Retry and menu reset the camera, clear the level and close the overlay, then load either
 * the same level or the level select scene. The buttons share GameManager's paused, effectPaused,
 * fromPauseMenu and resumeLevel state with the rest of the game.
 */
package com.dorlabex.level;

import org.andengine.c.f.b_2;

import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;
import com.braveria.island.R;

final class PauseScene extends org.andengine.c.c.e {


    org.andengine.b.a.a_2 camera;


    GameManager game;


    org.andengine.opengl.d.e vboManager;


    LevelScene callbacks;


    org.andengine.b.a_2 engine;


    org.andengine.a.b.a_2 musicTrack;


    int level;


    public PauseScene(org.andengine.b.a.a_2 camera, GameManager game, org.andengine.opengl.d.e vboManager, LevelScene callbacks, org.andengine.b.a_2 engine, int level, org.andengine.a.b.a_2 musicTrack) {
        this.camera = camera;
        this.game = game;
        this.vboManager = vboManager;
        this.callbacks = callbacks;
        this.engine = engine;
        this.level = level;

        this.aE = false;
        org.andengine.c.a_2 container = new org.andengine.c.a_2();
        container.b(this.camera.m(), this.camera.n());
        container.h(0.0f);


        final float w = this.game.cameraWidth;
        final float h = this.game.cameraHeight;

        // The rectangle spans cameraWidth by cameraHeight from (0, 0), taken from GameManager
        // rather than from the camera.
        final org.andengine.c.b.b pauseScene = new org.andengine.c.b.b(0, 0, w, h, this.vboManager);
        pauseScene.a(org.andengine.g.a.c.a_2.b_3);

        pauseScene.h(0.5f);
        container.c(pauseScene);

        // The pause label is rendered with game.font from the R.string.pause resource.
        b_2 pausedText = new b_2(0, 0, this.game.font, this.game.activity.getString(R.string.pause), this.vboManager);
        container.c(pausedText);

        org.andengine.c.e.c resume = new org.andengine.c.e.c(-200, -250, this.game.resumeRegion, this.vboManager) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pMenuSceneTouchEventX, float pMenuSceneTouchEventY) {
                super.a(pSceneTouchEvent, pMenuSceneTouchEventX, pMenuSceneTouchEventY);

                // Only the f() branch acts; the e() branch only plays the click sound.
                if (pSceneTouchEvent.f()) {
                    // The overlay closes first, then the level resumes, camera.o.c(0.0f) runs, and
                    // music and any paused effect are restarted.
                    PauseScene.this.game.closePauseScene(PauseScene.this);

                    // resume the level
                    PauseScene.this.callbacks.resumeLevel();

                    PauseScene.this.camera.o.c(0.0f);

                    if (PauseScene.this.musicTrack != null) {
                        PauseScene.this.musicTrack.g();
                    }

                    // pausedEffect is restarted only when effectPaused is set. Any exception from
                    // g() is swallowed, so the handler still reaches its return.
                    if (PauseScene.this.game.effectPaused) {
                        // resume sound effect, if any
                        try {
                            PauseScene.this.game.pausedEffect.g();
                        } catch (Exception ignore) {

                        }
                    }

                } else if (pSceneTouchEvent.e()) {
                    if (PauseScene.this.game.clickSound != null) {
                        PauseScene.this.game.clickSound.e();
                    }
                }


                return super.a(pSceneTouchEvent, pMenuSceneTouchEventX, pMenuSceneTouchEventY);
            }
        };

        org.andengine.c.e.c retry = new org.andengine.c.e.c(0, -250, this.game.retryRegion, this.vboManager) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pMenuSceneTouchEventX, float pMenuSceneTouchEventY) {
                super.a(pSceneTouchEvent, pMenuSceneTouchEventX, pMenuSceneTouchEventY);

                if (pSceneTouchEvent.f()) {
                    // go back to normal
                    PauseScene.this.camera.a(0.0f, 1200.0f, 704.0f);

                    PauseScene.this.camera.p = null;
                    PauseScene.this.camera.a(600.0f, 352.0f);

                    // The level is cleared and the overlay closed, and paused is reset to false,
                    // all before loadLevelScene reloads the same level number.
                    PauseScene.this.callbacks.clearLevel();

                    PauseScene.this.game.closePauseScene(PauseScene.this);

                    PauseScene.this.game.paused = false;

                    SceneManager.getInstance().loadLevelScene(PauseScene.this.engine, PauseScene.this.level);
                } else if (pSceneTouchEvent.e()) {
                    if (PauseScene.this.game.clickSound != null) {
                        PauseScene.this.game.clickSound.e();
                    }
                }
                return super.a(pSceneTouchEvent, pMenuSceneTouchEventX, pMenuSceneTouchEventY);
            }
        };

        org.andengine.c.e.c menu = new org.andengine.c.e.c(200, -250, this.game.menuRegion, this.vboManager) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pMenuSceneTouchEventX, float pMenuSceneTouchEventY) {
                super.a(pSceneTouchEvent, pMenuSceneTouchEventX, pMenuSceneTouchEventY);

                if (pSceneTouchEvent.f()) {
                    // go back to normal
                    PauseScene.this.camera.a((org.andengine.b.a.a.a_2) null);
                    PauseScene.this.camera.a(0.0f, 1200.0f, 704.0f);

                    PauseScene.this.camera.p = null;
                    PauseScene.this.camera.a(600.0f, 240.0f);

                    // determine world number
                    PauseScene.this.game.resumeLevel = (PauseScene.this.level - 1) / 20;

                    // resumeLevel, set just above with integer division (level-1)/20, maps levels
                    // 1–20 to 0 and 21–40 to 1; level 45 gives 44/20 = 2. It is written before
                    // reset() is called.
                    GameManager.getInstance().reset();

                    PauseScene.this.callbacks.clearLevel();

                    PauseScene.this.game.closePauseScene(PauseScene.this);

                    PauseScene.this.game.paused = false;
                    // fromPauseMenu is set before loadLevelSelectScene is called.
                    PauseScene.this.game.fromPauseMenu = true;

                    SceneManager
                            .getInstance()
                            .loadLevelSelectScene(PauseScene.this.engine);
                } else if (pSceneTouchEvent.e()) {
                    if (PauseScene.this.game.clickSound != null) {
                        PauseScene.this.game.clickSound.e();
                    }
                }
                return super.a(pSceneTouchEvent, pMenuSceneTouchEventX, pMenuSceneTouchEventY);
            }
        };

        float trackPositionOffset;
        float soundPositionOffset;
        float storePositionOffset;

        // With hideSoundButtons set, the two sound buttons move to x -1000, far beyond the ±200
        // used by the other buttons, and the shop moves to 0. Otherwise the three sit at -120, 0
        // and 120.
        if (this.game.hideSoundButtons) {
            trackPositionOffset = -1000;
            soundPositionOffset = -1000;
            storePositionOffset = 0;
        } else {
            trackPositionOffset = -120;
            soundPositionOffset = 0;
            storePositionOffset = 120;
        }

        org.andengine.c.e.c soundTrack = new org.andengine.c.e.c(trackPositionOffset, 250, this.game.soundTrackRegion, this.vboManager) {
            // mTouchedDown belongs to this one button instance. Once an e() event sets it, it
            // stays true.
            boolean mTouchedDown = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.e()) {
                    if (PauseScene.this.game.clickSound != null) {
                        GameManager.getInstance().clickSound.e();
                    }
                    mTouchedDown = true;
                } else if (pSceneTouchEvent.f() && mTouchedDown) {
                }

                // These handlers return true for every event, whereas the resume, retry and menu
                // handlers return the result of super.a.
                return true;
            }
        };

        org.andengine.c.e.c soundEffects = new org.andengine.c.e.c(soundPositionOffset, 250, this.game.soundEffectsRegion, this.vboManager) {
            boolean mTouchedDown = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.e()) {
                    if (PauseScene.this.game.clickSound != null) {
                        GameManager.getInstance().clickSound.e();
                    }
                    mTouchedDown = true;
                } else if (pSceneTouchEvent.f() && mTouchedDown) {
                }

                return true;
            }
        };


        org.andengine.c.e.c shop = new org.andengine.c.e.c(storePositionOffset, 250, this.game.shopRegion, this.vboManager) {
            boolean mTouchedDown = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.e()) {
                    if (PauseScene.this.game.clickSound != null) {
                        GameManager.getInstance().clickSound.e();
                    }
                    mTouchedDown = true;
                } else if (pSceneTouchEvent.f() && mTouchedDown) {
                    // The store opens only on an f() event after this button has seen an e()
                    // event. It receives the world index (level-1)/20, computed the same way as in
                    // the menu button.
                    PauseScene.this.a(new StoreScene(PauseScene.this.engine, PauseScene.this.game, PauseScene.this.vboManager, PauseScene.this, PauseScene.this.camera, false, (PauseScene.this.level - 1) / 20, null, false), false, true, true);
                }
                return true;
            }
        };


        // Only the three buttons at y 250 get g(0.6f).
        soundTrack.g(0.6f);
        soundEffects.g(0.6f);
        shop.g(0.6f);
        container.c(soundTrack);
        container.c(soundEffects);
        container.c(shop);

        // Each button is passed to the scene's a(d) as well as attached to container. These are
        // separate steps, so any new button needs both.
        this.a((org.andengine.c.c.d) soundTrack);
        this.a((org.andengine.c.c.d) soundEffects);
        this.a((org.andengine.c.c.d) shop);

        this.a((org.andengine.c.c.d) resume);
        this.a((org.andengine.c.c.d) retry);
        this.a((org.andengine.c.c.d) menu);

        container.c(resume);
        container.c(retry);
        container.c(menu);

        this.aF = true;
        this.c(container);
        // The a_2 modifier built with (1.0, 0, 1.0) is added only after all children are attached.
        container.a(new org.andengine.c.a.a_2(1.0f, 0, 1.0f));

        // musicTrack is stored last, but the resume handler reads it only when touched, after the
        // constructor has finished.
        this.musicTrack = musicTrack;
    }
}
