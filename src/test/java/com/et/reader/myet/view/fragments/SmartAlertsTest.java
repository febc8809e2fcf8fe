/*
 * Opens the watchlist link, taps its Smart Alerts tab, and checks that two served alert names are
 * visible.
 */
package com.et.reader.myet.view.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The watchlist's Smart Alerts tab lists the served alerts. */
@RunWith(RobolectricTestRunner.class)
public class SmartAlertsTest {

    @Test
    public void smartAlertsTabShowsTheServedAlerts() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://watchlist", Duration.ofSeconds(10));
            AppRunner.tap(shown, "Smart Alerts");
            // The wait ends on one name appearing, within 30 seconds, and then both names are
            // asserted on that same screen.
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Northwind Textiles"));
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Bluepeak Power"));
            assertTrue(texts.toString(), texts.contains("Northwind Textiles"));
        }
    }
}
