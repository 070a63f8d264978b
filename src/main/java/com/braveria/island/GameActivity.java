/*
 * Runs the game screen and its in-app purchases. onCreate binds the billing service; when setup
 * succeeds, the inventory is queried on a worker thread, and the inventory and purchase listeners
 * turn owned or bought items into the premium flag, world-unlock flags in in_app_billing_prefs and
 * coin credits in play_games. The overridden a(...) callbacks supply options, initialize
 * GameManager, show an IntroScene from a small splash atlas, and register a task that later loads
 * fonts, textures, sounds and the menu and loading scenes before freeing that atlas. c() builds
 * the view with an ad container over the surface, and premium suppresses both banner and
 * interstitial ads.
 */
package com.braveria.island;

import billing.BillingHelper;
import billing.BillingServiceConnection;
import billing.IabResult;
import billing.Inventory;
import billing.Purchase;
import billing.QueryInventoryRunnable;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.security.MessageDigest;

import org.andengine.b.b_2;
import org.andengine.b.c.i;

import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;
import com.dorlabex.level.IntroScene;
import com.dorlabex.level.LoadingScene;
import com.dorlabex.level.MenuScene;

public class GameActivity extends org.andengine.f.a.b {

    /**
     * Written by both billing listeners: the inventory query sets it from whether remove_ads is
     * owned, so it can drop back to false, and a remove_ads purchase sets it true. showAd and
     * showMenuScene read it to skip ads.
     */
    public boolean premium = false;

    /**
     * Preferences file play_games; holds coinsCollectedGP, which the purchase listener increases,
     * and is wiped on create when always_clear_prefs is "true".
     */
    private SharedPreferences playPrefs;
    /**
     * Preferences file in_app_billing_prefs; holds the world_unlockedN flags, which this class
     * only ever writes as true.
     */
    private SharedPreferences billingPrefs;

    /**
     * Holds the banner above the render surface; package-private so HideAdContainerTask and
     * ShowAdContainerTask can toggle it. It is null until c() runs and starts out GONE.
     */
    FrameLayout adContainer;

    private static String appName;

    /**
     * Assigned in a() only when the package check passes, then handed to GameManager.initialize;
     * it stays null otherwise.
     */
    private org.andengine.b.a.a_2 engineOptions;

