package com.obvivia.hindiproject;

import android.content.Context;

/**
 * Gives the store page of the app's own package, opened by the exit dialog's Rate button.
 */
public class RateUrlProvider {
    private final Context context;

    // The two ints pick nothing that the URL needs.
    public RateUrlProvider(Context context, int i, int i2) {
        this.context = context;
    }

    public String getRateUrl() {
        return "market://details?id=" + this.context.getPackageName();
    }
}
