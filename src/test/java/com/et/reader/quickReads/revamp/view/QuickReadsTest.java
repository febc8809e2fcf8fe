/*
 * Opens a quick-read deep link once home is up and waits until a served headline is visible. It
 * then checks that the content frame holds QRNewsFragment and that both served stories and the
 * coach mark's text are shown.
 */
package com.et.reader.quickReads.revamp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * A quick read link opens the quick reads screen (remote config quick_read_ui "2") on the
 * served quick reads of that story, with the first-use coach mark over it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickReadsTest {

    @Test
    public void quickReadLinkShowsTheServedQuickReads() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // The open's short bound is followed by a longer, condition-based wait below.
            runner.open("etandroidapp://news.example/quickread/108502201", Duration.ofSeconds(2));
            // Waiting on the headline rather than a fixed delay covers the time the served quick
            // reads take to arrive.
            Activity shown = runner.settleUntil(Duration.ofSeconds(20),
                    a -> AppRunner.visibleTexts(a).contains("Rupee steadies after a week of losses"));
            Fragment page = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // The check is on the exact class, so a subclass or any other fragment in the frame
            // fails.
            assertEquals(QRNewsFragment.class, page.getClass());
            List<String> texts = AppRunner.visibleTexts(shown);
            // "Swipe up down" is the coach mark's text, so finding it checks the first-use hint is
            // over the list.
            assertTrue(texts.toString(), texts.containsAll(List.of("Rupee steadies after a week of losses",
                    "Airlines add summer flights to hill towns", "Swipe up down")));
        }
    }
}
