/*
 * Runnable that asks the controller to request its interstitial and banner again; each call skips
 * itself when that ad is already loaded or loading.
 */
package com.braveria.island;

public final class AdsRefreshTask implements Runnable {

    final AdsController controller;

    public AdsRefreshTask(AdsController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.loadInterstitial();
        controller.loadBanner();

    }

}
