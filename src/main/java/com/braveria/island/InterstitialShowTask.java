/*
 * Runnable that shows the controller's interstitial when it has loaded, counts that show, and then
 * asks for the next ad.
 */
package com.braveria.island;

final class InterstitialShowTask implements Runnable {

    final AdsController controller;

    InterstitialShowTask(AdsController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {

        if (controller.interstitialAd.isLoaded()) {
            controller.interstitialAd.show();
            AdsController.interstitialShows++;
        }

        // Runs whether or not an ad was shown, and loadInterstitial skips itself while an ad is
        // loaded or loading.
        this.controller.loadInterstitial();
    }

}
