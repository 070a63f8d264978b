/*
 * Shows a volume panel over the main menu, with a music bar and an effects bar. Touching a bar
 * turns the touch's fraction of the bar width into a volume, saves it, applies it to the engine
 * and moves that bar's knob. The OK button hands the menu back to menuScene.
 */
package com.dorlabex.scene;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlabex.level.MenuScene;
import com.dorlabex.manager.GameManager;

/**
 * Music and effects volume over the main menu: a tap on a bar sets its volume (saved in prefs
 * "sound"), the OK button brings the item menu back.
 */
public final class OptionsScene extends org.andengine.c.c.e {

    private final GameManager resources = GameManager.getInstance();
    /**
     * The keys sound_music and sound_effects hold floats in 0..1; a key that was never saved reads
     * as 1.0.
     */
    private final SharedPreferences soundPrefs = resources.activity.getSharedPreferences("sound", Context.MODE_PRIVATE);

    public OptionsScene(org.andengine.opengl.d.e vbom, final MenuScene menuScene, final org.andengine.c.c.b.a_2 menu) {
        c(new org.andengine.c.e.g(600, 352, resources.soundAdjustRegion, vbom));
        addSlider(420, resources.menuSoundRegion, "sound_music", vbom);
        addSlider(290, resources.menuEffectsRegion, "sound_effects", vbom);
        org.andengine.c.e.c ok = new org.andengine.c.e.c(600, 170, resources.confirmButtonRegion, vbom) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.e() && resources.clickSound != null) {
                    resources.clickSound.e();
                } else if (pSceneTouchEvent.f()) {
                    menuScene.a(menu);
                }
                return true;
            }
        };
        c(ok);
        a((org.andengine.c.c.d) ok);
    }

    // a bar whose touched fraction is the volume, with the slider button on it
    private void addSlider(float y, org.andengine.opengl.c.c.c barRegion, final String key, org.andengine.opengl.d.e vbom) {
        final org.andengine.c.e.c knob = new org.andengine.c.e.c(0, y, resources.sliderButtonRegion, vbom);
        org.andengine.c.e.c bar = new org.andengine.c.e.c(600, y, barRegion, vbom) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                // Local x over the bar width D(), clamped to 0..1: on a 400-wide bar a touch at
                // 100 gives 0.25, and one at -20 gives 0.
                float volume = Math.max(0, Math.min(1, pTouchAreaLocalX / D()));
                soundPrefs.edit().putFloat(key, volume).commit();
                if (key.equals("sound_music")) {
                    // The music key goes to engine.d() and any other key to engine.c(), the same
                    // object that GameManager.loadGameResources passes when it loads sounds.
                    resources.engine.d().a(volume);
                } else {
                    resources.engine.c().a(volume);
                }
                // Puts the knob that fraction of the way from the bar's left edge: centre 600,
                // width 400 and volume 0.25 give 600 - 200 + 100 = 500.
                knob.b(B() - D() / 2 + volume * D());
                return true;
            }
        };
        // Places the knob from the saved value when the scene is built, so with nothing saved it
        // starts at the bar's right end.
        knob.b(bar.B() - bar.D() / 2 + soundPrefs.getFloat(key, 1.0f) * bar.D());
        c(bar);
        c(knob);
        a((org.andengine.c.c.d) bar);
    }
}
