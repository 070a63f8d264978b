// Stand-in for Google Play services ads (no published source recalled): only the members the game calls.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