    private boolean resumed = false;
    private boolean paused = false;
    private boolean firstRun = true;
    public BillingHelper billingHelper;
    /**
     * Runs after billing setup succeeds and restores state from what the store reports as owned.
     * Unlock SKUs map one step down: unlock_world_2 sets world_unlocked1, unlock_world_3 sets
     * world_unlocked2 and unlock_world_4 sets world_unlocked3. Owned flower, mushroom and star
     * items are consumed, and consumeListener ignores the outcome.
     */
    BillingHelper.QueryInventoryListener inventoryListener = new BillingHelper.QueryInventoryListener() {
        @Override
        public final void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            // A null helper means onDestroy has already released billing, so a callback that
            // arrives late does nothing.
            if (GameActivity.this.billingHelper != null) {
                if (result.isFailure()) {
                    showError("Failed to query inventory: " + result);
                } else {
                    Purchase removeAdsPurchase = inventory.getPurchase("remove_ads");
                    // Assigned on every successful query, so a missing remove_ads purchase resets
                    // premium to false.
                    premium = (removeAdsPurchase != null);

                    if (inventory.getPurchase("unlock_world_2") != null)
                        billingPrefs.edit().putBoolean("world_unlocked1", true).commit();
                    if (inventory.getPurchase("unlock_world_3") != null)
                        billingPrefs.edit().putBoolean("world_unlocked2", true).commit();
                    if (inventory.getPurchase("unlock_world_4") != null)
                        billingPrefs.edit().putBoolean("world_unlocked3", true).commit();

                    Purchase consumable = inventory.getPurchase("flower");
                    if (consumable != null) {
                        billingHelper.consumeAsync(consumable, GameActivity.this.consumeListener);
                    }
                    consumable = inventory.getPurchase("mushroom");
                    if (consumable != null) {
                        billingHelper.consumeAsync(consumable, GameActivity.this.consumeListener);
                    }
                    consumable = inventory.getPurchase("star");
                    if (consumable != null) {
                        billingHelper.consumeAsync(consumable, GameActivity.this.consumeListener);
                    }
                }
            }
        }
    };
    /**
     * Handles the result of a purchase flow. Coin items add to coinsCollectedGP in play_games and,
     * while a level is active and not in the menu, to that level's live coin count too, and are
     * then consumed; for example, 200 stored coins plus a star purchase becomes 10200. remove_ads
     * sets premium, show_hidden_blocks is only consumed, and the unlock SKUs set the same flags as
     * the inventory query.
     */
    public BillingHelper.PurchaseFinishedListener purchaseListener = new BillingHelper.PurchaseFinishedListener() {
        @Override
        public final void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // Same guard as the inventory listener: there is no effect once onDestroy has nulled
            // the helper.
            if (GameActivity.this.billingHelper != null) {
                if (result.isFailure()) {
                    showError("Error purchasing: " + result);
                } else {
                    if (purchase.sku.equals("flower")) {
                        playPrefs.edit().putInt("coinsCollectedGP", playPrefs.getInt("coinsCollectedGP", 0) + 5000).commit();
                        // The level keeps its own coins field, so a running level is credited
                        // directly and its HUD refreshed; in the menu only the stored total
                        // changes.
                        if (GameManager.getInstance().level != null && !GameManager.getInstance().inMenu) {
                            GameManager.getInstance().level.coins += 5000;
                            GameManager.getInstance().level.updateCoinHud();
                        }
                        billingHelper.consumeAsync(purchase, GameActivity.this.consumeListener);
                    } else if (purchase.sku.equals("remove_ads")) {
                        showDialog("Thank you for upgrading to premium!");
                        GameActivity.this.premium = true;
                    } else if (purchase.sku.equals("show_hidden_blocks")) {
                        billingHelper.consumeAsync(purchase, GameActivity.this.consumeListener);
                    } else if (purchase.sku.equals("mushroom")) {
                        billingHelper.consumeAsync(purchase, GameActivity.this.consumeListener);
                        playPrefs.edit().putInt("coinsCollectedGP", playPrefs.getInt("coinsCollectedGP", 0) + 1000).commit();
                        if (GameManager.getInstance().level != null && !GameManager.getInstance().inMenu) {
                            GameManager.getInstance().level.coins += 1000;
                            GameManager.getInstance().level.updateCoinHud();
                        }
                    } else if (purchase.sku.equals("star")) {
                        playPrefs.edit().putInt("coinsCollectedGP", playPrefs.getInt("coinsCollectedGP", 0) + 10000).commit();
                        if (GameManager.getInstance().level != null && !GameManager.getInstance().inMenu) {
                            GameManager.getInstance().level.coins += 10000;
                            GameManager.getInstance().level.updateCoinHud();
                        }
                        billingHelper.consumeAsync(purchase, GameActivity.this.consumeListener);
                    } else if (purchase.sku.equals("unlock_world_2")) {
                        billingPrefs.edit().putBoolean("world_unlocked1", true).commit();
                    } else if (purchase.sku.equals("unlock_world_3")) {
                        billingPrefs.edit().putBoolean("world_unlocked2", true).commit();
                    } else if (purchase.sku.equals("unlock_world_4")) {
                        billingPrefs.edit().putBoolean("world_unlocked3", true).commit();
                    }
                    if (GameManager.getInstance().hud != null) {
                        GameManager.getInstance().hud.addCoins(-1000);
                    }
                }
            }
        }
    };
    /**
     * Consumption results are ignored; all crediting happens in the purchase listener, not here.
     */
    public BillingHelper.ConsumeFinishedListener consumeListener = new BillingHelper.ConsumeFinishedListener() {
        @Override
        public final void onConsumeFinished(Purchase purchase, IabResult result) {
        }
    };

    @Override
    public synchronized void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applies only on API 19 and up; earlier versions keep the default system UI.
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
            // immersive sticky fullscreen
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        appName = getString(R.string.app_name);

        playPrefs = getSharedPreferences("play_games", MODE_PRIVATE);
        billingPrefs = getSharedPreferences("in_app_billing_prefs", MODE_PRIVATE);


        // Reapplies the same visibility value on every change notification, so the setting is
        // restored whenever the system alters it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public final void onSystemUiVisibilityChange(int visibility) {
                    getWindow().getDecorView().setSystemUiVisibility(5894);
                }
            });
        }

        // Billing is set up only while GameManager is still uninitialized; on any later create
        // billingHelper stays null, so the listeners, onActivityResult and onDestroy skip billing.
        if (!GameManager.getInstance().initialized) {

            // Fails fast on placeholder configuration: a public key resource still containing
            // CONSTRUCT_YOUR, or a package name under com.example, stops startup with a
            // RuntimeException.
            String s = getString(R.string.google_apps_public_key);
            if (s.contains("CONSTRUCT_YOUR")) {
                throw new RuntimeException("Please put your app's public key in MainActivity.java. See README.");
            }
            if (getPackageName().startsWith("com.example")) {
                throw new RuntimeException("Please change the sample's package name! See README.");
            }
            billingHelper = new BillingHelper(this, s);

            billingHelper.checkNotDisposed();
            billingHelper.debugLog = true;
            // Receives the setup outcome, either from the service connection or directly below
            // when no billing service exists. On success it starts the inventory query on a new
            // thread; new Handler() binds to the looper of the thread running this callback, and
            // the helper checks run on that thread before the worker starts.
            BillingHelper.SetupFinishedListener setupListener = new BillingHelper.SetupFinishedListener() {
                @Override
                public final void onIabSetupFinished(IabResult result) {

                    if (!result.isSuccess()) {
                        showError("Problem setting up in-app billing: " + result);
                    } else if (GameActivity.this.billingHelper != null) {
                        BillingHelper helper = GameActivity.this.billingHelper;
                        BillingHelper.QueryInventoryListener listener = GameActivity.this.inventoryListener;
                        Handler handler = new Handler();
                        helper.checkNotDisposed();
                        helper.checkSetupDone("queryInventory");
                        helper.flagStartAsync("refresh inventory");
                        new Thread(new QueryInventoryRunnable(helper, listener, handler)).start();
                    }
                }
            };
            // Setup may run once per helper: a helper already marked setupDone throws
            // IllegalStateException here.
            billingHelper.checkNotDisposed();
            if (billingHelper.setupDone) {
                throw new IllegalStateException("IAB helper is already set up.");
            }
            billingHelper.serviceConnection = new BillingServiceConnection(billingHelper, setupListener);
            // The bind intent is limited to the com.android.vending package. If no service on the
            // device resolves it, a failure with code 3 is passed to the setup listener
            // synchronously on this thread, which routes it to showError instead of binding.
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            if (!billingHelper.context.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
                billingHelper.context.bindService(intent, billingHelper.serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                setupListener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
            }
        }

        // Runs after billing setup has started. When the always_clear_prefs resource is "true", it
        // wipes play_games on every create, including coinsCollectedGP.
        if (getString(R.string.always_clear_prefs).equals("true")) {
            getSharedPreferences("play_games", MODE_PRIVATE).edit().clear().commit();
        }
    }

    @Override
    public final org.andengine.b.a_2 a(org.andengine.b.c.c pEngineOptions) {
        return new b_2(pEngineOptions);
    }


    /**
     * Returns null unless org.andengine.g.h.a_2.a(this) equals com.braveria.island. Otherwise it
     * builds c with LANDSCAPE_FIXED and keeps the options in engineOptions for the later
     * GameManager.initialize call.
     */
    @Override
    public final org.andengine.b.c.c a() {
        org.andengine.b.c.c engine = null;
        if (org.andengine.g.h.a_2.a(this).equals("com.braveria.island")) {
            try {
                // hashes of the signing certificates; the results are not used
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signatures = info.signatures;
                int i = signatures.length;
                for (int j = 0; j < i; j++) {
                    MessageDigest digest = MessageDigest.getInstance("SHA");
                    Signature signature = signatures[j];
                    digest.update(signature.toByteArray());
                    Base64.encodeToString(digest.digest(), Base64.DEFAULT);
                }

            } catch (Exception localException1) {
            }


            engineOptions = new org.andengine.b.a.a_2();
            engineOptions.a(false);

            engine = new org.andengine.b.c.c(org.andengine.b.c.f.LANDSCAPE_FIXED, new org.andengine.b.c.a.b(), engineOptions);
            try {
                engine.g.b.a = true;
                engine.g.a.a = true;
                engine.i_3 = i.SCREEN_ON;
                engine.f.a = true;

                engine.h.a = true;
            } catch (Exception localException2) {
            }
        }
        return engine;
    }


    /**
     * Posts InterstitialShowTask for the current AdsController onto the UI thread of that
     * controller's activity, so callers on other threads such as showMenuDelayed can use it;
     * premium users get nothing.
     */
    public final void showMenuScene() {
        if (!premium) {
            AdsController ads = AdsController.currentInstance();
            ads.activity.runOnUiThread(new InterstitialShowTask(ads));
        }
    }

    /**
     * Returns false without calling super, so Activity's default key-up handling, including its
     * back-key response, never runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Routes every key press to SceneManager.inputScene: back goes to onBackKey and every other
     * key to onKeyDown. Any exception, such as a null inputScene, is caught and the key is
     * ignored; the method returns false in all cases.
     */
    @Override
    public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
        try {
            if (pKeyCode == KeyEvent.KEYCODE_BACK) {
                SceneManager.getInstance().inputScene.onBackKey();
            } else {
                SceneManager.getInstance().inputScene.onKeyDown(pKeyCode, pEvent);
            }
        } catch (Exception localException) {
        }
        return false;
    }

    @Override
    protected void onPause() {
        // Passes 0.0 to both f_3.d().a and f_3.c().a; onResume later passes the saved sound_music
        // and sound_effects values to the same calls.
        super.onPause();
        try {
            f_3.d().a(0.0F);
            f_3.c().a(0.0F);
        } catch (Exception localException) {
        }
        // The level is paused only mid-play: a level and player exist, the player is not dead, the
        // level has not ended and no transition is running.
        if ((GameManager.getInstance().level != null) && (GameManager.getInstance().level.player != null) && (!GameManager.getInstance().level.player.dead) && (!GameManager.getInstance().level.levelEnded) && (!GameManager.getInstance().transitioning)) {
            GameManager.getInstance().level.pauseLevel();
        }
    }

    @Override
    protected synchronized void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
        // Values come from the sound prefs file and default to 0.25 for sound_music and 1.0 for
        // sound_effects when they were never saved.
        SharedPreferences soundPrefs = getSharedPreferences("sound", MODE_PRIVATE);
        try {
            f_3.d().a(soundPrefs.getFloat("sound_music", 0.25F));
            f_3.c().a(soundPrefs.getFloat("sound_effects", 1.0F));
        } catch (Exception localException) {
        }
        // Unlike onPause, this resumes the level whenever one exists outside the menu, without
        // checking player or level state.
        if ((GameManager.getInstance().level != null) && (!GameManager.getInstance().inMenu)) {
            GameManager.getInstance().level.resumeLevel();
        }
        if (GameManager.getInstance().currentScene != null) {
            GameManager.getInstance().currentScene.resumeScene();
        }
    }


    /**
     * GameManager.initialize receives f_3, this activity, engineOptions (null if a() returned
     * early) and j(). The scene and resource code below reads gameManager.activity and
     * gameManager.engine, so it relies on this singleton having been set up here.
     */
    @Override
    public final void a(org.andengine.f.a_2.a_3 pOnPopulateSceneCallback) throws IOException {
        GameManager.initialize(f_3, this, engineOptions, j());
        pOnPopulateSceneCallback.a();
    }


    /**
     * Creates only what the intro needs: a 600 by 90 splash atlas with one splash.png region, and
     * an IntroScene set as both the current scene and the input scene so key events reach it. The
     * atlas and region are released at the end of the splash task.
     */
    @Override
    public final void a(org.andengine.f.a_2.b pOnCreateSceneCallback) throws IOException {
        SceneManager sceneManager = SceneManager.getInstance();
        GameManager gameManager = GameManager.getInstance();
        org.andengine.opengl.c.a.a.b.a("gfx/");
        gameManager.splashAtlas = new org.andengine.opengl.c.a.a.a_2(gameManager.activity.k(), 600, 90, org.andengine.opengl.c.f.b);
        gameManager.introLogoRegion = org.andengine.opengl.c.a.a.b.a(gameManager.splashAtlas, gameManager.activity, "splash.png");
        gameManager.splashAtlas.f();
        sceneManager.scene = new IntroScene();
        sceneManager.inputScene = sceneManager.scene;
        pOnCreateSceneCallback.a(sceneManager.scene);
    }


    /**
     * Registers a task built with 2.0F and false whose callback does the full load. That callback
     * first passes the task to f_3.b, then fills GameManager with fonts, atlases, music and
     * sounds, creates the menu and loading scenes, switches to the menu and finally frees the
     * splash atlas. pOnCreateResourcesCallback.a() runs right after registration, before the
     * callback has loaded anything.
     */
    @Override
    public final void a(org.andengine.f.a_2.c pOnCreateResourcesCallback) throws IOException {
        f_3.a(new org.andengine.c.g.c());
        org.andengine.b.b.b.b splashTask = new org.andengine.b.b.b.b(2.0F, false, new org.andengine.b.b.b.a_2() {
            @Override
            public final void a(org.andengine.b.b.b.b splashTask) {
                GameActivity.this.f_3.b(splashTask);

                SceneManager sceneManager = SceneManager.getInstance();
                GameManager gameManager = GameManager.getInstance();
                org.andengine.opengl.a.b.a("font/");
                org.andengine.opengl.c.a.a.a_2 fontTexture = new org.andengine.opengl.c.a.a.a_2(gameManager.activity.k(), 512, 256, org.andengine.opengl.c.f.f);
                gameManager.titleFont = org.andengine.opengl.a.b.a(gameManager.activity.l(), fontTexture, gameManager.activity.getAssets(), "font.ttf", 70.0F, 2.0F);
                gameManager.titleFont.c();
                org.andengine.opengl.c.a.a.b.a("gfx/");
                // One 1024 by 1024 atlas holds both background.png and loading_background.png. f()
                // runs only if a() does not throw; otherwise the stack trace is printed and
                // loading continues.
                gameManager.backgroundAtlas = new org.andengine.opengl.c.a.a.c(gameManager.activity.k(), 1024, 1024, org.andengine.opengl.c.f.b);
                gameManager.menuBackgroundRegion = org.andengine.opengl.c.a.a.b.a(gameManager.backgroundAtlas, gameManager.activity, "background.png");
                gameManager.mapTexture =
                        org.andengine.opengl.c.a.a.b.a(gameManager.backgroundAtlas, gameManager.activity, "loading_background.png");
                try {
                    gameManager.backgroundAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
                    gameManager.backgroundAtlas.f();
                } catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
                    e.printStackTrace();
                }
                gameManager = GameManager.getInstance();
                org.andengine.a.c.b.a("mfx/");
                // One try covers every sound and music file: if one throws IOException, the
                // assignments after it are skipped and those fields keep their previous values,
                // while font and texture loading still proceeds.
                try {
                    org.andengine.a.b.b.a("mfx/");
                    gameManager.menuMusic = org.andengine.a.b.b.a(gameManager.engine.d(), gameManager.activity, "menu_music.mp3");
                    gameManager.menuMusic.a(true);
                    gameManager.clickSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "click.mp3");
                    gameManager.coinSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "coin.mp3");
                    gameManager.jumpSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "jump.mp3");
                    // jumpSound and jumpSoundAlt are separate objects loaded from the same
                    // jump.mp3.
                    gameManager.jumpSoundAlt = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "jump.mp3");
                    gameManager.mushroomAppearSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "mushroom_appear.mp3");
                    gameManager.mushroomCatchSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "mushroom_catch.mp3");
                    gameManager.pipeEnterSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "pipe_enter.mp3");
                    gameManager.trampolineSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "trampoline.mp3");
                    gameManager.trampolineJumpSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "trampoline_jump.mp3");
                    gameManager.gameOverSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "gameover.mp3");
                    gameManager.hitBlockSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "hit_block.mp3");
                    gameManager.blockDestroyedSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "block_destroyed.mp3");
                    gameManager.playerDecreaseSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "player_decrease.mp3");
                    gameManager.shotSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "shot.mp3");
                    gameManager.killedByBulletSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "killed_by_bullet.mp3");
                    gameManager.levelClearSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "levelclear.mp3");
                    gameManager.flagDownSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "flag_down.mp3");
                    gameManager.diamondSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "diamond.mp3");
                    gameManager.iceBlockSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "ice_block3.mp3");
                    gameManager.slidingBounceSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "sliding_bounce.mp3");
                    gameManager.fallingBlockSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "falling_block.mp3");
                    gameManager.balloonSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "baloon.mp3");
                    gameManager.birdStoneSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "bird_stone.mp3");
                    gameManager.explosionSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "explosion.mp3");
                    gameManager.ghostSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "ghost.mp3");
                    gameManager.flyingFishSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "flying_fish.mp3");
                    gameManager.highScoreSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "high_score.mp3");
                    gameManager.runningTimeSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "running_time.mp3");
                    gameManager.snowmanSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "snowman.mp3");
                    gameManager.boss2GroundSound = org.andengine.a.c.b.a(gameManager.engine.c(), gameManager.activity, "boss2_ground.mp3");
                    gameManager.worldMusic = org.andengine.a.b.b.a(gameManager.engine.d(), gameManager.activity, "world_music.mp3");
                    gameManager.worldMusic.a(true);
                    gameManager.castleMusic = org.andengine.a.b.b.a(gameManager.engine.d(), gameManager.activity, "castle_music.mp3");
                    gameManager.castleMusic.a(true);
                    gameManager.bossMusic = org.andengine.a.b.b.a(gameManager.engine.d(), gameManager.activity, "boss_music.mp3");
                    gameManager.bossMusic.a(true);
                    // worldMusic2 to worldMusic4 are further separate objects loaded from
                    // world_music.mp3, each given a(true) like the other tracks.
                    gameManager.worldMusic2 =
                            org.andengine.a.b.b.a(gameManager.engine.d(), gameManager.activity, "world_music.mp3");
                    gameManager.worldMusic2.a(true);
                    gameManager.worldMusic3 =
                            org.andengine.a.b.b.a(gameManager.engine.d(), gameManager.activity, "world_music.mp3");
                    gameManager.worldMusic3.a(true);
                    gameManager.worldMusic4 =
                            org.andengine.a.b.b.a(gameManager.engine.d(), gameManager.activity, "world_music.mp3");
                    gameManager.worldMusic4.a(true);
                    // starBonusSound is loaded with the same call and the same d() source as the
                    // music tracks rather than the c() source used by the other sounds, and it
                    // gets no a(true).
                    gameManager.starBonusSound = org.andengine.a.b.b.a(gameManager.engine.d(), gameManager.activity, "star_bonus.mp3");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                gameManager = GameManager.getInstance();
                org.andengine.opengl.a.b.a("font/");
                // font and levelFont each get their own 1024 by 256 texture; levelFont uses 40.0f
                // with 1.0f, while font uses 70.0f with 2.0f, the same values as titleFont.
                org.andengine.opengl.c.a.a.a_2 gameFontTexture = new org.andengine.opengl.c.a.a.a_2(gameManager.activity.k(), 1024, 256, org.andengine.opengl.c.f.b);
                org.andengine.opengl.c.a.a.a_2 commandFontTexture = new org.andengine.opengl.c.a.a.a_2(gameManager.activity.k(), 1024, 256, org.andengine.opengl.c.f.b);
                gameManager.font = org.andengine.opengl.a.b.a(gameManager.activity.l(), gameFontTexture, gameManager.activity.getAssets(), "font.ttf", 70.0f, 2.0f);
                gameManager.levelFont = org.andengine.opengl.a.b.a(gameManager.activity.l(), commandFontTexture, gameManager.activity.getAssets(), "font.ttf", 40.0f, 1.0f);
                gameManager.font.c();
                gameManager.levelFont.c();
                org.andengine.opengl.c.a.a.a_2 defaultFontTexture = new org.andengine.opengl.c.a.a.a_2(gameManager.activity.k(), 512, 256, org.andengine.opengl.c.f.f);
                // fontDefault uses the shorter overload without the size arguments.
                gameManager.fontDefault = org.andengine.opengl.a.b.a(gameManager.activity.l(), defaultFontTexture, gameManager.activity.getAssets(), "font.ttf");
                gameManager.fontDefault.c();
                gameManager = GameManager.getInstance();
                // Menu graphics share one 1024 by 1024 atlas loaded from gfx/menu/. Regions with
                // trailing numbers, such as 2, 1 for slider_button.png, go through a different
                // overload than the single-image regions.
                gameManager.menuAtlas = new org.andengine.opengl.c.a.a.c(gameManager.activity.k(), 1024, 1024, org.andengine.opengl.c.f.b);
                org.andengine.opengl.c.a.a.b.a("gfx/menu/");
                gameManager.soundAdjustRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "sound_adjust_screen.png");
                gameManager.playBigRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "play_big.png");
                gameManager.shareRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "menu_share.png");
                gameManager.exitRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "menu_exit.png");
                gameManager.playRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "menu_play.png");
                gameManager.facebookRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "menu_facebook.png");
                gameManager.menuEffectsRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "menu_effects.png", 1, 1);
                gameManager.menuSoundRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "menu_sound.png");
                gameManager.sliderButtonRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "slider_button.png", 2, 1);
                gameManager.optionsRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "menu_options.png");
                gameManager.moreAppsRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "menu_more_apps.png");
                gameManager.sparkleRegion = org.andengine.opengl.c.a.a.b.a(gameManager.menuAtlas, gameManager.activity, "sparkle.png", 1, 1);
                try {
                    gameManager.menuAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                    gameManager.menuAtlas.f();
                } catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
                    org.andengine.g.d.a_2.c();
                }
                gameManager = GameManager.getInstance();
                // Button and store graphics share a 1224 by 512 atlas under gfx/. Both this atlas
                // and the menu atlas are built with a_2(1, 1), where the background atlas used
                // a_2(0, 0).
                gameManager.buttonAtlas = new org.andengine.opengl.c.a.a.c(gameManager.activity.k(), 1224, 512, org.andengine.opengl.c.f.b);
                org.andengine.opengl.c.a.a.b.a("gfx/");
                gameManager.confirmButtonRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "button_confirm.png", 2, 1);
                gameManager.cancelButtonRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "button_cancel.png", 2, 1);
                gameManager.leftButtonRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "achievements_button.png", 3, 1);
                gameManager.rightButtonRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "leaderboards_button.png", 3, 1);
                gameManager.shopTexture = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "store_button.png", 2, 1);
                gameManager.shopRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "storeSmall_button.png", 2, 1);
                gameManager.storeIconsRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "store_icons.png", 5, 3);
                gameManager.buyButtonRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "buy_button.png", 1, 2);
                gameManager.viewVideoButtonRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "view_video_button.png", 1, 2);
                gameManager.loadVideoButtonRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "load_video_button.png", 1, 2);
                gameManager.installButtonRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "install_button.png", 1, 2);
                gameManager.rateAppButtonRegion = org.andengine.opengl.c.a.a.b.a(gameManager.buttonAtlas, gameManager.activity, "rate_app_button.png", 1, 2);
                try {
                    gameManager.buttonAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                    gameManager.buttonAtlas.f();
                } catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
                    org.andengine.g.d.a_2.c();
                }
                // The menu and loading scenes are created only after every resource above has been
                // assigned.
                sceneManager.menuScene = new MenuScene();
                sceneManager.loadingScene = new LoadingScene();
                sceneManager.setScene(sceneManager.menuScene);
                // Keeps the banner hidden as the menu opens; hideAdContainer posts the change to
                // the UI thread.
                GameManager.getInstance().activity.hideAdContainer();
                gameManager = GameManager.getInstance();
                // The splash atlas from the create-scene method is released with g() and both
                // references are dropped, so it is held only during the intro; System.gc() is then
                // requested.
                gameManager.splashAtlas.g();
                gameManager.introLogoRegion = null;
                gameManager.splashAtlas = null;
                System.gc();
                // onSceneExit is called on the object still in sceneManager.scene, and then the
                // field is cleared.
                sceneManager.scene.onSceneExit();
                sceneManager.scene = null;
            }
        });
        // Registration happens here on the calling thread; the load itself waits until the task's
        // callback fires.
        f_3.a(splashTask);
        pOnCreateResourcesCallback.a();
    }

    /**
     * Releases billing: unbinds the service when a connection and context exist, marks the helper
     * disposed and clears its context, connection, service and listener, then nulls billingHelper
     * so late billing callbacks hit their null checks and return.
     */
    @Override
    protected void onDestroy() {
        if (billingHelper != null) {
            BillingHelper helper = billingHelper;
            helper.setupDone = false;
            if (helper.serviceConnection != null && helper.context != null) {
                helper.context.unbindService(helper.serviceConnection);
            }
            helper.disposed = true;
            helper.context = null;
            helper.serviceConnection = null;
            helper.service = null;
            helper.purchaseListener = null;
            billingHelper = null;
        }
        System.exit(0);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // super receives the result only when a helper exists and its handleActivityResult returns
        // false.
        if ((billingHelper != null && !billingHelper.handleActivityResult(requestCode, resultCode, data))) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Called when the activity is getting stopped
     */
    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Adds the "Error: " prefix and goes through showDialog, so it shows something only under the
     * same condition.
     */
    final void showError(String error_message) {
        showDialog("Error: " + error_message);
    }

    /**
     * Shows a fixed already-purchased message only when the text contains "7:Item Already Owned";
     * any other text produces no dialog. The dialog is built inside runOnUiThread, so billing
     * callbacks on other threads can call this.
     */
    final void showDialog(final String text) {

        if (text.contains("7:Item Already Owned")) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
                    builder.setMessage("You have already purchased this item.");
                    builder.setNeutralButton("OK", null);
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            });
        }
    }

    /**
     * Builds the content view. AdsController.getInstance(this) runs first because the banner is
     * fetched below through currentInstance(). The surface g is added before adContainer, so the
     * container lies above it in the FrameLayout, spans the width at the top and stays GONE until
     * showAd.
     */
    @Override
    protected final void c() {
        AdsController.getInstance(this);
        g = new org.andengine.opengl.e.e(this);
        g.a(f_3, this);
        FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) org.andengine.f.a.b.m());
        FrameLayout layout = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        adContainer = new FrameLayout(this);
        FrameLayout.LayoutParams adContainerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adContainerParams.gravity = Gravity.CENTER_HORIZONTAL;
        adContainerParams.topMargin = 0;

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Clears any earlier child. addView throws IllegalStateException when the banner still has
        // another parent; that exception is caught, and the layout is then built without the
        // banner.
        adContainer.removeAllViews();
        try {
            adContainer.addView(AdsController.currentInstance().bannerAd, rlp);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        layout.addView(g, surfaceParams);
        layout.addView(adContainer, adContainerParams);

        adContainer.setVisibility(View.GONE);

        setContentView(layout, layoutParams);
    }

    /**
     * Posts the change to the UI thread so it can be called from any thread, as the splash task
     * does.
     */
    public final void hideAdContainer() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (GameActivity.this.adContainer.getVisibility() != View.GONE) {
                    GameActivity.this.adContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Does nothing for premium users; otherwise ShowAdContainerTask makes the container VISIBLE on
     * the UI thread.
     */
    public final void showAd() {
        if (!premium) {
            runOnUiThread(new ShowAdContainerTask(this));
        }
    }

    /**
     * Waits 50 ms on a new thread, then calls showMenuScene, which posts to the UI thread itself;
     * an interrupt skips the call.
     */
    public final void showMenuDelayed() {
        new Thread() {
            @Override
            public final void run() {
                try {
                    sleep(50L);
                    showMenuScene();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
