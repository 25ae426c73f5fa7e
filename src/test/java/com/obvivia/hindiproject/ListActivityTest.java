/*
 * Starts ListActivity for category index 2 and checks its layout: the banner, the hidden action
 * bar, the category heading and one numbered row per title. It then taps the second row and checks
 * the intent sent to StoryActivity. Expected values come from the StoryData arrays, so the test
 * follows changes to the data.
 */
package com.obvivia.hindiproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.obvivia.lord.mahatma.gautam.budhdha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric runs the activity and its views on the JVM without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    @Test
    public void showsTheCategoryTitlesAndOpensTheTappedStory() {
        // The "type" extra selects the category, used as an index into StoryData.categories and
        // StoryData.titles.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("type", 2);
        ListActivity activity = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        RelativeLayout root = activity.findViewById(R.id.rel_layout);
        // The banner is the last child because AdHelper appends it after the layout is built.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(StoryData.categories[2], ((TextView) activity.findViewById(R.id.listsubject)).getText().toString());
        LinearLayout lin = activity.findViewById(R.id.linear);
        for (int i = 0; i < StoryData.titles[2].length; i++) {
            // Rows count from 1 and use three spaces before the title, so row 0 reads "1   "
            // followed by titles[2][0].
            assertEquals((i + 1) + "   " + StoryData.titles[2][i], ((TextView) lin.getChildAt(i)).getText().toString());
        }

        // Child 1 is the second row, so "touch" carries the zero-based index 1, and "type" passes
        // 2 through unchanged.
        lin.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("touch", -1));
        assertEquals(2, started.getIntExtra("type", -1));
    }
}
