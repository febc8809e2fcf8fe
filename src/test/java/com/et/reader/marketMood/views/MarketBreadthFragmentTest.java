package com.et.reader.marketMood.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import in.til.ui.subscription.view.activities.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The market mood link opens the served market mood tabs, shown above the pages; a signed-out
 * reader who has not paid gets, on the Overview and on Advance/Decline, the subscribers' blocker with
 * the master messages' words and no spinner, and its CTA opens the plan page.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketBreadthFragmentTest {

    @Test
    public void marketMoodLinkShowsTheMarketMood() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://marketmood/", Duration.ofSeconds(20));
            List<String> onScreen = AppRunner.onScreenTexts(shown);
            assertTrue(onScreen.toString(), onScreen.containsAll(List.of("Overview", "Periodic", "Advance/Decline")));
            // market mood is for subscribers: the Overview shows the blocker, not its switch or a spinner
            shown = runner.settleUntil(Duration.ofSeconds(10), a -> AppRunner.onScreenTexts(a).contains("Start your free trial"));
            onScreen = AppRunner.onScreenTexts(shown);
            assertTrue(onScreen.toString(), onScreen.containsAll(List.of("Know the market's mood before you trade",
                    "Start your free trial", "Already a Member? Sign In Now")));
            assertFalse(onScreen.toString(), onScreen.contains("Count"));
            assertFalse(AppRunner.viewTree(shown), AppRunner.viewTree(shown).contains("ProgressBar"));
            AppRunner.tap(shown, "Advance/Decline");
            // the screen draws its frames while the pager slides to the tab, until the Overview's words have left it
            Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
            shown = runner.settleUntil(Duration.ofSeconds(10), a -> {
                a.getWindow().getDecorView().draw(canvas);
                return !AppRunner.onScreenTexts(a).contains("Know the market's mood before you trade");
            });
            assertTrue(AppRunner.onScreenTexts(shown).toString(), AppRunner.onScreenTexts(shown).containsAll(List.of(
                    "See where the market's breadth is heading", "Start your free trial", "Already a Member? Sign In Now")));
            assertFalse(AppRunner.viewTree(shown), AppRunner.viewTree(shown).contains("ProgressBar"));
            AppRunner.tap(shown, "Start your free trial");
            Activity plans = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Monthly Plan"));
            assertEquals(SubscriptionActivity.class, plans.getClass());
        }
    }
}
