/*
 * Adds a banner view to the given RelativeLayout and, when asked, keeps an interstitial that is
 * shown and loaded again on demand. setup has to run before pause, resume or destroy, because
 * those call adView, which is null until setup creates it. showInterstitial only acts once setup
 * has made an interstitial.
 */
package com.obvivia.hindiproject;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Places a screen's banner ad in its root layout and shows interstitials when one is loaded.
 */
public class AdHelper {
    /**
     * Null until setup runs; each call to setup makes a new AdView and adds it to the layout
     * again.
     */
    public AdView adView;
    private final Activity activity;
    private final RelativeLayout layout;
    /**
     * Stays null unless setup ran with withInterstitial true, which is why showInterstitial checks
     * for null first.
     */
    private InterstitialAd interstitialAd;

    public AdHelper(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    // Adds the banner at the top or bottom of the layout and, when asked, loads an interstitial.
    public void setup(boolean bannerAtTop, boolean withInterstitial) {
        this.adView = new AdView(this.activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Full width and content height, pinned to the parent's top or bottom edge.
        params.addRule(bannerAtTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        // addView with no index appends, so the banner becomes the layout's last child, which the
        // screen tests check.
        this.layout.addView(this.adView, params);
        if (withInterstitial) {
            this.interstitialAd = new InterstitialAd(this.activity);
            this.interstitialAd.loadAd();
        }
    }

    // Shows the loaded interstitial and loads the next; does nothing when none is loaded.
    public void showInterstitial() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
            this.interstitialAd.loadAd();
        }
    }

    public void pause() {
        this.adView.pause();
    }

    public void resume() {
        this.adView.resume();
    }

    public void destroy() {
        this.adView.destroy();
    }
}
