/*
 * Builds and drives the main menu. onCreateScene attaches a background sprite and builds a menu of
 * up to six items, each tagged with one of the action constants. It places the items, scatters ten
 * animated sparkles and registers this scene as the menu's listener. It then seeds and applies
 * sound preferences, may show a congratulations dialog, starts the menu music and bumps launch
 * counters. Item clicks come back through a(item), which plays the click sound and switches on the
 * item's action id to exit, open options, start the game, share, or open external pages.
 */
package com.dorlabex.level;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;

import com.dorlabex.base.BaseScene;
import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;
import com.dorlabex.scene.OptionsScene;
import com.braveria.island.R;

import java.util.Random;

import org.andengine.c.a.n;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

public final class MenuScene extends BaseScene implements org.andengine.c.c.b.a_2.a_3 {

    // ===========================================================
    // Constants
    // ===========================================================

    private final int actionStart = 0;
    /**
     * Each id is passed into an item constructor and compared in the switch of a(item), so the ids
     * must stay distinct. Being final ints with constant initializers lets them serve as case
     * labels.
     */
    private final int actionNone = 1;
    private final int actionExit = 2;
    private final int actionOptions = 3;
    private final int actionRate = 4;
    private final int actionShare = 5;
    private final int actionRateApp = 6;
    private final int actionMoreApps = 7;
    private final int actionFacebook = 8;

    private boolean enabled = true;

    // ===========================================================
    // Fields
    // ===========================================================

    private org.andengine.c.c.b.a_2 menu;

    private SharedPreferences soundPrefs;

    private SharedPreferences facebookPrefs;

    private org.andengine.a.b.a_2 music;

