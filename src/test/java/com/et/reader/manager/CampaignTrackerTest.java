/*
 * One test starts home, sends the install-referrer broadcast to the app's own package, waits a
 * second, and reads the stored preference back.
 */
package com.et.reader.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The store's install referrer broadcast stores the referred article id. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTrackerTest {

    @Test
    public void installReferrerStoresTheArticleId() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Application app = RuntimeEnvironment.getApplication();
            // The referrer extra is URL-encoded, so the receiver must decode %3D and %26 to reach
            // the ru parameter, whose value is the one expected in storage.
            app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                    .setPackage(app.getPackageName())
                    .putExtra("referrer", "utm_source%3Dpartner%26ru%3D108501201"));
            // Broadcasts are delivered on the main looper, so settling lets the receiver run
            // before the preference is read.
            runner.settle(Duration.ofSeconds(1));
            assertEquals("108501201", Utils.getStringPreferences(app, CampaignTracker.REDIRECT_ARTICLE_ID));
        }
    }
}
