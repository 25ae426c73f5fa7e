/*
 * Builds the start screen: a list of story categories, each of which opens ListActivity with its
 * index as the "type" extra. A back press first requests an interstitial ad and then shows a
 * non-cancelable dialog whose buttons exit, stay, or open a rating page and exit. The exitPending
 * flag links the back handler to the dialog buttons, and AdHelper receives the lifecycle calls.
 * The static typeface is also read by ListActivity, so it is set again on each onCreate.
 */
package com.obvivia.hindiproject;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivia.lord.mahatma.gautam.budhdha.R;

public class MainActivity extends AppCompatActivity {
    public static Typeface typeface;
    public static Activity activity;
    public static Context context;
    /**
     * True while the exit dialog is showing; each of the three buttons clears it.
     */
    boolean exitPending;
    private AdHelper adHelper;
    private RateUrlProvider rateUrlProvider;

    @Override
    public void onBackPressed() {
        // The guard keeps a repeated call from stacking a second dialog and interstitial while one
        // is already up.
        if (!this.exitPending) {
            this.exitPending = true;
            if (this.adHelper != null) {
                // The interstitial is requested before the dialog is built, on each back press
                // that gets past the guard.
                this.adHelper.showInterstitial();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(" Do You Want Exit?? ");
            // Non-cancelable, so only one of the three buttons can close it and reset exitPending.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                    MainActivity.this.exitPending = false;
                    // Calls the inherited back handling, which finishes this activity; calling
                    // this.onBackPressed here would run the dialog logic again, since exitPending
                    // is already false.
                    MainActivity.super.onBackPressed();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    MainActivity.this.exitPending = false;
                    dialogInterface.cancel();
                }
            });
            builder.setNeutralButton("Rate", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The rating link comes from rateUrlProvider; after that page is started, this
                    // activity also closes through the inherited back handling.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.this.rateUrlProvider.getRateUrl()));
                    MainActivity.this.startActivity(intent);
                    dialogInterface.cancel();
                    MainActivity.this.exitPending = false;
                    MainActivity.super.onBackPressed();
                }
            });
            builder.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        context = this;
        activity = this;
        setContentView(R.layout.activity_main);
        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.rel_layout);
        typeface = Typeface.createFromAsset(getAssets(), "shruti.ttf");
        this.adHelper = new AdHelper(this, adLayout);
        this.adHelper.setup(false, true);
        this.adHelper.adView.bringToFront();
        // Created in onCreate so the Rate button has a provider the first time the dialog appears.
        this.rateUrlProvider = new RateUrlProvider(this, 0, 125);
        final LinearLayout lin = (LinearLayout) findViewById(R.id.linear);
        float textSize = getResources().getDimension(R.dimen.size_text_onmain);
        int padding = (int) (((int) textSize) * 0.75f);

        // Two invisible rows come first; INVISIBLE keeps their space in the layout, so the
        // categories start lower in the list.
        for (int i = 0; i < 2; i++) {
            final TextView textView = new TextView(this);
            textView.setText("");
            textView.setAllCaps(true);
            textView.setTypeface(typeface);
            textView.setTextColor(getResources().getColor(R.color.color_text_main));
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setVisibility(View.INVISIBLE);
            lin.addView(textView);
        }
        for (int i = 0; i < StoryData.categories.length; i++) {
            final TextView textView = new TextView(this);
            textView.setText((i + 1) + "  " + StoryData.categories[i]);
            // The id is the category index that the click handler sends as "type".
            textView.setId(i);
            textView.setAllCaps(true);
            textView.setTypeface(typeface);
            textView.setTextColor(getResources().getColor(R.color.color_text_main));
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            lin.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, ListActivity.class);
                    // Example: tapping the row labelled 3 sends type 2, which ListActivity uses to
                    // show StoryData.categories[2] and StoryData.titles[2].
                    intent.putExtra("type", textView.getId());
                    MainActivity.this.startActivity(intent);
                }
            });
        }

        // Two blank rows with no click handler close the list.
        for (int i = 0; i < 2; i++) {
            final TextView textView = new TextView(this);
            textView.setText("  ");
            // These ids repeat 0 and 1 from the first category rows; nothing in this class looks
            // views up by these ids.
            textView.setId(i);
            textView.setAllCaps(true);
            textView.setTypeface(typeface);
            textView.setTextColor(Color.BLUE);
            textView.setPadding(10, 10, 10, 10);
            textView.setTextSize(textSize);
            lin.addView(textView);
        }
        getSupportActionBar().hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adHelper is only set in onCreate, so the check skips the call when that assignment was
        // not reached.
        if (this.adHelper != null) {
            this.adHelper.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are passed to the ad helper in step with the activity.
        if (this.adHelper != null) {
            this.adHelper.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.adHelper != null) {
            this.adHelper.resume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs each time the window regains focus, so the system UI flags are set again after
            // the exit dialog or another window has held focus.
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
