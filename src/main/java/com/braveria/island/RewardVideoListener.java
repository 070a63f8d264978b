/*
 * Receives rewarded-video events for RewardVideoController, which registers it in initialize. It
 * shows a toast when a video loads and another when loading fails. When a reward is granted, it
 * adds 50 to the stored coin count and confirms this with a toast. The other callbacks do nothing.
 */
package com.braveria.island;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dorlabex.manager.GameManager;

final class RewardVideoListener implements RewardedVideoAdListener {

    final RewardVideoController controller;

    /**
     * This will create {@link RewardVideoListener} object
     *
     * @param controller referenced {@link RewardVideoController} object
     */
    RewardVideoListener(RewardVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Uses the controller's activity as the toast's context.
        Toast.makeText(controller.activity, GameManager.getString(R.string.admob_reward_video_ready), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // GameManager.prepareReward runs before the count is updated. The stored value is read,
        // raised by 50 and written back with commit, which writes synchronously, so 120 becomes
        // 170 and a missing value becomes 50.
        GameManager.prepareReward();
        SharedPreferences prefs = GameManager.getPreferences();
        prefs.edit().putInt(
                "coinsCollectedGP",
                prefs.getInt("coinsCollectedGP", 0) + 50
        ).commit();

        // The same placeholder replacement as in AdsController's dialog fills in the reward text.
        Toast.makeText(
                controller.activity,
                GameManager.getString(R.string.congarats_app_video_earn).replace(
                        "#store_app_video_earn#",
                        GameManager.getString(R.string.store_app_video_earn)
                ),
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The message is fixed and does not depend on errorCode.
        Toast.makeText(
                controller.activity,
                "Unable to load video, check your internet connection",
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
