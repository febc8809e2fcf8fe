/*
 * Opens the podcast deep link and checks that PodcastActivity lists the served episodes. It then
 * taps one episode by its headline and waits for a screen showing that headline. The screen must
 * be PodcastDetailsActivity with the headline visible.
 */
package com.talrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.talrivo.view.PodcastActivity;
import com.talrivo.view.PodcastDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The podcast link opens the served podcast list; tapping an episode opens its details. */
@RunWith(RobolectricTestRunner.class)
public class PodcastTest {

    @Test
    public void podcastLinkListsEpisodesAndOpensOne() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // Opening the list is given up to 30 seconds, since the episodes come from the feed.
            Activity list = runner.open("etandroidapp://app/podcast/detail/108505101", Duration.ofSeconds(30));
            assertEquals(PodcastActivity.class, list.getClass());
            List<String> texts = AppRunner.onScreenTexts(list);
            assertTrue(texts.toString(), texts.contains("The startup funding reset, explained"));
            // The episode is tapped by its headline text, so changing the served title breaks both
            // this tap and the checks below.
            AppRunner.tap(list, "Morning Markets: banks lead the rally");
            Activity details = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Morning Markets: banks lead the rally"));
            // The class is checked after the text wait, so the test only passes if the details
            // screen, not the list, shows the headline.
            assertEquals(PodcastDetailsActivity.class, details.getClass());
            List<String> detailTexts = AppRunner.visibleTexts(details);
            assertTrue(detailTexts.toString(), detailTexts.contains("Morning Markets: banks lead the rally"));
        }
    }
}
