/*
 * Shows the story titles of one category as a tappable list and opens the chosen story. The
 * category index arrives as the "type" extra, and each row click sends that index plus the row's
 * position to StoryActivity as "type" and "touch". onCreate sets up an AdHelper banner, and the
 * lifecycle callbacks pass pause, resume and destroy on to it. Each onCreate also stores this
 * instance and the loaded font in static fields.
 */
package com.obvivia.hindiproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivia.lord.mahatma.gautam.budhdha.R;

import java.util.Random;

public class ListActivity extends AppCompatActivity {
    /**
     * Static, so each onCreate replaces the value left by the previous instance; the same holds
     * for activity and context.
     */
    public static Typeface typeface;
    public static Activity activity;
    public static Context context;
    private AdHelper adHelper;
    private Random random = new Random();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, which is why this step comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        context = this;
        activity = this;
        setContentView(R.layout.activity_list);
        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.rel_layout);
        typeface = Typeface.createFromAsset(getAssets(), "shruti.ttf");
        adHelper = new AdHelper(this, adLayout);
        adHelper.setup(false, true);
        adHelper.adView.bringToFront();

        // Index into StoryData.categories and StoryData.titles; it is 0 when the extra is missing.
        final int pos = getIntent().getIntExtra("type", 0);

        TextView listsubject = (TextView) findViewById(R.id.listsubject);
        // Uses MainActivity's static font, not the one loaded into this class's field above.
        listsubject.setTypeface(MainActivity.typeface);
        listsubject.setText(StoryData.categories[pos]);

        final LinearLayout lin = (LinearLayout) findViewById(R.id.linear);
        float textSize = getResources().getDimension(R.dimen.size_text_onmain);
        // Padding is three quarters of the whole-pixel text size: a size of 20.7 truncates to 20,
        // and 20 * 0.75 gives 15.
        int padding = (int) (((int) textSize) * 0.75f);

        for (int i = 0; i < StoryData.titles[pos].length; i++) {
            final TextView textView = new TextView(this);
            textView.setText((i + 1) + "   " + StoryData.titles[pos][i]);
            // The id equals the zero-based title index, so the click handler reads the position
            // back from the view instead of from the loop variable.
            textView.setId(i);
            textView.setAllCaps(true);
            textView.setTypeface(typeface);
            textView.setTextColor(getResources().getColor(R.color.color_text_main));
            textView.setPadding(padding, padding, padding, padding);
            textView.setBackgroundResource(R.drawable.border);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            lin.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ListActivity.this, StoryActivity.class);
                    // Example: tapping the third title of category 1 sends touch 2 and type 1, and
                    // StoryActivity shows StoryData.stories[1][2].
                    intent.putExtra("touch", textView.getId());
                    intent.putExtra("type", pos);
                    ListActivity.this.startActivity(intent);
                }
            });
        }

        // Two blank rows with no click handler follow the titles at the end of the list.
        for (int i = 0; i < 2; i++) {
            final TextView textView = new TextView(this);
            textView.setText("  ");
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
        if (adHelper != null) {
            adHelper.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are passed to the ad helper in step with the activity.
        if (adHelper != null) {
            adHelper.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adHelper != null) {
            adHelper.resume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs each time the window regains focus, so the system UI flags are set again after
            // another window has taken focus.
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
