// Stand-in for Google Play games services (no published source recalled): only the members the game calls.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

/** Nothing is sent: no games service answers here. */
public final class Games {
    public static final class Leaderboards {
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        }
    }

    public static final class Achievements {
        public static void increment(GoogleApiClient client, String achievementId, int steps) {
        }
    }
}
