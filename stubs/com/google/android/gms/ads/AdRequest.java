// Stand-in for Google Play services ads (no published source recalled): only the members the game calls.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        /**
         * The device id is dropped, unlike the real builder, which keeps it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
