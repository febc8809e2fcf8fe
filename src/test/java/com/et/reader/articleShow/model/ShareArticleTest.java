/*
 * Opens an article by its deeplink and taps the toolbar's Share item. It then reads the next
 * activity start recorded on the application, which must be a chooser. The chooser wraps an
 * ACTION_SEND intent with the headline as subject and the article's link inside the text.
 */
package com.et.reader.articleShow.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The article toolbar's share icon sends the served article's headline and link to a chooser. */
@RunWith(RobolectricTestRunner.class)
public class ShareArticleTest {

    @Test
    public void shareSendsHeadlineAndLink() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity activity = runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20));
            AppRunner.tap(activity, "Share");
            // The shadow application records started activities in order, so the chooser must be
            // the next start after the tap and nothing else may be started in between.
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the actual send intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("Markets close higher as banks gain", send.getStringExtra(Intent.EXTRA_SUBJECT));
            // The check uses contains rather than equals because the shared text may hold more
            // than the link.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                    "https://news.example/markets/markets-close-higher-as-banks-gain/articleshow/108501201.cms"));
        }
    }
}
