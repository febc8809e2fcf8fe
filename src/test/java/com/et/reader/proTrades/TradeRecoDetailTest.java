package com.et.reader.proTrades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.markets.traderecos.views.TradeRecoScreen;
import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * A reco's detail: on the Alpha Trades tab the closed ideas (the served closed recos) are open to
 * any reader; a closed idea's About Trade opens the trade recos screen on that reco's served detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp") // a screen tall enough for the served ideas
public class TradeRecoDetailTest {

    @Test
    public void closedIdeaOpensItsDetail() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://pro_trades", Duration.ofSeconds(2));
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Ravi Analyst"));
            AppRunner.tap(shown, "Closed Trade Ideas");
            Activity closed = runner.settleUntil(Duration.ofSeconds(10), a -> AppRunner.visibleTexts(a).contains("Riverbend Foods"));
            assertTrue(AppRunner.visibleTexts(closed).containsAll(List.of("Crestline Cement", "Net Gain", "7.0%", "Net Loss", "3.5%")));

            AppRunner.tap(closed, "About Trade");
            Activity detail = runner.settleUntil(Duration.ofSeconds(15), a -> a instanceof TradeRecoScreen
                    && AppRunner.visibleTexts(a).contains("Crestline Cement"));
            assertEquals(TradeRecoScreen.class, detail.getClass());
            List<String> texts = AppRunner.visibleTexts(detail);
            assertTrue(texts.toString(), texts.containsAll(List.of("Target Hit", "612.00", "655.00", "Ravi Analyst",
                    "Volumes picked up after the quarterly results and the stock held its 50-day average.")));
            assertFalse(texts.toString(), texts.contains("Riverbend Foods"));
        }
    }
}
