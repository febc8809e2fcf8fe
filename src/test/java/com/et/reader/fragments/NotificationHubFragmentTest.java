/*
 * Taps the toolbar "Notification" item on home and waits for the activity that shows a served
 * notification headline. On that activity it checks that the content frame holds
 * NotificationHubFragment, that two served headlines are visible, and that a served time stamp
 * appears in its formatted form. It also checks that a morning-brief notification shows both its
 * chip label and its headline.
 */
package com.et.reader.fragments;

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

/** The toolbar bell on home opens the notification hub with the served notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHubFragmentTest {

    @Test
    public void bellShowsTheServedNotifications() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "Notification");
            // settleUntil returns the activity that met the condition, which need not be home, so
            // every later check uses shown.
            Activity shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Rupee firms against the dollar in early trade"));
            Fragment hub = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(hub), hub instanceof NotificationHubFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("RBI keeps the repo rate unchanged"));
            assertTrue(texts.toString(), texts.contains("Rupee firms against the dollar in early trade"));
            // the served time stamps are read (DateUtil.getDateTimeAsNotificationFormatAsPerDeviceTimeZone)
            shown = runner.settleUntil(Duration.ofSeconds(10), a -> AppRunner.visibleTexts(a).contains("14 Mar, 2025"));
            assertTrue(AppRunner.visibleTexts(shown).toString(), AppRunner.visibleTexts(shown).contains("14 Mar, 2025"));
            // the served morning brief (deepLinkType mb) is a brief row: its chip and headline
            texts = AppRunner.visibleTexts(shown);
            // Chip and headline are asserted together, so the row must show both.
            assertTrue(texts.toString(), texts.contains("Morning Brief") && texts.contains("Five things to watch before the market opens"));
        }
    }
}
