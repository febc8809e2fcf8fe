/*
 * Drives the app from a cold start to home, opens the morning brief deep link, and waits until a
 * served headline is visible before checking which fragment fills the content frame and what it
 * shows. Waiting on the headline first means the fragment lookup and text checks run against the
 * loaded brief.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.quickReads.revamp.view.QRNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * A morning brief link opens the brief screen (with remote config quick_read_ui "2" the
 * revamped one) on the root feed's morning brief, titled "Morning Brief".
 */
@RunWith(RobolectricTestRunner.class)
public class DailyBriefTest {

    @Test
    public void morningBriefLinkShowsTheServedBrief() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://news.example/dailybrief/mb", Duration.ofSeconds(2));
            // The activity returned once the headline is visible is the one inspected below; the
            // result of open is not kept.
            Activity shown = runner.settleUntil(Duration.ofSeconds(20),
                    a -> AppRunner.visibleTexts(a).contains("Asian shares open firm ahead of inflation data"));
            Fragment page = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(QRNewsFragment.class, page.getClass());
            // The heading is read from the fragment itself through getActionBarHeading, not from a
            // toolbar view.
            assertEquals("Morning Brief", ((QRNewsFragment) page).getActionBarHeading());
            List<String> texts = AppRunner.visibleTexts(shown);
            // Passes only if both headlines are visible at once; on failure the whole visible list
            // is printed.
            assertTrue(texts.toString(), texts.containsAll(List.of("Asian shares open firm ahead of inflation data",
                    "Five things to watch in the markets today")));
        }
    }
}
