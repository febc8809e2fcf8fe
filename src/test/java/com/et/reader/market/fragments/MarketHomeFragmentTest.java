package com.et.reader.market.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 33: the Markets bottom tab opens the markets home with the served market list. */
@RunWith(RobolectricTestRunner.class)
public class MarketHomeFragmentTest {

    @Test
    public void marketsTabShowsTheServedMarketList() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "Markets");
            Activity shown = runner.settle(Duration.ofSeconds(10));
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Sensex ends 400 points higher as IT stocks rally"));
            assertTrue(texts.toString(), texts.contains("Nifty holds above 22,500 ahead of inflation data"));
        }
    }
}
