/*
 * Opens StoryActivity with a category ("type") and a story index ("touch") and checks the title
 * and body shown, Next and Back stepping within the category, and sharing. Expected text comes
 * from StoryData.titles and StoryData.stories at the same [type][touch] index.
 */
package com.obvivia.hindiproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.obvivia.lord.mahatma.gautam.budhdha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {

    /**
     * Both extras are set here, and setup() runs the activity through resume so the first story is
     * already on screen.
     */
    private StoryActivity open(int type, int touch) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryActivity.class)
                .putExtra("type", type).putExtra("touch", touch);
        return Robolectric.buildActivity(StoryActivity.class, intent).setup().get();
    }

    /**
     * R.id.subject holds the story's title and R.id.object its body.
     */
    private void assertShows(StoryActivity activity, int type, int touch) {
        assertEquals(StoryData.titles[type][touch], ((TextView) activity.findViewById(R.id.subject)).getText().toString());
        assertEquals(StoryData.stories[type][touch], ((TextView) activity.findViewById(R.id.object)).getText().toString());
    }

    @Test
    public void nextAndBackMoveThroughTheCategoryAndStopAtItsEnds() {
        // Traced: index 1, Next gives 2, Next stays at 2 (the last story of category 0), then Back
        // three times gives 1, 0 and stays at 0, so both ends are clamped.
        StoryActivity activity = open(0, 1);
        // On this screen the banner goes into the R.id.ad3 layout rather than rel_layout.
        RelativeLayout root = activity.findViewById(R.id.ad3);
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
        assertShows(activity, 0, 1);
        activity.findViewById(R.id.next).performClick();
        assertShows(activity, 0, 2);
        activity.findViewById(R.id.next).performClick();
        assertShows(activity, 0, 2);
        activity.findViewById(R.id.back).performClick();
        activity.findViewById(R.id.back).performClick();
        activity.findViewById(R.id.back).performClick();
        assertShows(activity, 0, 0);
    }

    @Test
    public void shareSendsTheCategoryAndTheStory() {
        StoryActivity activity = open(1, 0);
        // Next moves to index 1 first, so the share must use the current index, not the starting
        // one.
        activity.findViewById(R.id.next).performClick();
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(StoryData.categories[1], send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is sent with one trailing newline; the category name goes in the subject.
        assertEquals(StoryData.stories[1][1] + "\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
