/*
 * Runnable that sets the given activity's ad container to GONE, skipping the change when the
 * container is null or already gone.
 */
package com.braveria.island;

import android.view.View;

public final class HideAdContainerTask implements Runnable {
    final GameActivity activity;

    public HideAdContainerTask(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.adContainer != null && activity.adContainer.getVisibility() != View.GONE) {
            activity.adContainer.setVisibility(View.GONE);
        }
    }
}
