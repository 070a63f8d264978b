/*
 * Keeps, as one shared object, the engine, activity, camera and vertex-buffer references that
 * initialize stores, the flags that scenes read and set between them, and the textures, fonts and
 * sounds the scenes draw and play. Textures come in three groups with their own lifetimes. The
 * pause and level-complete overlays load in startGame. The level-select atlas is replaced by
 * loadLevelSelectResources and dropped by releaseResources. The game atlas is built by
 * loadGameResources and dropped by resetTextures. SceneManager drives these calls around scene
 * changes, and initialize has to run before any loader, getString or getPreferences, since each of
 * them reads activity.
 */
package com.dorlabex.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.braveria.island.AdsController;
import com.braveria.island.AdsRefreshTask;
import com.braveria.island.GameActivity;
import com.braveria.island.RewardVideoController;
import com.dorlabex.base.BaseScene;
import com.dorlabex.level.LevelScene;
import com.dorlabex.level.SocialManager;

/**
 * Holds the engine, the activity, the loaded resources and the state shared between scenes.
 */
public class GameManager {

    /**
     * Created lazily by getInstance; every later getInstance call returns this same object, so all
     * scenes share its fields.
     */
    private static GameManager instance;

    /**
     * Stored by initialize along with engine, camera and vbom; it is null before that, and
     * getString, getPreferences and every loader here dereference it.
     */
    public GameActivity activity;
    public org.andengine.b.a_2 engine;
    public org.andengine.b.a.a_2 camera;
    public org.andengine.opengl.d.e vbom;
    /**
     * Both are set by initialize to 1200 by 704; half of each, 600 and 352, is the centre at which
     * OptionsScene and SceneManager.backToMenu place things.
     */
    public float cameraWidth;
    public float cameraHeight;
    public boolean initialized;

    // state
    public LevelScene level;
    public com.dorlabex.game.GameHud hud;
    public BaseScene currentScene;
    public SocialManager socialManager;
    /**
     * True at start; SceneManager.leaveLevel sets it true, and loadLevelScene sets it false only
     * once the new LevelScene is built, so prepareReward pays nothing while it is true.
     */
    public boolean inMenu = true;
    /**
     * Raised by SceneManager.loadLevelScene before the loading scene shows and lowered after the
     * level is built on the next engine update, so it stays true for as long as the loading scene
     * is up.
     */
    public boolean transitioning;
    public boolean inLevelSelect;
    public int selectedLevel;
    public int resumeLevel = -1;
    /**
     * Cleared by reset, together with effectPaused and pausedEffect.
     */
    public boolean paused;
    public boolean fromPauseMenu;
    public boolean canSwipe;
    public boolean swipeLocked;
    public boolean effectPaused;
    public org.andengine.a.b.a_2 pausedEffect;
    public boolean hideSoundButtons;
    public boolean hideExtraButtons;
    public boolean skipRatePrompt;
    public boolean showCongrats;
    public String congratsMessage;

    // music
    public org.andengine.a.b.a_2 menuMusic, worldMusic, worldMusic2, worldMusic3, worldMusic4, castleMusic, bossMusic, starBonusSound;

    // sounds loaded at start
    public org.andengine.a.c.a_2 clickSound, coinSound, jumpSound, jumpSoundAlt, mushroomAppearSound, mushroomCatchSound,
            pipeEnterSound, trampolineSound, trampolineJumpSound, gameOverSound, hitBlockSound, blockDestroyedSound,
            playerDecreaseSound, shotSound, killedByBulletSound, levelClearSound, flagDownSound, diamondSound, iceBlockSound,
            slidingBounceSound, fallingBlockSound, balloonSound, birdStoneSound, explosionSound, ghostSound, flyingFishSound,
            highScoreSound, runningTimeSound, snowmanSound, boss2GroundSound;

    // level sounds
    public org.andengine.a.c.a_2 vibrateSound, warningSound;

    // fonts
    public org.andengine.opengl.a.a titleFont, font, levelFont, fontDefault;

    // atlases
    public org.andengine.opengl.c.a.a.a_2 splashAtlas, levelSelectAtlas, overlayAtlas;
    public org.andengine.opengl.c.a.a.c backgroundAtlas, menuAtlas, buttonAtlas;

    // splash and menu
    public org.andengine.opengl.c.c.b introLogoRegion, menuBackgroundRegion, mapTexture, soundAdjustRegion, playBigRegion,
            playRegion, optionsRegion, shareRegion, exitRegion, moreAppsRegion, facebookRegion;
    public org.andengine.opengl.c.c.c sparkleRegion, menuSoundRegion, menuEffectsRegion, sliderButtonRegion;

    // buttons and store
    public org.andengine.opengl.c.c.c confirmButtonRegion, cancelButtonRegion, leftButtonRegion, rightButtonRegion,
            shopTexture, shopRegion, storeIconsRegion, buyButtonRegion, viewVideoButtonRegion, loadVideoButtonRegion,
            installButtonRegion, rateAppButtonRegion;

