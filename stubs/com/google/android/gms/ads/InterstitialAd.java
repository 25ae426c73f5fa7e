/*
 * Stand-in for the ad network's full-screen interstitial: it fetches nothing. It counts as loaded
 * once it is asked to load, and show() writes one log line in place of the ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void loadAd() {
        // Set at once here; the library loads asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("InterstitialAd", "interstitial shown");
    }
}
