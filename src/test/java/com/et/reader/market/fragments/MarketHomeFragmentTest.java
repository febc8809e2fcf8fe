package com.et.reader.market.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The Markets bottom tab opens the markets home with the served market list; its
 * toolbar shows the served subscribe CTA, whose free trial asks the signed-out reader to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketHomeFragmentTest {

    @Test
    public void marketsTabShowsTheServedMarketList() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity first = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // the first start's location call has no root feed yet and fails: a later start knows the reader is in India
            runner.open(SplashActivity.class.getName(), Duration.ofSeconds(5));
            Activity home = runner.settleUntil(Duration.ofSeconds(60), a -> a instanceof ETActivity && a != first);
            AppRunner.tap(home, "Markets");
            Activity shown = runner.settle(Duration.ofSeconds(10));
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Sensex ends 400 points higher as IT stocks rally"));
            assertTrue(texts.toString(), texts.contains("Nifty holds above 22,500 ahead of inflation data"));
            AppRunner.tap(shown, "Try Prime");
            assertEquals(LoginActivity.class, runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof LoginActivity).getClass());
        }
    }
}
