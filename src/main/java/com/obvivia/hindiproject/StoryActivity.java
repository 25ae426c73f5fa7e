/*
 * Shows one story at a time within a category and lets the user step forward, step back, or share
 * it. The "type" and "touch" extras set typeIndex and touchIndex. The Next and Back handlers move
 * touchIndex within the category's stories and redraw the title and text from StoryData. A move
 * sometimes requests an interstitial through AdHelper, which also receives the lifecycle calls.
 */
package com.obvivia.hindiproject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivia.lord.mahatma.gautam.budhdha.R;

import java.util.Random;

public class StoryActivity extends Activity {
    RelativeLayout rl;
    float textSize;
    private Activity activity;
    private AdHelper adHelper;
    private Typeface typeface;
    /**
     * Category index into StoryData; nothing in this class changes it after onCreate.
     */
    private int typeIndex;
    /**
     * Current story position; it is the only state the buttons change, and it is the index that
     * getStory and the share handler read.
     */
    private int touchIndex;
    private int counter;
    private Random random = new Random();

    // Always reads the story at the current touchIndex field; the second argument is ignored.
    public String getStory(int typeIndex, int touchIndex) {
        return StoryData.stories[typeIndex][this.touchIndex];
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.counter = 0;
        this.activity = this;
        setContentView(R.layout.layout);
        this.rl = (RelativeLayout) findViewById(R.id.ad3);
        this.typeface = Typeface.createFromAsset(getAssets(), "shruti.ttf");
        Intent intent = getIntent();
        this.touchIndex = intent.getIntExtra("touch", 0);
        this.typeIndex = intent.getIntExtra("type", 0);
        if (this.random.nextInt(2) == 1) {
        }
        this.rl.setBackgroundResource(R.drawable.bg1);
        final TextView subject = (TextView) findViewById(R.id.subject);
        final TextView object = (TextView) findViewById(R.id.object);
        object.setTypeface(this.typeface);
        subject.setTypeface(this.typeface);
        this.textSize = getResources().getDimension(R.dimen.size_text_onmain);
        object.setTextSize(this.textSize);
        // Titles and stories are indexed by the same pair, so titles[typeIndex] needs an entry for
        // every story position the buttons can reach.
        subject.setText(StoryData.titles[this.typeIndex][this.touchIndex]);
        object.setText(getStory(this.typeIndex, this.touchIndex));
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves only if a later story exists: with 5 stories and touchIndex 4, the test 5
                // < 5 fails, the index stays, and the same story is redrawn without an ad.
                if (StoryActivity.this.touchIndex + 1 < StoryData.stories[StoryActivity.this.typeIndex].length) {
                    StoryActivity.this.touchIndex++;
                    // nextInt(3) returns 0, 1 or 2, so an interstitial is requested on about one
                    // move in three.
                    if (StoryActivity.this.random.nextInt(3) == 1) {
                        StoryActivity.this.adHelper.showInterstitial();
                    }
                }
                subject.setText(StoryData.titles[StoryActivity.this.typeIndex][StoryActivity.this.touchIndex]);
                object.setText(StoryActivity.this.getStory(StoryActivity.this.typeIndex, StoryActivity.this.touchIndex));
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the first story; at 0 the views are redrawn unchanged and no ad is
                // requested.
                if (StoryActivity.this.touchIndex > 0) {
                    StoryActivity.this.touchIndex--;
                    if (StoryActivity.this.random.nextInt(3) == 1) {
                        StoryActivity.this.adHelper.showInterstitial();
                    }
                }
                subject.setText(StoryData.titles[StoryActivity.this.typeIndex][StoryActivity.this.touchIndex]);
                object.setText(StoryActivity.this.getStory(StoryActivity.this.typeIndex, StoryActivity.this.touchIndex));
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The category name becomes the subject, and the current story followed by a
                    // newline becomes the text.
                    intent.putExtra(Intent.EXTRA_SUBJECT, StoryData.categories[StoryActivity.this.typeIndex]);
                    intent.putExtra(Intent.EXTRA_TEXT, StoryData.stories[StoryActivity.this.typeIndex][StoryActivity.this.touchIndex] + "\n");
                    StoryActivity.this.startActivity(Intent.createChooser(intent, "Share  at "));
                } catch (Exception exception) {
                    exception.toString();
                }
            }
        });

        // Created after the listeners are attached; those listeners use adHelper only on clicks,
        // which come after onCreate returns.
        this.adHelper = new AdHelper(this, this.rl);
        this.adHelper.setup(false, true);
        this.adHelper.adView.bringToFront();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adHelper is only set at the end of onCreate, so the check skips the call when that
        // assignment was not reached.
        if (this.adHelper != null) {
            this.adHelper.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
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
            // the share chooser or an ad has held focus.
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
