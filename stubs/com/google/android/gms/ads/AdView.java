/*
 * Stand-in for the ad network's banner view: it fetches nothing and shows a plain strip with the
 * word "Ad", so that the screens can be laid out and run without the ad network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        setPadding(0, 24, 0, 24);
    }

    /**
     * Empty here; the library's pause, resume and destroy act on the banner.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
