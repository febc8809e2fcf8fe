package com.et.reader.marketMood.views;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 39: the market mood link opens the served market mood tabs, shown above the pages, up to the subscribers' blocker; the overview's switch shows its labels. */
@RunWith(RobolectricTestRunner.class)
public class MarketBreadthFragmentTest {

    @Test
    public void marketMoodLinkShowsTheMarketMood() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://marketmood/", Duration.ofSeconds(20));
            List<String> onScreen = AppRunner.onScreenTexts(shown);
            assertTrue(onScreen.toString(), onScreen.containsAll(List.of("Overview", "Periodic", "Advance/Decline")));
            List<String> texts = AppRunner.visibleTexts(shown);
            // market mood is for subscribers: a reader who has not paid sees its blocker
            assertTrue(texts.toString(), texts.contains("Already a Member? Sign In Now"));
            // the overview's switch shows its options' labels (the other tabs show theirs only to subscribers)
            shown = runner.settleUntil(Duration.ofSeconds(10), a -> AppRunner.onScreenTexts(a).contains("Count"));
            assertTrue(AppRunner.onScreenTexts(shown).toString(), AppRunner.onScreenTexts(shown).containsAll(List.of("Count", "Percent")));
        }
    }
}
