/*
 * Opens the markets GPT deep link after a cold start, finds the first shown WebView in the window,
 * and checks both the visible title and the URL that web view last loaded. find searches from the
 * decor view down, so the web view may sit in any container, and it passes over web views that are
 * not shown.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The markets GPT link opens the served GPT page (root feed) in the app, under the served title (check feed). */
@RunWith(RobolectricTestRunner.class)
public class MarketsGptPageTest {

    @Test
    public void marketsGptLinkLoadsTheGptPage() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://stock-market-gpt", Duration.ofSeconds(20));
            WebView web = find(shown.getWindow().getDecorView());
            // When no web view is found, the failure message is the dumped view tree, which shows
            // what opened instead.
            assertNotNull(AppRunner.viewTree(shown), web);
            assertTrue(AppRunner.visibleTexts(shown).toString(), AppRunner.visibleTexts(shown).contains("Ask the Markets"));
            // the root feed's markets GPT page (marketGptWebUrl), with the app's own query parameters added
            String loaded = shadowOf(web).getLastLoadedUrl();
            // Only a prefix is checked: the app appends more parameters after frmapp=yes, and
            // those are not pinned here.
            assertTrue(loaded, loaded.startsWith("https://m.newsportal.example/markets/ask-the-markets?frmapp=yes&"));
        }
    }

    private static WebView find(View view) {
        // isShown needs this view and every ancestor to be visible, so web views hidden elsewhere
        // in the window are skipped and the search goes on.
        if (view instanceof WebView && view.isShown()) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
