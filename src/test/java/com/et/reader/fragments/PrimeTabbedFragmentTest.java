/*
 * Reaches home, then opens the Prime home deep link. It checks that the resulting activity shows
 * PrimeTabbedFragment with "Prime Home" and "Economy" tab titles from the served navigation feed,
 * and two served stories.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The Prime home link opens the Prime tabs from the served navigation feed, with the Prime home and a category list. */
@RunWith(RobolectricTestRunner.class)
public class PrimeTabbedFragmentTest {

    @Test
    public void primeLinkShowsTheServedPrimeTabsAndStories() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            // Home must be reached first, but its activity is not needed afterwards.
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // open returns the activity the link leads to, waiting up to 30 seconds.
            Activity prime = runner.open("etandroidapp://prime/home", Duration.ofSeconds(30));
            assertTrue(((FragmentActivity) prime).getSupportFragmentManager()
                    .findFragmentById(R.id.content_frame) instanceof PrimeTabbedFragment);
            List<String> texts = AppRunner.visibleTexts(prime);
            assertTrue(texts.toString(), texts.contains("Prime Home") && texts.contains("Economy"));
            assertTrue(texts.toString(), texts.contains("Why small lenders are rethinking gold loans"));
            assertTrue(texts.toString(), texts.contains("What a weaker rupee means for importers"));
        }
    }
}
