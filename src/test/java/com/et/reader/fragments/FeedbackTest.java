/*
 * Starts the app to home, opens settings through its deep link, scrolls until the feedback row is
 * on screen and taps it. It then checks that the content frame holds a CustomWebViewFragment and
 * that its web view last loaded the support URL with the app's parameters. findWebView walks the
 * new fragment's view tree to reach the WebView, so the test does not depend on where the layout
 * places it.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** "Send feedback" in settings opens the served support page (root feed customer_support_url) in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void sendFeedbackOpensTheSupportPage() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://settings", Duration.ofSeconds(5));
            Fragment settings = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // the row lies below the fold: the reader scrolls down to it
            for (int i = 0; i < 20 && !AppRunner.onScreenTexts(shown).contains("Send feedback"); i++) {
                // Stops after at most 20 scrolls of 150 pixels (3000 in all) even if the row never
                // appears; the tap below runs either way.
                settings.requireView().scrollBy(0, 150);
                runner.settle(Duration.ofMillis(200));
            }
            AppRunner.tap(shown, "Send feedback");
            runner.settle(Duration.ofSeconds(5));

            // Looked up again after the tap, because the fragment in the same container has
            // changed from settings.
            Fragment page = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(page), page instanceof CustomWebViewFragment);
            WebView web = findWebView(page.requireView());
            // a page of the site (a whitelisted host): the app adds its own parameters
            assertEquals("https://news.example/feeds/reader_support.cms?pagename=Reader%20Help&frmapp=yes&platform=android",
                    shadowOf(web).getLastLoadedUrl());
        }
    }

    /**
     * Depth-first search that returns the first WebView met in child order, or null when the tree
     * holds none; the caller hands the result straight to shadowOf.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
