/*
 * Runs two starts of the app in one runner. The first opens search and closes it, and the second
 * start is then expected to show the rating dialog. The test taps four stars and reads the
 * dialog's own views for the feedback state, then reads the stored star value.
 */
package com.et.reader.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** After using search (the check feed's rating counter reached) the next start asks for a rating; four stars open the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    @Test
    public void nextStartAfterSearchAsksForRating() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "Search");
            // The search screen reached after the tap is finished and the runner settles, so the
            // first session ends before the app is started again.
            runner.settle(Duration.ofSeconds(2)).finish();
            runner.settle(Duration.ofSeconds(1));

            Activity again = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // The wait checks the second start's activity, captured as again, not whichever
            // activity the condition receives.
            runner.settleUntil(Duration.ofSeconds(20), a -> rating(again) != null);
            Fragment rating = rating(again);
            assertTrue(String.valueOf(rating), rating instanceof RatingDialogFragment);

            // The dialog's views live in its own window, so they are found through its decor view
            // rather than through the activity.
            View dialog = ((DialogFragment) rating).requireDialog().getWindow().getDecorView();
            assertEquals("Rate Us", ((TextView) dialog.findViewById(R.id.rating_title)).getText().toString());
            AppRunner.tap(again, "4 of 5 stars");
            runner.settle(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.rating_feedback_container).getVisibility());
            assertEquals("All right", ((TextView) dialog.findViewById(R.id.rating_feedback_title)).getText().toString());
            assertEquals(4, Utils.getIntPreferences(again, "rating_widget_star_value", 0));
        }
    }

    private static Fragment rating(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("rating_dialog");
    }
}
