/*
 * Robolectric test that starts the app at home, opens a special stories deeplink and checks the
 * fragment placed in the content frame and two served headlines.
 */
package com.et.reader.fragments;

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
 * A special stories link names its feed after "special-stories/"; the prime listing opens
 * on that feed's tabs and lists the served stories.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialStoriesTest {

    @Test
    public void specialStoriesLinkShowsTheServedStories() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // The link carries a whole feed URL after special-stories/; open waits up to ten
            // seconds, and its returned activity is cast to ETActivity to read the content frame.
            Activity shown = runner.open("etandroidapp://special-stories/https://feeds.example/js_feed/specialstories_android.cms", Duration.ofSeconds(10));
            Fragment page = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // An exact class match, so a subclass of PrimeTabbedFragment would fail.
            assertEquals(PrimeTabbedFragment.class, page.getClass());
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("The families that built the spice trade"));
            assertTrue(texts.toString(), texts.contains("Inside the race to map the ocean floor"));
        }
    }
}
