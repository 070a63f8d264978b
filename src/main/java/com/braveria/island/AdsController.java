/*
 * Keeps one controller per GameActivity that owns a smart banner and an interstitial ad, and
 * starts a request for each when it is created. Listeners keep the ads supplied: closing the
 * interstitial requests another one, and if a rewarded video is ready a dialog then offers it
 * through RewardVideoController. The banner's load result is stored as a Boolean tag, and
 * loadBanner reads that tag to skip new requests once an ad has loaded. Static counters record
 * requests sent and interstitials shown, and AdsRefreshTask and InterstitialShowTask call into the
 * controller to reload and show ads.
 */
package com.braveria.island;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dorlabex.manager.GameManager;

/**
 * Loads and shows banner and interstitial ads.
 */
public final class AdsController {

    public static String adMode = "F";
    public static Location lastLocation = null;

    /**
     * Static, so they add up across every controller instance, and no shown code resets them;
     * loadInterstitial and loadBanner count only the requests they actually send.
     */
    static int interstitialLoads = 0;
    static int bannerLoads = 0;
    static int interstitialShows = 0;

    /**
     * Created by getInstance, and made again when a different activity is passed.
     */
    private static AdsController instance;

    private String
            logTag = "AdsController",
            admobAppId,
            interstitialAdId,
            bannerAdId;

    /**
     * getInstance compares this by reference to decide whether the existing controller can be
     * reused.
     */
    public GameActivity activity;
    AdView bannerAd;
    InterstitialAd interstitialAd;

    /**
     * MobileAds.initialize runs before either ad view is built or asked to load, and the banner
     * request goes out before the interstitial request.
     */
    private AdsController(GameActivity activity) {

        this.activity = activity;

        // app id and ad unit ids
        admobAppId = activity.getString(R.string.admob_id);
        interstitialAdId = activity.getString(R.string.admob_interstitial_id);
        bannerAdId = activity.getString(R.string.admob_banner_id);

        // init mobile ads
        MobileAds.initialize(activity, admobAppId);

        // init banner
        bannerAd = new AdView(this.activity);
        // SMART_BANNER sizes the banner to the screen width.
        bannerAd.setAdSize(AdSize.SMART_BANNER);
        bannerAd.setAdUnitId(bannerAdId);
        bannerAd.setVisibility(View.VISIBLE);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing the banner requests an interstitial, and that call does nothing if one
                // is already loaded or loading.
                loadInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A false tag lets the next loadBanner call send a new request.
                bannerAd.setTag(false);
            }

            @Override
            public void onAdLoaded() {
                // A true tag makes loadBanner skip every later request for this view.
                bannerAd.setTag(true);
                bannerAd.refreshDrawableState();
            }

        });
        // The tag is still null at this point, so adVisible is false and a request is sent.
        loadBanner();

        // init interstitial
        interstitialAd = new InterstitialAd(this.activity);
        interstitialAd.setAdUnitId(interstitialAdId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next interstitial first, so one can be ready by the next show.
                loadInterstitial();

                // offer the rewarded video if one is ready
                if (RewardVideoController.getInstance() != null &&
                        RewardVideoController.isRewardedVideoLoaded()) {
                    AlertDialog.Builder alert_dialog_builder = new AlertDialog.Builder(activity);
                    // The placeholder in the message is replaced with the reward text string.
                    alert_dialog_builder.setMessage(
                            GameManager.getString(R.string.view_video_ready).replace(
                                    "#store_app_video_earn#",
                                    GameManager.getString(R.string.store_app_video_earn)
                            )
                    );
                    alert_dialog_builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Shows the video if it is still loaded, otherwise starts a
                                    // new load instead.
                                    RewardVideoController.showRewardedVideo();
                                }
                            }
                    );
                    // "Later" only closes the dialog.
                    alert_dialog_builder.setNeutralButton(
                            "Later",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }
                    );
                    alert_dialog_builder.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
            }
        });
        loadInterstitial();

        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Creates the controller on first call or for a new activity, which also starts loading the
     * banner and interstitial; later calls with the same activity return the same object.
     */
    public static AdsController getInstance(GameActivity activity) {
        // For a different activity, a new controller with new ad views bound to that activity
        // replaces the stored one.
        if (instance == null || instance.activity != activity) {
            instance = new AdsController(activity);
        }
        return instance;
    }

    final void loadInterstitial() {

        // Skipping while an ad is loaded or loading avoids duplicate requests.
        if (interstitialAd == null || interstitialAd.isLoaded() || interstitialAd.isLoading()) return;

        AdRequest request = this.buildRequest();
        interstitialAd.loadAd(request);
        interstitialLoads++;
    }

    final void loadBanner() {
        // The tag is read back through toString, so a stored true gives adVisible true and the
        // method returns without a request; a stored false, or a null tag before the first result,
        // lets a request go out.
        Boolean adVisible = bannerAd.getTag() != null ? new Boolean(bannerAd.getTag().toString()) : false;
        if (bannerAd == null || bannerAd.isLoading() || adVisible) return;

        AdRequest request = this.buildRequest();
        bannerAd.loadAd(request);
        bannerLoads++;
    }

    /**
     * Every banner and interstitial request is built here with the same two test devices.
     */
    private static AdRequest buildRequest() {
        return new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("3B0707B0646000F2E42FDEEE1FFFD408")
                .build();
    }

    /**
     * Returns null until getInstance has been called, and never creates an instance itself.
     */
    public static AdsController currentInstance() {
        return AdsController.instance;
    }

}
