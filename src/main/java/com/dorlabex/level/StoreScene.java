/*
 * Lays out a dimmed backdrop, nine store entries and a close button in one container, and
 * registers each button as a touch area of this scene. A tap on an entry button goes to buy(),
 * which moves to the UI thread to start either the rewarded video or the billing flow for that
 * entry's label. The close button goes to close(). promptAppRating is independent of the scene and
 * only needs an Activity.
 */
package com.dorlabex.level;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.braveria.island.GameActivity;
import com.braveria.island.R;
import com.braveria.island.RewardVideoController;
import com.dorlabex.manager.GameManager;

import org.andengine.c.f.b_2;

/**
 * The store, a child scene of level select or of the pause overlay: the items GameActivity's
 * purchase listener handles, bought through the billing helper, and the rewarded video.
 */
public final class StoreScene extends org.andengine.c.c.e {

    final GameManager resources;
    /**
     * The scene that opened this store; close() clears its child scene, which takes this store
     * away.
     */
    final org.andengine.c.c.e parent;

    // the two booleans and the object are false and null at both callers
    public StoreScene(org.andengine.b.a_2 engine, GameManager resources, org.andengine.opengl.d.e vbom, org.andengine.c.c.e parent, org.andengine.b.a.a_2 camera, boolean flag, int world, Object extra, boolean flag2) {
        this.resources = resources;
        this.parent = parent;
        org.andengine.opengl.c.c.c icons = resources.storeIconsRegion;
        // The array order sets each entry's grid slot and the index i also given to its icon, so
        // inserting an entry moves all later ones.
        ShopItem[] items = {
                new ShopItem(R.string.store_remove_ads, -R.string.store_price_small, "remove_ads", 0, 0, 0, "buy", icons),
                new ShopItem(R.string.store_mushroom, -R.string.store_price_small, "mushroom", 0, 0, 0, "buy", icons),
                new ShopItem(R.string.store_flower, -R.string.store_price_medium, "flower", 0, 0, 0, "buy", icons),
                new ShopItem(R.string.store_star, -R.string.store_price_large, "star", 0, 0, 0, "buy", icons),
                new ShopItem(R.string.store_hidden_blocks, -R.string.store_price_small, "show_hidden_blocks", 0, 0, 0, "buy", icons),
                new ShopItem(R.string.store_world_2, -R.string.store_price_small, "unlock_world_2", 0, 0, 0, "buy", icons),
                new ShopItem(R.string.store_world_3, -R.string.store_price_small, "unlock_world_3", 0, 0, 0, "buy", icons),
                new ShopItem(R.string.store_world_4, -R.string.store_price_small, "unlock_world_4", 0, 0, 0, "buy", icons),
                new ShopItem(R.string.store_video, R.string.store_app_video_earn, "video", 0, 0, 0, "video", icons)};
        org.andengine.c.a_2 container = new org.andengine.c.a_2();
        container.b(camera.m(), camera.n());
        org.andengine.c.b.b backdrop = new org.andengine.c.b.b(0, 0, resources.cameraWidth, resources.cameraHeight, vbom);
        backdrop.a(org.andengine.g.a.c.a_2.b_3);
        backdrop.h(0.8f);
        container.c(backdrop);
        for (int i = 0; i < items.length; i++) {
            // Final so the anonymous button below can capture it, which lets each button keep its
            // own entry.
            final ShopItem item = items[i];
            // Five slots per row, 220 apart from -440 to 440; i / 5 picks the row, each one 290
            // lower. The video entry, i = 8, lands at x = -440 + 3 * 220 = 220 and y = 150 - 290 =
            // -140.
            float x = -440 + (i % 5) * 220;
            float y = 150 - (i / 5) * 290;
            // Within a slot the icon sits 70 above the title, the description 50 below it and the
            // button 110 below it.
            org.andengine.c.e.i icon = new org.andengine.c.e.i(x, y + 70, item.icon, vbom);
            icon.aM = i;
            container.c(icon);
            b_2 title = new b_2(x, y, resources.levelFont, item.title, vbom);
            title.g(0.5f);
            container.c(title);
            b_2 description = new b_2(x, y - 50, resources.levelFont, item.description, vbom);
            description.g(0.5f);
            container.c(description);
            // Chosen once, when the store is built: the video entry shows the view-video image
            // only if a rewarded video was already loaded then.
            org.andengine.opengl.c.c.c region = item.iconName.equals("buy") ? resources.buyButtonRegion
                    : RewardVideoController.isRewardedVideoLoaded() ? resources.viewVideoButtonRegion : resources.loadVideoButtonRegion;
            org.andengine.c.e.c button = new org.andengine.c.e.c(x, y - 110, region, vbom) {
                @Override
                public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                    if (pSceneTouchEvent.e() && StoreScene.this.resources.clickSound != null) {
                        StoreScene.this.resources.clickSound.e();
                    } else if (pSceneTouchEvent.f()) {
                        buy(item);
                    }
                    return true;
                }
            };
            container.c(button);
            a((org.andengine.c.c.d) button);
        }
        // Placed right of the grid's last column (x 440) and above the first row.
        org.andengine.c.e.c close = new org.andengine.c.e.c(520, 290, resources.cancelButtonRegion, vbom) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.e() && StoreScene.this.resources.clickSound != null) {
                    StoreScene.this.resources.clickSound.e();
                } else if (pSceneTouchEvent.f()) {
                    close();
                }
                return true;
            }
        };
        container.c(close);
        a((org.andengine.c.c.d) close);
        c(container);
    }

    // the video shows when one is loaded, else one is loaded; the rest go to the billing helper
    void buy(final ShopItem item) {
        final GameActivity activity = resources.activity;
        // buy() runs from a touch handler, so the video and the purchase flow are started on the
        // UI thread instead.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (item.iconName.equals("video")) {
                    RewardVideoController.showRewardedVideo();
                } else if (activity.billingHelper != null) {
                    // The entry's label is passed with request code 10001, and the outcome is left
                    // to activity.purchaseListener.
                    activity.billingHelper.launchPurchaseFlow(activity, item.label, 10001, activity.purchaseListener);
                }
            }
        });
    }

    void close() {
        parent.clearChildScene();
        // Only a LevelSelectScene parent gets a further call; other parents, such as the pause
        // overlay, just lose the child scene.
        if (parent instanceof LevelSelectScene) {
            ((LevelSelectScene) parent).unlockWorldButtons();
        }
    }

    public static void promptAppRating(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Enjoying the game? Please rate it.");
        builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Written with commit(), which saves at once, before the helper is handed the
                // package name.
                GameManager.getPreferences().edit().putBoolean("FREE_APP_RATE", true).commit();
                org.andengine.g.a_2.b(activity, activity.getPackageName());
            }
        });
        // Later has no listener: the dialog closes and no preference is written.
        builder.setNeutralButton("Later", null);
        builder.show();
    }
}