    // level select
    public org.andengine.opengl.c.c.b[] levelTextures;
    public org.andengine.opengl.c.c.b cloudTexture, starTexture;
    public org.andengine.opengl.c.c.c backTexture, facebookTexture, rateTexture, arrowTexture,
            levelButtonTexture, medalTexture;

    // pause and level complete
    public org.andengine.opengl.c.c.c resumeRegion, retryRegion, menuRegion, soundTrackRegion, soundEffectsRegion,
            starRegion, exitButtonRegion, retryButtonRegion, nextButtonRegion;

    // level
    public org.andengine.opengl.c.a.a.a_2 gameAtlas;
    public org.andengine.opengl.c.c.c coinRegion, diamondRegion, flowerRegion, bulletTexture, spikeTexture, playerRegion,
            blockRegion, hiddenBlockRegion, bonusBlockRegion, fallingBlockRegion, trapRegion, enemyRegion, shooterRegion,
            bossRegion;
    public org.andengine.opengl.c.c.b mushroomRegion, balloonRegion, groundRegion, debrisRegion, skyRegion;

    public static GameManager getInstance() {
        if (instance == null) {
            instance = new GameManager();
        }
        return instance;
    }

    /**
     * Stores the references and the fixed camera size, starts the rewarded video controller and
     * hands the engine one handler that refreshes ads; each call hands the engine another such
     * handler.
     */
    public static void initialize(org.andengine.b.a_2 engine, final GameActivity activity, org.andengine.b.a.a_2 camera, org.andengine.opengl.d.e vbom) {
        GameManager manager = getInstance();
        manager.engine = engine;
        manager.activity = activity;
        manager.camera = camera;
        manager.vbom = vbom;
        manager.cameraWidth = 1200;
        manager.cameraHeight = 704;
        manager.initialized = true;
        // nothing else starts the rewarded video and the ad refresh
        RewardVideoController.initialize(activity);
        engine.a(new org.andengine.b.b.b.b(60.0f, true, new org.andengine.b.b.b.a_2() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                // runOnUiThread moves the AdsRefreshTask for AdsController.currentInstance() onto
                // the activity's UI thread, whichever thread runs this callback.
                activity.runOnUiThread(new AdsRefreshTask(AdsController.currentInstance()));
            }
        }));
    }

    /**
     * Resolves an Android string resource through the activity; SceneManager.loadLevelScene reads
     * and parses show_levels_count this way.
     */
    public static String getString(int resId) {
        return getInstance().activity.getString(resId);
    }

    /**
     * Every call opens the same private preferences file, play_games, so values written through
     * one returned object are read through the next.
     */
    public static SharedPreferences getPreferences() {
        return getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
    }

    /**
     * Credits a rewarded video's coins to the running level, as purchases do; the caller stores them.
     */
    public static void prepareReward() {
        GameManager manager = getInstance();
        // Pays only when a level exists and the game is out of the menu; otherwise the reward is
        // dropped here. Example: 120 coins become 170, and updateCoinHud shows the new count.
        if (manager.level != null && !manager.inMenu) {
            manager.level.coins += 50;
            manager.level.updateCoinHud();
        }
    }

    /**
     * Loads once what the pause and level-complete overlays show.
     */
    public void startGame() {
        // overlayAtlas is never set back to null in this class, so the first call loads the
        // overlay regions and every later call returns at once.
        if (overlayAtlas != null) {
            return;
        }
        org.andengine.opengl.c.a.a.b.a("gfx/menu/");
        overlayAtlas = new org.andengine.opengl.c.a.a.a_2(activity.k(), 1024, 512, org.andengine.opengl.c.f.b);
        resumeRegion = org.andengine.opengl.c.a.a.b.a(overlayAtlas, activity, "pause_resume.png", 2, 1);
        retryRegion = org.andengine.opengl.c.a.a.b.a(overlayAtlas, activity, "pause_retry.png", 2, 1);
        menuRegion = org.andengine.opengl.c.a.a.b.a(overlayAtlas, activity, "pause_menu.png", 2, 1);
        soundTrackRegion = org.andengine.opengl.c.a.a.b.a(overlayAtlas, activity, "pause_music.png", 2, 1);
        soundEffectsRegion = org.andengine.opengl.c.a.a.b.a(overlayAtlas, activity, "pause_effects.png", 2, 1);
        exitButtonRegion = org.andengine.opengl.c.a.a.b.a(overlayAtlas, activity, "complete_exit.png", 2, 1);
        retryButtonRegion = org.andengine.opengl.c.a.a.b.a(overlayAtlas, activity, "complete_retry.png", 2, 1);
        nextButtonRegion = org.andengine.opengl.c.a.a.b.a(overlayAtlas, activity, "complete_next.png", 2, 1);
        overlayAtlas.f();
    }

    public void loadLevelSelectResources() {
        // Releases any level-select atlas from an earlier visit before the field is replaced by
        // the new one.
        releaseResources();
        org.andengine.opengl.c.a.a.b.a("gfx/menu/");
        levelSelectAtlas = new org.andengine.opengl.c.a.a.a_2(activity.k(), 1024, 1024, org.andengine.opengl.c.f.b);
        // The level pages are held as an array with one entry, the level_page.png region.
        levelTextures = new org.andengine.opengl.c.c.b[]{org.andengine.opengl.c.a.a.b.a(levelSelectAtlas, activity, "level_page.png")};
        cloudTexture = org.andengine.opengl.c.a.a.b.a(levelSelectAtlas, activity, "cloud.png");
        starTexture = org.andengine.opengl.c.a.a.b.a(levelSelectAtlas, activity, "level_star.png");
        backTexture = org.andengine.opengl.c.a.a.b.a(levelSelectAtlas, activity, "back_button.png", 2, 1);
        facebookTexture = org.andengine.opengl.c.a.a.b.a(levelSelectAtlas, activity, "facebook_button.png", 2, 1);
        rateTexture = org.andengine.opengl.c.a.a.b.a(levelSelectAtlas, activity, "rate_button.png", 2, 1);
        arrowTexture = org.andengine.opengl.c.a.a.b.a(levelSelectAtlas, activity, "arrow_button.png", 2, 1);
        levelButtonTexture = org.andengine.opengl.c.a.a.b.a(levelSelectAtlas, activity, "level_button.png", 3, 1);
        medalTexture = org.andengine.opengl.c.a.a.b.a(levelSelectAtlas, activity, "medal.png", 3, 1);
        levelSelectAtlas.f();
    }

    public void releaseResources() {
        // The null check and the reset to null make repeat calls harmless;
        // loadLevelSelectResources and SceneManager.loadLevelScene both call this whether or not
        // an atlas exists.
        if (levelSelectAtlas != null) {
            levelSelectAtlas.g();
            levelSelectAtlas = null;
        }
    }

    /**
     * Leaves the given scene, unless it is still the current one: it is detached and disposed.
     */
    public void leaveScene(BaseScene scene) {
        // SceneManager.setScene updates currentScene, so a caller has to show the next scene
        // before leaving this one; otherwise the call does nothing.
        if (scene == currentScene) {
            return;
        }
        scene.O();
        scene.W();
    }

    public void closePauseScene(org.andengine.c.c.e pauseScene) {
        pauseScene.o();
    }

    /**
     * Clears only the pause flags and pausedEffect; fromPauseMenu, the swipe flags and the rest
     * keep their values.
     */
    public void reset() {
        paused = false;
        effectPaused = false;
        pausedEffect = null;
    }

    /**
     * Builds a new game atlas and loads two level sounds on each call, with no guard;
     * SceneManager.loadLevelScene calls leaveLevel first, which runs resetTextures when a level
     * was loaded.
     */
    public void loadGameResources() {
        org.andengine.opengl.c.a.a.b.a("gfx/game/");
        gameAtlas = new org.andengine.opengl.c.a.a.a_2(activity.k(), 2048, 1024, org.andengine.opengl.c.f.b);
        playerRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "player.png", 3, 1);
        groundRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "ground.png");
        blockRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "block.png", 3, 1);
        hiddenBlockRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "hidden.png", 2, 1);
        bonusBlockRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "bonus.png", 1, 1);
        fallingBlockRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "falling.png", 1, 1);
        trapRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "trap.png", 3, 1);
        coinRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "coin.png", 1, 1);
        starRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "star.png", 2, 1);
        diamondRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "diamond.png", 1, 1);
        flowerRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "flower.png", 1, 1);
        mushroomRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "mushroom.png");
        balloonRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "balloon.png");
        bulletTexture = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "bullet.png", 1, 1);
        spikeTexture = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "spike.png", 1, 1);
        enemyRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "enemy.png", 2, 1);
        shooterRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "shooter.png", 5, 1);
        bossRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "boss.png", 8, 1);
        debrisRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "debris.png");
        skyRegion = org.andengine.opengl.c.a.a.b.a(gameAtlas, activity, "sky.png");
        gameAtlas.f();
        org.andengine.a.c.b.a("mfx/");
        // On IOException the trace is printed and loading goes on. A sound not yet reached keeps
        // its earlier value, which is null on the first load.
        try {
            vibrateSound = org.andengine.a.c.b.a(engine.c(), activity, "vibrate.mp3");
            warningSound = org.andengine.a.c.b.a(engine.c(), activity, "warning.mp3");
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    public void resetTextures() {
        // Called by SceneManager.leaveLevel after the level is cleared; the null check makes
        // calling it harmless when no game atlas is loaded.
        if (gameAtlas != null) {
            gameAtlas.g();
            gameAtlas = null;
        }
    }
}