    p tweenModifier = null;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void onCreateScene() {
        this.aF = true;

        // The background is built with (600, 352, 1200, 704) and uses the same b override pattern
        // as the intro logo: super.b, then pGLState.c().
        org.andengine.c.e.g logo = new org.andengine.c.e.g(600, 352, 1200, 704, this.resources.menuBackgroundRegion, this.vertexBufferManager) {
            @Override
            protected void b(final org.andengine.opengl.util.c pGLState, final org.andengine.b.a.b pCamera) {
                super.b(pGLState, pCamera);
                pGLState.c();
            }
        };

        this.c(logo);

        org.andengine.b.a.a_2 cam = this.camera;
        this.menu = new org.andengine.c.c.b.a_2(cam);

        org.andengine.c.c.b.b.b startSprite = new org.andengine.c.c.b.b.b(actionStart, this.resources.playRegion, this.vertexBufferManager);
        org.andengine.c.c.b.b.a_2 start = new org.andengine.c.c.b.b.a.b(startSprite);

        org.andengine.c.c.b.b.b optionsSprite = new org.andengine.c.c.b.b.b(actionOptions, this.resources.optionsRegion, this.vertexBufferManager);
        org.andengine.c.c.b.b.a_2 options = new org.andengine.c.c.b.b.a.b(optionsSprite);

        org.andengine.c.c.b.b.b shareSprite = new org.andengine.c.c.b.b.b(actionShare, this.resources.shareRegion, this.vertexBufferManager);
        org.andengine.c.c.b.b.a_2 share = new org.andengine.c.c.b.b.a.b(shareSprite);

        org.andengine.c.c.b.b.b exitSprite = new org.andengine.c.c.b.b.b(actionExit, this.resources.exitRegion, this.vertexBufferManager);
        org.andengine.c.c.b.b.a_2 exit = new org.andengine.c.c.b.b.a.b(exitSprite);

        org.andengine.c.c.b.b.b moreAppsSprite = new org.andengine.c.c.b.b.b(actionMoreApps, this.resources.moreAppsRegion, this.vertexBufferManager);
        org.andengine.c.c.b.b.a_2 moreApps = new org.andengine.c.c.b.b.a.b(moreAppsSprite) {
        };

        org.andengine.c.c.b.b.b facebookSprite = new org.andengine.c.c.b.b.b(actionFacebook, this.resources.facebookRegion, this.vertexBufferManager);
        org.andengine.c.c.b.b.a_2 facebook = new org.andengine.c.c.b.b.a.b(facebookSprite);

        this.menu.a(start);
        this.menu.a(options);
        this.menu.a(exit);
        this.menu.a(share);
        // moreApps is added only when FREE_APP_RATE is false or absent, since getBoolean defaults
        // to false. It is still positioned below either way.
        if(!GameManager.getPreferences().getBoolean("FREE_APP_RATE", false)){
            this.menu.a(moreApps);
        }
        this.menu.a(facebook);

        this.menu.d.a(this.menu);
        this.menu.aE = false;

        // set up the stuff for the top row

        exit.b(exit.D() / 2, this.menu.a() - exit.a() / 2);
        // If every item's D() were 100, exit, options and share get first coordinates 50, 150 and
        // 250. moreApps and facebook count back from menu.D() by 50 and 150. All of these take
        // menu.a() minus half the item's own a(). Only start sits at menu.D()/2, menu.a()/3.
        options.b(options.D() + options.D() / 2, this.menu.a() - options.a() / 2);
        share.b(share.D() * 2 + share.D() / 2, this.menu.a() - share.a() / 2);
        moreApps.b(this.menu.D()-moreApps.D() / 2.0f, this.menu.a() - moreApps.a()/ 2.0f);
        facebook.b(this.menu.D() - facebook.D() * 3.0f / 2.0f, this.menu.a() - facebook.a() / 2.0f);
        start.b(this.menu.D() / 2, this.menu.a() / 3);

        // This scene implements the menu's a_3 interface, so storing it in menu.c connects the
        // a(item) method below to the menu.
        this.menu.c = this;

        // Create all sparkles

        float[] x = new float[]{
                410, 314, 450,
                530, 670, 750,
                890, 640, 320,
                790
        };

        // x and y are read in pairs by the same index, so both arrays need at least the loop's 10
        // entries. For example, sparkle 0 goes to (410, 530).
        float[] y = new float[]{
                530, 370, 430,
                370, 460, 370,
                470, 360, 460,
                450
        };

        for (int i = 0; i < 10; i++) {
            org.andengine.c.e.a_2 tmpSparkle1 = new org.andengine.c.e.a_2(x[i], y[i], this.resources.sparkleRegion, this.vertexBufferManager);

            tmpSparkle1.g(0.0f);
            c(tmpSparkle1);

            // A fresh Random per sparkle gives each one its own timing values.
            Random r = new Random();
            // The sequence opens with a c element given (nextInt(2)+1)*(nextFloat()+1): 1 or 2
            // times a value in [1, 2), so between 1 and just under 4 (e.g. 2 * 1.25 = 2.5). Two o
            // elements follow, both with first argument 0.6 and mirrored values, 0 to 0.35 and
            // then 0.35 to 0.
            p tween = new p(new org.andengine.c.a.h[]{
                    new org.andengine.c.a.c((float) ((r.nextInt(2) + 1) * (r.nextFloat() + 1))),
                    new o(0.6f, 0, 0.35f),
                    new o(0.6f, 0.35f, 0, new org.andengine.c.a.h.a_2() {
                        @Override
                        public void a(Object pItem) {

                        }

                        @Override
                        public void a(org.andengine.g.g.g pModifier, Object pItem) {

                        }
                    })
            });

            org.andengine.c.a.i sparkleTween = new org.andengine.c.a.i(tween);

            // The second argument is nextInt(2)+1+nextFloat(), a value in [1, 3); for example, 1 +
            // 1 + 0.4 = 2.4.
            n sparkleTween2 = new n(0.06f, r.nextInt(2) + 1 + r.nextFloat());

            // Both the n element and the p sequence are wrapped in an i before being added to the
            // sparkle.
            tmpSparkle1.a(new org.andengine.c.a.i(sparkleTween2));
            tmpSparkle1.a(sparkleTween);
        }

        this.a(this.menu);

        this.camera.p = null;

        // load sound and music options, with defaults if not existing
        soundPrefs = GameManager.getInstance().activity.getSharedPreferences("sound", Activity.MODE_PRIVATE);
        // firstStart counts how many times this scene has been created. commit() writes
        // synchronously, so the new count is stored before the next read.
        soundPrefs.edit().putInt("firstStart", soundPrefs.getInt("firstStart", 0) + 1).commit();

        // -100 is a sentinel default: a missing key, or any negative stored value, gets replaced
        // with 0.2 for music and 1.0 for effects. The values read below are therefore never
        // negative.
        if (soundPrefs.getFloat("sound_music", -100) < 0) {
            soundPrefs.edit().putFloat("sound_music", 0.2f).commit();
        }

        if (soundPrefs.getFloat("sound_effects", -100) < 0) {
            soundPrefs.edit().putFloat("sound_effects", 1.0f).commit();
        }

        // The stored sound_music value goes to engine.d() and the sound_effects value to
        // engine.c().
        GameManager.getInstance().engine.d().a(soundPrefs.getFloat("sound_music", 1.0f));
        GameManager.getInstance().engine.c().a(soundPrefs.getFloat("sound_effects", 1.0f));

        if (this.resources.showCongrats) {
            // Show the congratulations message
            this.resources.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder bld = new AlertDialog.Builder(resources.activity);
                    bld.setTitle("Congrats!");
                    bld.setMessage(resources.congratsMessage);
                    bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
                    bld.show();
                }

            });
        }

        this.music = GameManager.getInstance().menuMusic;
        // The menu music's e() is called only when the track exists and its k() is false.
        if(this.music != null && !this.music.k()){
            this.music.e();
        }

        // Init Facebook
        facebookPrefs = this.activity.getSharedPreferences("facebook",Activity.MODE_PRIVATE);

        //Create the social manager object
        GameManager.getInstance().socialManager = new SocialManager(this.resources, this.vertexBufferManager);

        SharedPreferences gamesPref = GameManager.getInstance().activity.getSharedPreferences("play_games", Activity.MODE_PRIVATE);
        // timesPlayedGP, kept in its own play_games file, goes up by one on each creation of this
        // scene.
        gamesPref.edit().putInt("timesPlayedGP", gamesPref.getInt("timesPlayedGP", 0) + 1).commit();

    }

    @Override
    public void disposeScene() {

    }

    @Override
    public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
        return false;
    }

    @Override
    public void onBackKeyPressed(){
        // The back key ends the process with System.exit(0), the same as the exit item.
        System.exit(0);
    }


    @Override
    public boolean a(org.andengine.c.c.b.b.a_2 item) {
        // The click sound plays for every item before dispatch, and is skipped when clickSound is
        // null.
        if (this.resources.clickSound != null) {
            this.resources.clickSound.e();
        }

        // item.b() is matched against the action constants the items were built with; any id not
        // listed falls to default and returns false.
        switch (item.b()) {
            case actionExit:
                System.exit(0);
                return true;

            case actionRate:
            // Three ids share one branch that calls a_2.b with the activity and this app's own
            // package name.
            case actionMoreApps:
            case actionRateApp:
                org.andengine.g.a_2.b(this.activity, this.activity.getPackageName());
                return true;

            case actionOptions:
                // OptionsScene is given the vertex buffer manager, this scene and the menu.
                OptionsScene options = new OptionsScene(this.vertexBufferManager, this, this.menu);
                a(options);
                return true;

            case actionStart:
                // startGame runs first, then SceneManager loads the level select scene.
                GameManager.getInstance().startGame();

                SceneManager
                        .getInstance()
                        .loadLevelSelectScene(this.engine);
                return true;

            case actionShare:
                Activity a = this.activity;

                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                // The shared text appends the store page address built from the running app's
                // package name, so it follows whatever package is installed.
                i.putExtra(Intent.EXTRA_TEXT, "Have fun with koopass bross adventure at: " + Uri.parse("https://play.google.com/store/apps/details?id=" + a.getPackageName()));
                i.setType("text/plain");

                a
                        .startActivity(i);
                return false;

            case actionFacebook:

                // The page name comes from the facebook_page_name string resource and is passed to
                // a_2.a with the activity.
                org.andengine.g.a_2.a(this.activity, GameManager.getInstance().activity.getString(R.string.facebook_page_name));
                return true;

            case actionNone:
                return true;

            default:
                return false;
        }


    }


    // ===========================================================
    // Methods
    // ===========================================================
    @Override
    public int getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }
}
