/*
 * Tests MainActivity's category list and the exit dialog that the back button opens, with its No,
 * Yes and Rate buttons. JUnit makes a new test instance for each method, so every test gets a
 * fresh activity from the field initializer. pressBack and tap idle the main looper so that work
 * posted by the dialog has run before the assertions look at it.
 */
package com.obvivia.hindiproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.obvivia.lord.mahatma.gautam.budhdha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the banner and the list
     * exist before any test runs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void listsCategoriesBelowTwoBlankRowsAndOpensTheTappedOne() {
        RelativeLayout root = activity.findViewById(R.id.rel_layout);
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
        assertFalse(activity.getSupportActionBar().isShowing());
        LinearLayout lin = activity.findViewById(R.id.linear);
        // Two invisible rows come first, so category i sits at child i + 2, and its text uses two
        // spaces where ListActivity uses three.
        assertEquals(View.INVISIBLE, lin.getChildAt(0).getVisibility());
        assertEquals(View.INVISIBLE, lin.getChildAt(1).getVisibility());
        for (int i = 0; i < StoryData.categories.length; i++) {
            assertEquals((i + 1) + "  " + StoryData.categories[i], ((TextView) lin.getChildAt(i + 2)).getText().toString());
        }

        // Child 3 is category index 1 (3 minus the two blank rows), which is why the expected
        // "type" is 1.
        lin.getChildAt(3).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", -1));
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the most recently created dialog, so after a second press this is a new dialog
        // only if the activity built one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backOpensOneUncancellableExitDialogAndShowsAnInterstitial() {
        // Clears the log so the count below covers only this test; the stub InterstitialAd writes
        // one "InterstitialAd" line for each show().
        ShadowLog.clear();
        AlertDialog dialog = pressBack();
        assertEquals(" Do You Want Exit?? ", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // A second press while the dialog is open must neither show another dialog nor another
        // interstitial; both counts stay at 1.
        pressBack();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void noClosesTheDialogAndKeepsTheScreen() {
        AlertDialog dialog = pressBack();
        tap(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Once No has closed the dialog, the next back press builds a new dialog rather than
        // showing the old one again.
        assertTrue(pressBack() != dialog);
    }

    @Test
    public void yesFinishesTheScreen() {
        tap(pressBack(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageAndFinishesTheScreen() {
        tap(pressBack(), AlertDialog.BUTTON_NEUTRAL);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // This is RateUrlProvider's format filled in with the test application's package name.
        assertEquals("market://details?id=com.obvivia.lord.mahatma.gautam.budhdha", started.getDataString());
        assertTrue(activity.isFinishing());
    }
}
