package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The For You tab first shows the topic picker with its served topics (and no "Skip for now",
 * which only the onboarding picker offers); after a tap on a topic switches it on, "Read now" replaces
 * the picker with the served For You feed.
 */
@RunWith(RobolectricTestRunner.class)
public class ForYouTest {

    @Test
    public void pickingATopicShowsTheForYouFeed() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            // A fresh install follows no topic; the app keeps its preferences in static fields, which
            // outlive an earlier test in the same JVM (ManageTopicTest follows one).
            Utils.writeArrayListToPreferences(RuntimeEnvironment.getApplication(), "personalisation_topics", new ArrayList<>());
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "For You");
            runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.onScreenTexts(a).contains("Startups"));
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(ForYouFragment.class, shown.getClass());
            List<String> onScreen = AppRunner.onScreenTexts(home);
            assertTrue(onScreen.toString(), onScreen.containsAll(List.of("Startups", "Mutual Funds")));
            assertFalse(onScreen.toString(), onScreen.contains("Skip for now"));
            // a tap on a topic's row switches it on; "Read now" on the banner that shows the count opens the feed
            AppRunner.tap(home, "Startups");
            runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.onScreenTexts(a).contains("Read now"));
            AppRunner.tap(home, "Read now");
            runner.settleUntil(Duration.ofSeconds(20),
                    a -> AppRunner.onScreenTexts(a).contains("Seed-stage startups find new backers in smaller cities"));
            List<String> texts = AppRunner.onScreenTexts(home);
            assertTrue(texts.toString(), texts.contains("Seed-stage startups find new backers in smaller cities"));
            assertFalse(texts.toString(), texts.contains("Skip for now"));
        }
    }
}
