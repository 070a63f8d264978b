// Stand-in for Google Play services ads (no published source recalled): only the members the game calls.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no width or height, unlike the real smart banner size.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
