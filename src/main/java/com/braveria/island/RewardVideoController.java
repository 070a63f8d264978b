package com.braveria.island;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class RewardVideoController {
    private static RewardVideoController instance;
    private static String videoTag = "Video Ads", rewardedVideoAdUnitId;
    final Activity activity;
    private static SharedPreferences preferences;
    private static RewardedVideoAd rewardedVideoAd;

    private RewardVideoController(Activity activity) {
        this.activity = activity;
        rewardedVideoAdUnitId = activity.getString(R.string.admob_reward_video_id);
    }

    /**
     * Can be called more than once: the instance is kept for the same activity and made again for a
     * new one, and the preferences, the ad object and the listener are set again and a new load
     * starts each time.
     */
    public static void initialize(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new RewardVideoController(activity);
        }
        preferences = activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
        // Must run before setting the listener, because loadVideoAds assigns rewardedVideoAd;
        // without it the next line fails on the first call.
        instance.loadVideoAds();
        rewardedVideoAd.setRewardedVideoAdListener(new RewardVideoListener(instance));
    }

    /**
     * This method will be used to load video ads
     */
    private void loadVideoAds() {
        // Gets the shared rewarded-video object for this activity and requests an ad straight
        // away.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.activity);
        loadRewardedVideo();
    }

    /**
     * This will be used to load the video ads from admob
     */
    private static void loadRewardedVideo() {
        AdRequest admobRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // rewardedVideoAdUnitId must already be set by the constructor.
        rewardedVideoAd.loadAd(rewardedVideoAdUnitId,admobRequest);
    }

    /**
     * When no video is ready, this starts a load instead of showing; the user has to ask again
     * once it is loaded.
     */
    public static void showRewardedVideo() {
        // rewardedVideoAd must already be set by initialize; the call fails before that.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else {
            loadRewardedVideo();
        }
    }

    public static RewardVideoController getInstance() {
        return instance;
    }

    /**
     * Returns false before initialize has run.
     */
    public static boolean isRewardedVideoLoaded() {
        if (rewardedVideoAd != null) {
            return rewardedVideoAd.isLoaded();
        }
        return false;
    }
}
