/*
 * Runnable that sets the given activity's ad container to VISIBLE, skipping the change when the
 * container is null or already visible.
 */
package com.braveria.island;

import android.view.View;

public final class ShowAdContainerTask implements Runnable {
    final GameActivity activity;

    public ShowAdContainerTask(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.adContainer != null && activity.adContainer.getVisibility() != View.VISIBLE) {
            activity.adContainer.setVisibility(View.VISIBLE);
        }
    }
}
