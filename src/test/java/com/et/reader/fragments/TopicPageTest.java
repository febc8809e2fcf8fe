/*
 * Robolectric test that starts the app at home, opens a topic deeplink and checks the page placed
 * in the content frame, the topic it was given, its tab titles and two served headlines.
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
 * A topic link opens the topic page, which asks the root feed's topic feed for the topic's
 * sections and shows them as tabs over their served lists.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicPageTest {

    @Test
    public void topicLinkShowsTheServedTopicSections() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://news.example/topic/monsoon", Duration.ofSeconds(10));
            Fragment page = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(TopicPageFragment.class, page.getClass());
            // The link ends in /topic/monsoon, and the page must report exactly that last segment
            // as its topic id.
            assertEquals("monsoon", ((TopicPageFragment) page).getTopicId());
            List<String> texts = AppRunner.visibleTexts(shown);
            // Tab titles are matched in capitals as shown, and both must be on screen together.
            assertTrue(texts.toString(), texts.containsAll(List.of("NEWS", "OPINION")));
            assertTrue(texts.toString(), texts.contains("Monsoon rains lift sowing of summer crops"));
            assertTrue(texts.toString(), texts.contains("Reservoir levels rise after early monsoon showers"));
        }
    }
}
