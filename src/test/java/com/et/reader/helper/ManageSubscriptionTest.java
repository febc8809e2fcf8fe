/*
 * One test opens the my-subscription deeplink and waits for a WebView to appear anywhere in an
 * activity's view tree. It then checks, through the WebView's Robolectric shadow, the URL it last
 * loaded.
 */
package com.et.reader.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import in.til.ui.subscription.view.activities.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The my-subscription deeplink opens the subscription SDK's page on the my-subscription URL of the served SDK config. */
@RunWith(RobolectricTestRunner.class)
public class ManageSubscriptionTest {

    @Test
    public void mySubscriptionPageLoadsConfiguredUrl() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://prime/mySubscription", Duration.ofSeconds(2));
            // The wait ends as soon as any WebView exists; getLastLoadedUrl then gives the URL
            // most recently passed to loadUrl on it.
            Activity page = runner.settleUntil(Duration.ofSeconds(30), a -> webView(a.getWindow().getDecorView()) != null);
            assertEquals(SubscriptionActivity.class, page.getClass());
            String url = shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
            // Only the prefix up to the query mark is fixed; the query string itself is left
            // unchecked.
            assertTrue(url, url.startsWith("https://buy.store.example/ET/mysubscription?"));
        }
    }

    /**
     * Searches depth-first in child order, checking the view itself first, and returns the first
     * WebView it meets; gives null if the tree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
