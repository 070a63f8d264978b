// Stand-in for Google Play games services (no published source recalled): only the members the game calls.
package com.google.android.gms.common.api;

/** Never connected: no games service answers here. */
public abstract class GoogleApiClient {
    /**
     * Always false here, unlike a real client once it has connected.
     */
    public boolean isConnected() {
        return false;
    }
}
